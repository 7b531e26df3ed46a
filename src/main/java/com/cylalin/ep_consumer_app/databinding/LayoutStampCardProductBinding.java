/*
 * Builds and holds the views of the stamp card product layout, whose root is a MaterialCardView.
 * Each inflate overload creates the tree from R.layout.layout_stamp_card_product and then calls
 * bind. bind looks up an image wrapper LinearLayout, two image views, an inner LinearLayout and
 * two text views. It also treats the root card as llStampCardProductWrapper. Binding either fills
 * every field or stops at the first missing id with a NullPointerException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class LayoutStampCardProductBinding implements ViewBinding {
  /**
   * Same card as llStampCardProductWrapper; getRoot returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout iVImageWrapper;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivStampCardStatus;

  @NonNull
  public final LinearLayout llStampCardProduct;

  /**
   * Holds the root cast in bind, not a child found by id.
   */
  @NonNull
  public final MaterialCardView llStampCardProductWrapper;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvProductTitle;

  /**
   * Private constructor reached only from bind, after bind has verified each looked-up view; the
   * constructor stores the views without checking them.
   */
  private LayoutStampCardProductBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout iVImageWrapper, @NonNull ImageView ivImage,
      @NonNull ImageView ivStampCardStatus, @NonNull LinearLayout llStampCardProduct,
      @NonNull MaterialCardView llStampCardProductWrapper,
      @NonNull TextView tvProductDescription, @NonNull TextView tvProductTitle) {
    this.rootView = rootView;
    this.iVImageWrapper = iVImageWrapper;
    this.ivImage = ivImage;
    this.ivStampCardStatus = ivStampCardStatus;
    this.llStampCardProduct = llStampCardProduct;
    this.llStampCardProductWrapper = llStampCardProductWrapper;
    this.tvProductDescription = tvProductDescription;
    this.tvProductTitle = tvProductTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes yield no layout parameters, and the card
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it build layout parameters for the root card,
    // while the add is done separately.
    View root = inflater.inflate(R.layout.layout_stamp_card_product, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardProductBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // The first missing id in this order ends the search. For example, if iv_image and
    // tv_product_title are both missing, the message names iv_image.
    missingId: {
      id = R.id.iVImageWrapper;
      LinearLayout iVImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iVImageWrapper == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_stamp_card_status;
      ImageView ivStampCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStampCardStatus == null) {
        break missingId;
      }

      id = R.id.ll_stamp_card_product;
      LinearLayout llStampCardProduct = ViewBindings.findChildViewById(rootView, id);
      if (llStampCardProduct == null) {
        break missingId;
      }

      // A root of any type other than MaterialCardView throws ClassCastException here, after the
      // four lookups above have succeeded.
      MaterialCardView llStampCardProductWrapper = (MaterialCardView) rootView;

      id = R.id.tv_product_description;
      TextView tvProductDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDescription == null) {
        break missingId;
      }

      id = R.id.tv_product_title;
      TextView tvProductTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTitle == null) {
        break missingId;
      }

      return new LayoutStampCardProductBinding((MaterialCardView) rootView, iVImageWrapper, ivImage,
          ivStampCardStatus, llStampCardProduct, llStampCardProductWrapper, tvProductDescription,
          tvProductTitle);
    }
    // Reached only by a break, with id set to the view that was not found; getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
