/*
 * Builds and holds the views of the stamp card coupons layout, whose root is a MaterialCardView.
 * inflate creates the tree from R.layout.layout_stamp_card_coupons, optionally adds it to a
 * parent, and then calls bind. bind finds two image views, two inner LinearLayouts and three text
 * views below the root. It reuses the root card itself as llStampCardWrapper. The first id it
 * cannot find stops the lookups and is reported in a NullPointerException, so no binding with a
 * null field is ever built.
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

public final class LayoutStampCardCouponsBinding implements ViewBinding {
  /**
   * Points to the same card as llStampCardWrapper; getRoot hands it out with its MaterialCardView
   * type kept.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView ivCouponsAvatar;

  @NonNull
  public final ImageView ivCouponsStatus;

  @NonNull
  public final LinearLayout llCouponsCampaignItemContainer;

  @NonNull
  public final LinearLayout llStampCardCoupons;

  /**
   * Filled from the root cast rather than from a lookup, so it is the whole card, not a child of
   * it.
   */
  @NonNull
  public final MaterialCardView llStampCardWrapper;

  @NonNull
  public final TextView tvCouponsDescription;

  @NonNull
  public final TextView tvCouponsSubtitle;

  @NonNull
  public final TextView tvCouponsTitle;

  /**
   * Private and unchecked: the only caller is bind, and bind passes the views only after each
   * lookup has returned non-null.
   */
  private LayoutStampCardCouponsBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView ivCouponsAvatar, @NonNull ImageView ivCouponsStatus,
      @NonNull LinearLayout llCouponsCampaignItemContainer, @NonNull LinearLayout llStampCardCoupons,
      @NonNull MaterialCardView llStampCardWrapper, @NonNull TextView tvCouponsDescription,
      @NonNull TextView tvCouponsSubtitle, @NonNull TextView tvCouponsTitle) {
    this.rootView = rootView;
    this.ivCouponsAvatar = ivCouponsAvatar;
    this.ivCouponsStatus = ivCouponsStatus;
    this.llCouponsCampaignItemContainer = llCouponsCampaignItemContainer;
    this.llStampCardCoupons = llStampCardCoupons;
    this.llStampCardWrapper = llStampCardWrapper;
    this.tvCouponsDescription = tvCouponsDescription;
    this.tvCouponsSubtitle = tvCouponsSubtitle;
    this.tvCouponsTitle = tvCouponsTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut for inflating with no parent and no attaching; root layout_ attributes then give
    // no layout parameters until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent build layout parameters for
    // the root card; the add happens as a separate step.
    View root = inflater.inflate(R.layout.layout_stamp_card_coupons, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with null this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardCouponsBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run top to bottom and stop at the first miss. For example, with iv_coupons_status
    // and tv_coupons_title both absent, the message names iv_coupons_status, and tv_coupons_title
    // is never searched.
    missingId: {
      id = R.id.iv_coupons_avatar;
      ImageView ivCouponsAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsAvatar == null) {
        break missingId;
      }

      id = R.id.iv_coupons_status;
      ImageView ivCouponsStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCouponsStatus == null) {
        break missingId;
      }

      id = R.id.ll_coupons_campaign_item_container;
      LinearLayout llCouponsCampaignItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCouponsCampaignItemContainer == null) {
        break missingId;
      }

      id = R.id.ll_stamp_card_coupons;
      LinearLayout llStampCardCoupons = ViewBindings.findChildViewById(rootView, id);
      if (llStampCardCoupons == null) {
        break missingId;
      }

      // A root that is not a MaterialCardView makes this cast throw ClassCastException. That can
      // only happen after the four lookups above have all succeeded.
      MaterialCardView llStampCardWrapper = (MaterialCardView) rootView;

      id = R.id.tv_coupons_description;
      TextView tvCouponsDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsDescription == null) {
        break missingId;
      }

      id = R.id.tv_coupons_subtitle;
      TextView tvCouponsSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_coupons_title;
      TextView tvCouponsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponsTitle == null) {
        break missingId;
      }

      // rootView and llStampCardWrapper receive the same reference here, so changing one changes
      // the other.
      return new LayoutStampCardCouponsBinding((MaterialCardView) rootView, ivCouponsAvatar,
          ivCouponsStatus, llCouponsCampaignItemContainer, llStampCardCoupons, llStampCardWrapper,
          tvCouponsDescription, tvCouponsSubtitle, tvCouponsTitle);
    }
    // Only reached through a break, so id still holds the value that failed; getResourceName gives
    // its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
