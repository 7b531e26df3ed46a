/*
 * Binds a receipt suggestion list item: a LinearLayout root with a framed item area, a match
 * content wrapper, a status layout and four text views for date, matched content, purchased value
 * and shop. bind looks each child up by id in declaration order and stops at the first absent one,
 * throwing with its resource name. The root view itself doubles as the llItemWrapper field, so
 * that field and getRoot return the same object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutReceiptSuggestionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout linearReceiptListItem;

  @NonNull
  public final LinearLayout llItemWrapper;

  @NonNull
  public final LinearLayout llMatchContentWrapper;

  @NonNull
  public final RelativeLayout rlStatus;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMatchContent;

  @NonNull
  public final TextView tvPurchasedValue;

  @NonNull
  public final TextView tvShop;

  private LayoutReceiptSuggestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout linearReceiptListItem, @NonNull LinearLayout llItemWrapper,
      @NonNull LinearLayout llMatchContentWrapper, @NonNull RelativeLayout rlStatus,
      @NonNull TextView tvDate, @NonNull TextView tvMatchContent,
      @NonNull TextView tvPurchasedValue, @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.linearReceiptListItem = linearReceiptListItem;
    this.llItemWrapper = llItemWrapper;
    this.llMatchContentWrapper = llMatchContentWrapper;
    this.rlStatus = rlStatus;
    this.tvDate = tvDate;
    this.tvMatchContent = tvMatchContent;
    this.tvPurchasedValue = tvPurchasedValue;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptSuggestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptSuggestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only supplies layout parameters; attaching inside this call would make
    // the inflater return the parent, which bind would then treat as the item root.
    View root = inflater.inflate(R.layout.layout_receipt_suggestion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptSuggestionItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.linear_receipt_list_item;
      FrameLayout linearReceiptListItem = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiptListItem == null) {
        break missingId;
      }

      // No lookup or null check is made for this field: it is the root view cast to LinearLayout,
      // so it is the same object getRoot returns and cannot be missing.
      LinearLayout llItemWrapper = (LinearLayout) rootView;

      // From here on a break reports the id last assigned; for instance, if tvPurchasedValue is
      // absent, id equals R.id.tvPurchasedValue and the message names that resource.
      id = R.id.ll_match_content_wrapper;
      LinearLayout llMatchContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llMatchContentWrapper == null) {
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

      id = R.id.tv_match_content;
      TextView tvMatchContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMatchContent == null) {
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

      return new LayoutReceiptSuggestionItemBinding((LinearLayout) rootView, linearReceiptListItem,
          llItemWrapper, llMatchContentWrapper, rlStatus, tvDate, tvMatchContent, tvPurchasedValue,
          tvShop);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message; it
    // throws Resources.NotFoundException if the id is not found in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
