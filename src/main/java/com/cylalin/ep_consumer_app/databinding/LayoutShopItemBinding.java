/*
 * Binds the shop item layout: a LinearLayout root with a card view, an icon image, a select button
 * and text views for address, shop name and status. inflate creates the tree, optionally adds it
 * to the given parent and hands it to bind, which resolves the six children by id and throws on
 * the first missing one. Callers reach the views through the public final fields.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class LayoutShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPopCategory;

  @NonNull
  public final ImageView ivCatIcon;

  @NonNull
  public final MaterialButton mbSelectShop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvStatus;

  private LayoutShopItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPopCategory, @NonNull ImageView ivCatIcon,
      @NonNull MaterialButton mbSelectShop, @NonNull TextView tvAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cvPopCategory = cvPopCategory;
    this.ivCatIcon = ivCatIcon;
    this.mbSelectShop = mbSelectShop;
    this.tvAddress = tvAddress;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the shop item's root rather than the parent, so bind
    // always receives the layout root, while any parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.layout_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order cvPopCategory, ivCatIcon, mbSelectShop, tvAddress, tvShopName,
    // tvStatus; if, say, both ivCatIcon and tvStatus are missing, only ivCatIcon is reported
    // because the block breaks at the first null.
    missingId: {
      id = R.id.cvPopCategory;
      CardView cvPopCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvPopCategory == null) {
        break missingId;
      }

      id = R.id.ivCatIcon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      id = R.id.mbSelectShop;
      MaterialButton mbSelectShop = ViewBindings.findChildViewById(rootView, id);
      if (mbSelectShop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvShopName;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Every argument here has been checked non-null above, which is what lets the fields carry
      // @NonNull; the root cast can still fail with ClassCastException on a different layout.
      return new LayoutShopItemBinding((LinearLayout) rootView, cvPopCategory, ivCatIcon,
          mbSelectShop, tvAddress, tvShopName, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
