/*
 * Wraps the fragment_product_sort_dialog layout, whose root is a FrameLayout, in five typed view
 * fields. These are a LinearLayout for sort types, reset and show buttons, a title text, and a
 * nested LinearLayout looked up by the id standard_bottom_sheet. The inflate overloads produce the
 * tree and defer to bind, which checks each id before the private constructor stores the views.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentProductSortDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, unlike the other binding classes' roots, because bind casts the root
   * view itself to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llProductSortType;

  @NonNull
  public final MaterialButton mbReset;

  @NonNull
  public final MaterialButton mbShow;

  /**
   * Found by id under rootView and typed LinearLayout, so it is a different view from the
   * FrameLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvTitle;

  private FragmentProductSortDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llProductSortType, @NonNull MaterialButton mbReset,
      @NonNull MaterialButton mbShow, @NonNull LinearLayout standardBottomSheet,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llProductSortType = llProductSortType;
    this.mbReset = mbReset;
    this.mbShow = mbShow;
    this.standardBottomSheet = standardBottomSheet;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSortDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSortDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_sort_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSortDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Five lookups run in order, and the first missing one leaves its id in id; for example, an
    // absent mbShow reports mbShow even if tvTitle is also missing.
    missingId: {
      id = R.id.llProductSortType;
      LinearLayout llProductSortType = ViewBindings.findChildViewById(rootView, id);
      if (llProductSortType == null) {
        break missingId;
      }

      id = R.id.mbReset;
      MaterialButton mbReset = ViewBindings.findChildViewById(rootView, id);
      if (mbReset == null) {
        break missingId;
      }

      id = R.id.mbShow;
      MaterialButton mbShow = ViewBindings.findChildViewById(rootView, id);
      if (mbShow == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      LinearLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reaching here means every view was found; the cast succeeds only when the layout's root is
      // a FrameLayout.
      return new FragmentProductSortDialogBinding((FrameLayout) rootView, llProductSortType, mbReset,
          mbShow, standardBottomSheet, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
