/*
 * Gives typed access to every view in a layout_product_item card, which has image, title,
 * description, prices, saving, stock and review-summary views. The inflate overloads inflate the
 * card unattached, optionally add it to the parent, and hand it to bind. bind checks the required
 * children one by one in a fixed order, reuses the root itself as llItemWrap, and builds the
 * holder only when every lookup succeeds. Otherwise it throws a NullPointerException naming the
 * first id that was not found.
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

import com.cylalin.ep_consumer_app.R;

public final class LayoutProductItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llItemInfo;

  /**
   * Holds the same object as the private root, since bind fills it by casting rootView rather than
   * by looking up a child.
   */
  @NonNull
  public final ConstraintLayout llItemWrap;

  @NonNull
  public final LinearLayout llReviewWrap;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReviewCountSummary;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters must stay in this order; bind passes eleven views positionally, several of them
   * TextViews, so swapping two entries would compile and silently bind the wrong text fields.
   */
  private LayoutProductItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProductImage, @NonNull LinearLayout llItemInfo,
      @NonNull ConstraintLayout llItemWrap, @NonNull LinearLayout llReviewWrap,
      @NonNull TextView tvNormalPrice, @NonNull TextView tvPrice,
      @NonNull TextView tvReviewCountSummary, @NonNull TextView tvSaved,
      @NonNull TextView tvShortDescription, @NonNull TextView tvStock, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivProductImage = ivProductImage;
    this.llItemInfo = llItemInfo;
    this.llItemWrap = llItemWrap;
    this.llReviewWrap = llReviewWrap;
    this.tvNormalPrice = tvNormalPrice;
    this.tvPrice = tvPrice;
    this.tvReviewCountSummary = tvReviewCountSummary;
    this.tvSaved = tvSaved;
    this.tvShortDescription = tvShortDescription;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the card root comes back for bind; when
    // attachToParent is true, addView attaches it and parent must not be null.
    View root = inflater.inflate(R.layout.layout_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so any break carries the id of the view that was absent. The
    // checks stop at the first failure: a card missing both tvPrice and tvTitle reports tvPrice,
    // because the price is searched earlier.
    missingId: {
      id = R.id.ivProductImage;
      ImageView ivProductImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProductImage == null) {
        break missingId;
      }

      id = R.id.llItemInfo;
      LinearLayout llItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (llItemInfo == null) {
        break missingId;
      }

      // llItemWrap needs no lookup or null check, because it is the root cast to ConstraintLayout;
      // a root of any other class fails here with ClassCastException, before any later children
      // are checked.
      ConstraintLayout llItemWrap = (ConstraintLayout) rootView;

      id = R.id.llReviewWrap;
      LinearLayout llReviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (llReviewWrap == null) {
        break missingId;
      }

      // The four price and saving texts follow one after another; findChildViewById infers
      // TextView from the assignment, so a view with a matching id but a different class fails
      // with ClassCastException, not a null result.
      id = R.id.tvNormalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReviewCountSummary;
      TextView tvReviewCountSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountSummary == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      // The last two lookups are stock and title; only when these also succeed does the method
      // reach the constructor.
      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor order, with rootView passed both as the root and,
      // through llItemWrap, as the wrapper.
      return new LayoutProductItemBinding((ConstraintLayout) rootView, ivProductImage, llItemInfo,
          llItemWrap, llReviewWrap, tvNormalPrice, tvPrice, tvReviewCountSummary, tvSaved,
          tvShortDescription, tvStock, tvTitle);
    }
    // Only a break reaches this point; the resource name of id becomes the message, for example
    // naming tvStock when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
