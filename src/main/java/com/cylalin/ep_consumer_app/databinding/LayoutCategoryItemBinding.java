/*
 * Gives typed access to the category item layout, a ConstraintLayout holding two images and a
 * title. inflate builds R.layout.layout_category_item. bind finds the three children by ID and
 * casts the root only when building the result.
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

import com.cylalin.ep_consumer_app.R;

public final class LayoutCategoryItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ivCallMade and ivCatIcon share the type ImageView, so swapping them still compiles; only the
   * ID each was found by tells them apart.
   */
  @NonNull
  public final ImageView ivCallMade;

  @NonNull
  public final ImageView ivCatIcon;

  @NonNull
  public final TextView tvCatTitle;

  private LayoutCategoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCallMade, @NonNull ImageView ivCatIcon, @NonNull TextView tvCatTitle) {
    this.rootView = rootView;
    this.ivCallMade = ivCallMade;
    this.ivCatIcon = ivCatIcon;
    this.tvCatTitle = tvCatTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run ivCallMade, ivCatIcon, tvCatTitle, and the first null stops the block. For
   * example, if ivCatIcon is missing, tvCatTitle is never searched for and the message names
   * ivCatIcon.
   */
  @NonNull
  public static LayoutCategoryItemBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.ivCallMade;
      ImageView ivCallMade = ViewBindings.findChildViewById(rootView, id);
      if (ivCallMade == null) {
        break missingId;
      }

      id = R.id.ivCatIcon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      return new LayoutCategoryItemBinding((ConstraintLayout) rootView, ivCallMade, ivCatIcon,
          tvCatTitle);
    }
    // getResourceName gives the package:id/name form, so an absent title yields a name ending in
    // id/tvCatTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
