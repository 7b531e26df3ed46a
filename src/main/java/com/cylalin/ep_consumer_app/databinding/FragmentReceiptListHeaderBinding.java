/*
 * Holds typed references to the twelve views of the receipt list header layout so callers can
 * reach them without repeated lookups. inflate builds the layout from
 * R.layout.fragment_receipt_list_header and hands it to bind, or a caller can call bind on a root
 * it already has. bind resolves each view by ID, stops at the first one absent, and only then runs
 * the private constructor, so an instance exists only with every view in place.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is filled from a successful lookup in bind and is final, so it is never null
   * and never swapped for another view after construction.
   */
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final RelativeLayout linearReceiptListHeader;

  @NonNull
  public final LinearLayout linearReceiptListSubHeader;

  @NonNull
  public final RelativeLayout rlDateHeader;

  @NonNull
  public final RelativeLayout rlPurchasedValueHeader;

  @NonNull
  public final RelativeLayout rlShopHeader;

  @NonNull
  public final TextView tvDateHeader;

  @NonNull
  public final TextView tvPurchasedValueHeader;

  @NonNull
  public final TextView tvReceiptCount;

  @NonNull
  public final TextView tvReceiptRecyclerHeader;

  @NonNull
  public final TextView tvShopHeader;

  @NonNull
  public final TextView tvStatusHeader;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * body just stores references.
   */
  private FragmentReceiptListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpand, @NonNull RelativeLayout linearReceiptListHeader,
      @NonNull LinearLayout linearReceiptListSubHeader, @NonNull RelativeLayout rlDateHeader,
      @NonNull RelativeLayout rlPurchasedValueHeader, @NonNull RelativeLayout rlShopHeader,
      @NonNull TextView tvDateHeader, @NonNull TextView tvPurchasedValueHeader,
      @NonNull TextView tvReceiptCount, @NonNull TextView tvReceiptRecyclerHeader,
      @NonNull TextView tvShopHeader, @NonNull TextView tvStatusHeader) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.linearReceiptListHeader = linearReceiptListHeader;
    this.linearReceiptListSubHeader = linearReceiptListSubHeader;
    this.rlDateHeader = rlDateHeader;
    this.rlPurchasedValueHeader = rlPurchasedValueHeader;
    this.rlShopHeader = rlShopHeader;
    this.tvDateHeader = tvDateHeader;
    this.tvPurchasedValueHeader = tvPurchasedValueHeader;
    this.tvReceiptCount = tvReceiptCount;
    this.tvReceiptRecyclerHeader = tvReceiptRecyclerHeader;
    this.tvShopHeader = tvShopHeader;
    this.tvStatusHeader = tvStatusHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params until a caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed but attaching is always false, which lets the inflater build layout params
    // suited to parent; attaching is then done by hand. With attachToParent true, a null parent
    // makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fragment_receipt_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown while root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any root, inflated here or elsewhere, as long as all twelve IDs sit below it; lookups
   * run in a fixed order and stop at the first absent view.
   */
  @NonNull
  public static FragmentReceiptListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    // For example, if btnExpand is found but linear_receipt_list_header is not, the break leaves
    // id at R.id.linear_receipt_list_header, the remaining ten lookups never run, and only that ID
    // is named.
    missingId: {
      id = R.id.btnExpand;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // ID, which the check below turns into a break.
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.linear_receipt_list_header;
      RelativeLayout linearReceiptListHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiptListHeader == null) {
        break missingId;
      }

      id = R.id.linear_receipt_list_sub_header;
      LinearLayout linearReceiptListSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiptListSubHeader == null) {
        break missingId;
      }

      id = R.id.rlDateHeader;
      RelativeLayout rlDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlDateHeader == null) {
        break missingId;
      }

      id = R.id.rlPurchasedValueHeader;
      RelativeLayout rlPurchasedValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlPurchasedValueHeader == null) {
        break missingId;
      }

      id = R.id.rlShopHeader;
      RelativeLayout rlShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlShopHeader == null) {
        break missingId;
      }

      id = R.id.tvDateHeader;
      TextView tvDateHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDateHeader == null) {
        break missingId;
      }

      id = R.id.tvPurchasedValueHeader;
      TextView tvPurchasedValueHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedValueHeader == null) {
        break missingId;
      }

      id = R.id.tv_receipt_count;
      TextView tvReceiptCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptCount == null) {
        break missingId;
      }

      id = R.id.tv_receipt_recycler_header;
      TextView tvReceiptRecyclerHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptRecyclerHeader == null) {
        break missingId;
      }

      id = R.id.tvShopHeader;
      TextView tvShopHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvShopHeader == null) {
        break missingId;
      }

      id = R.id.tvStatusHeader;
      TextView tvStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusHeader == null) {
        break missingId;
      }

      return new FragmentReceiptListHeaderBinding((LinearLayout) rootView, btnExpand,
          linearReceiptListHeader, linearReceiptListSubHeader, rlDateHeader,
          rlPurchasedValueHeader, rlShopHeader, tvDateHeader, tvPurchasedValueHeader,
          tvReceiptCount, tvReceiptRecyclerHeader, tvShopHeader, tvStatusHeader);
    }
    // Reached only by a break; getResourceName turns the integer in id into its resource name so
    // the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
