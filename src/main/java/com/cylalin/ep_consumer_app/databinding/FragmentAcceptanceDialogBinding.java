/*
 * Gives typed access to the fragment_acceptance_dialog layout, which holds an ImageView, two
 * TextViews, three LinearLayout wrappers and two MaterialButtons under a ConstraintLayout root.
 * inflate builds the layout and passes its root to bind. bind looks up eight child views by id in
 * a fixed order, throws on the first one it cannot find, and builds the object only when all eight
 * are present. Callers then use the public final fields directly and need no further lookups.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentAcceptanceDialogBinding implements ViewBinding {
  /**
   * getRoot returns this; bind casts the given root to ConstraintLayout only after every child is
   * found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llAdditionWrapper;

  @NonNull
  public final LinearLayout llButtonWrapper;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final MaterialButton mbAccept;

  @NonNull
  public final MaterialButton mbReject;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private; bind is the only caller, so each field is guaranteed non-null and never changes after
   * construction.
   */
  private FragmentAcceptanceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull LinearLayout llAdditionWrapper,
      @NonNull LinearLayout llButtonWrapper, @NonNull LinearLayout llContentWrapper,
      @NonNull MaterialButton mbAccept, @NonNull MaterialButton mbReject,
      @NonNull TextView tvDescription, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llAdditionWrapper = llAdditionWrapper;
    this.llButtonWrapper = llButtonWrapper;
    this.llContentWrapper = llContentWrapper;
    this.mbAccept = mbAccept;
    this.mbReject = mbReject;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no layout params are taken from a container and nothing is attached; the
    // caller must place getRoot() in a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; passing false keeps the returned view as the layout
    // root that bind needs, because true would return parent.
    View root = inflater.inflate(R.layout.fragment_acceptance_dialog, parent, false);
    // A true attachToParent together with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llAdditionWrapper;
      LinearLayout llAdditionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionWrapper == null) {
        break missingId;
      }

      // The id is ll_button_wrapper while the field is llButtonWrapper; it is the R.id constant
      // that must match the layout, not the field name.
      id = R.id.ll_button_wrapper;
      LinearLayout llButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llButtonWrapper == null) {
        break missingId;
      }

      id = R.id.ll_content_wrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      // mbAccept and mbReject are found by id like the other views; a view with this id that is
      // not a MaterialButton fails with ClassCastException on assignment.
      id = R.id.mb_accept;
      MaterialButton mbAccept = ViewBindings.findChildViewById(rootView, id);
      if (mbAccept == null) {
        break missingId;
      }

      id = R.id.mb_reject;
      MaterialButton mbReject = ViewBindings.findChildViewById(rootView, id);
      if (mbReject == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed, so the ConstraintLayout cast can only fail
      // once every child has been found.
      return new FragmentAcceptanceDialogBinding((ConstraintLayout) rootView, ivImage,
          llAdditionWrapper, llButtonWrapper, llContentWrapper, mbAccept, mbReject, tvDescription,
          tvHeading);
    }
    // getResourceName yields a full name such as package:id/tvHeading when tvHeading is the first
    // view missing, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
