/*
 * Binds the fragment_dashboard_coupon layout, a FrameLayout root holding a card, a button and two
 * text views. inflate builds the tree and bind finds four children by id. bind takes
 * flDashboardCoupon from the root itself, so that field and getRoot return the same object. Any
 * missing child stops the lookups and produces a NullPointerException naming its id.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentDashboardCouponBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCouponBuy;

  @NonNull
  public final MaterialCardView cvDashboardCoupon;

  /**
   * The same object as rootView, taken directly from the root rather than found by id. Changes
   * made through this field or through getRoot affect one view.
   */
  @NonNull
  public final FrameLayout flDashboardCoupon;

  @NonNull
  public final TextView tvDashboardCouponDescription;

  @NonNull
  public final TextView tvDashboardCouponTitle;

  private FragmentDashboardCouponBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnCouponBuy, @NonNull MaterialCardView cvDashboardCoupon,
      @NonNull FrameLayout flDashboardCoupon, @NonNull TextView tvDashboardCouponDescription,
      @NonNull TextView tvDashboardCouponTitle) {
    this.rootView = rootView;
    this.btnCouponBuy = btnCouponBuy;
    this.cvDashboardCoupon = cvDashboardCoupon;
    this.flDashboardCoupon = flDashboardCoupon;
    this.tvDashboardCouponDescription = tvDashboardCouponDescription;
    this.tvDashboardCouponTitle = tvDashboardCouponTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here; adding to it depends on
    // attachToParent and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_dashboard_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardCouponBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order, and the first null leaves the block. For example, if both
    // btn_coupon_buy and tv_dashboard_coupon_title are absent, only btn_coupon_buy is named.
    missingId: {
      id = R.id.btn_coupon_buy;
      MaterialButton btnCouponBuy = ViewBindings.findChildViewById(rootView, id);
      if (btnCouponBuy == null) {
        break missingId;
      }

      id = R.id.cv_dashboard_coupon;
      MaterialCardView cvDashboardCoupon = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardCoupon == null) {
        break missingId;
      }

      // The root is used here with no lookup and no null check, and id is not reassigned. A root
      // that is not a FrameLayout throws ClassCastException at this cast, before the two text
      // views are searched.
      FrameLayout flDashboardCoupon = (FrameLayout) rootView;

      id = R.id.tv_dashboard_coupon_description;
      TextView tvDashboardCouponDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardCouponDescription == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_coupon_title;
      TextView tvDashboardCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardCouponTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView is passed twice in effect, once as
      // the root and once as flDashboardCoupon.
      return new FragmentDashboardCouponBinding((FrameLayout) rootView, btnCouponBuy,
          cvDashboardCoupon, flDashboardCoupon, tvDashboardCouponDescription, tvDashboardCouponTitle);
    }
    // getResourceName turns the last id set into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
