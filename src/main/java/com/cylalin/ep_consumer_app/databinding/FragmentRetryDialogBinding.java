/*
 * Holds typed references to the five views of the fragment_retry_dialog layout, whose root is a
 * ConstraintLayout: a button, an image and three text views. Either inflate method inflates that
 * layout and passes its root to bind. bind finds each view by id in turn and throws, naming the
 * first one missing, and getRoot returns the ConstraintLayout root.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRetryDialogBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, unlike the LinearLayout roots of the other bindings, so bind's cast
   * requires that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRetry;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvFailCode;

  @NonNull
  public final TextView tvHeading;

  /**
   * Private, so bind is its only caller; the three TextView parameters look interchangeable to the
   * compiler, so their order must match the call at the end of bind.
   */
  private FragmentRetryDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRetry, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvFailCode, @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvFailCode = tvFailCode;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetryDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's own root as the result; the parent, if any, only supplies layout
    // parameters until it is added below.
    View root = inflater.inflate(R.layout.fragment_retry_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * For example, with btnRetry and ivImage present but tvDescription missing, the block breaks
   * with id set to R.id.tvDescription, and tvFailCode and tvHeading are never searched.
   */
  @NonNull
  public static FragmentRetryDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvFailCode;
      TextView tvFailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvFailCode == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentRetryDialogBinding((ConstraintLayout) rootView, btnRetry, ivImage,
          tvDescription, tvFailCode, tvHeading);
    }
    // The message names the missing view by its resource name, of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
