/*
 * Holds typed references to the five views of the R.layout.fragment_receipt_list_item_new layout,
 * whose outer element is a RelativeLayout. inflate builds the layout and calls bind, which finds
 * each view by ID and constructs the instance only when all five are present.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptListItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout linearReceiptListItem;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPurchasedValue;

  @NonNull
  public final TextView tvShop;

  private FragmentReceiptListItemNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout linearReceiptListItem, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvDate, @NonNull TextView tvPurchasedValue, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.linearReceiptListItem = linearReceiptListItem;
    this.rlStatus = rlStatus;
    this.tvDate = tvDate;
    this.tvPurchasedValue = tvPurchasedValue;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is only used for layout params; attaching, if asked, happens after inflation, and a
    // null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receipt_list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptListItemNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // Lookups go linear_receipt_list_item, rlStatus, tvDate, tvPurchasedValue, tvShop; if rlStatus
    // is absent, id stays R.id.rlStatus, the last three are never searched, and that name is
    // thrown.
    missingId: {
      id = R.id.linear_receipt_list_item;
      LinearLayout linearReceiptListItem = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiptListItem == null) {
        break missingId;
      }

      id = R.id.rlStatus;
      RelativeLayout rlStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvPurchasedValue;
      TextView tvPurchasedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedValue == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      return new FragmentReceiptListItemNewBinding((RelativeLayout) rootView, linearReceiptListItem,
          rlStatus, tvDate, tvPurchasedValue, tvShop);
    }
    // Reached only by a break; the resource name of id becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
