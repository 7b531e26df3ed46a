/*
 * Gives typed access to the fragment_bottom_sheet_security_code layout: a sheet container with a
 * title, a description, two close controls, and a FragmentContainerView, which hosts a child
 * fragment. inflate creates the view tree and passes it to bind. bind checks the six children in a
 * fixed order, starting with the container, and builds the binding only when none is missing.
 * Because of this, every public field is non-null once an instance exists, and a broken layout is
 * reported by the name of its first missing id.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentBottomSheetSecurityCodeBinding implements ViewBinding {
  /**
   * The top-level FrameLayout, exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the container view; fragments placed inside it are not tracked by this binding.
   */
  @NonNull
  public final FragmentContainerView fragSecurityCode;

  @NonNull
  public final ImageButton ibBottomSheetClose;

  @NonNull
  public final MaterialButton mbBottomSheetClose;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvSheetDescription;

  @NonNull
  public final TextView tvSheetTitle;

  private FragmentBottomSheetSecurityCodeBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragSecurityCode, @NonNull ImageButton ibBottomSheetClose,
      @NonNull MaterialButton mbBottomSheetClose, @NonNull LinearLayout standardBottomSheet,
      @NonNull TextView tvSheetDescription, @NonNull TextView tvSheetTitle) {
    this.rootView = rootView;
    this.fragSecurityCode = fragSecurityCode;
    this.ibBottomSheetClose = ibBottomSheetClose;
    this.mbBottomSheetClose = mbBottomSheetClose;
    this.standardBottomSheet = standardBottomSheet;
    this.tvSheetDescription = tvSheetDescription;
    this.tvSheetTitle = tvSheetTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the parent only supplies layout params. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_security_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetSecurityCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id always holds the id currently being searched for.
    // If fragSecurityCode is absent, the search stops at once and that id is the one reported.
    missingId: {
      id = R.id.fragSecurityCode;
      FragmentContainerView fragSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityCode == null) {
        break missingId;
      }

      id = R.id.ib_bottom_sheet_close;
      ImageButton ibBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ibBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.mb_bottom_sheet_close;
      MaterialButton mbBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (mbBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      LinearLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_sheet_description;
      TextView tvSheetDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDescription == null) {
        break missingId;
      }

      id = R.id.tv_sheet_title;
      TextView tvSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetTitle == null) {
        break missingId;
      }

      // All six lookups succeeded. The cast needs a FrameLayout root, or it throws
      // ClassCastException.
      return new FragmentBottomSheetSecurityCodeBinding((FrameLayout) rootView, fragSecurityCode,
          ibBottomSheetClose, mbBottomSheetClose, standardBottomSheet, tvSheetDescription,
          tvSheetTitle);
    }
    // The numeric id is turned into its resource name, so the exception message says which view is
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
