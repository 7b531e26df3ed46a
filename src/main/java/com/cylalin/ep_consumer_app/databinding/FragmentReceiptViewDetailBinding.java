/*
 * Gives typed, non-null access to the views of the fragment_receipt_view_detail layout. Either
 * inflate overload creates the layout's root and passes it to bind, which looks up each required
 * child by ID and wraps the two products-table children in their own binding classes. Only after
 * every lookup succeeds does bind call the private constructor, so each public field is set once
 * and is never null. A missing child ends bind with a NullPointerException naming its resource ID.
 * getRoot returns the same root view that was given to bind, which must be a LinearLayout because
 * bind casts it.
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptViewDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type narrows the interface's View
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind casts the root itself instead of searching
   * for a child view.
   */
  @NonNull
  public final LinearLayout fragmentReceiptViewDetail;

  /**
   * Holds a nested binding, not a View: bind finds the child view and passes it to
   * FragmentReceiptProductsTableBinding.bind to build this.
   */
  @NonNull
  public final FragmentReceiptProductsTableBinding iReceiptDetailProductsTable;

  /**
   * Built the same way as iReceiptDetailProductsTable, by passing the found footer view to the
   * footer class's bind.
   */
  @NonNull
  public final FragmentReceiptProductsTableFooterBinding iReceiptDetailProductsTableFooter;

  @NonNull
  public final ImageView imgBarCode;

  @NonNull
  public final LinearLayout llBodyWrapper;

  @NonNull
  public final LinearLayout llDetailWrapper;

  @NonNull
  public final LinearLayout llHeaderWrapper;

  @NonNull
  public final FragmentContainerView notificationAppbar;

  @NonNull
  public final NestedScrollView nsvReceiptDetail;

  @NonNull
  public final RelativeLayout rlTransactionDate;

  @NonNull
  public final TextView tvReceiptId;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTransactionDate;

  /**
   * Private so that bind is the only way to create an instance, which keeps every field non-null
   * as the annotations state.
   */
  private FragmentReceiptViewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentReceiptViewDetail,
      @NonNull FragmentReceiptProductsTableBinding iReceiptDetailProductsTable,
      @NonNull FragmentReceiptProductsTableFooterBinding iReceiptDetailProductsTableFooter,
      @NonNull ImageView imgBarCode, @NonNull LinearLayout llBodyWrapper,
      @NonNull LinearLayout llDetailWrapper, @NonNull LinearLayout llHeaderWrapper,
      @NonNull FragmentContainerView notificationAppbar, @NonNull NestedScrollView nsvReceiptDetail,
      @NonNull RelativeLayout rlTransactionDate, @NonNull TextView tvReceiptId,
      @NonNull TextView tvStoreName, @NonNull TextView tvTransactionDate) {
    this.rootView = rootView;
    this.fragmentReceiptViewDetail = fragmentReceiptViewDetail;
    this.iReceiptDetailProductsTable = iReceiptDetailProductsTable;
    this.iReceiptDetailProductsTableFooter = iReceiptDetailProductsTableFooter;
    this.imgBarCode = imgBarCode;
    this.llBodyWrapper = llBodyWrapper;
    this.llDetailWrapper = llDetailWrapper;
    this.llHeaderWrapper = llHeaderWrapper;
    this.notificationAppbar = notificationAppbar;
    this.nsvReceiptDetail = nsvReceiptDetail;
    this.rlTransactionDate = rlTransactionDate;
    this.tvReceiptId = tvReceiptId;
    this.tvStoreName = tvStoreName;
    this.tvTransactionDate = tvTransactionDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater ignores the root's layout_ attributes because no parent
    // exists to build LayoutParams from, and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. The parent is still used to build the root's LayoutParams, and attaching happens by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_receipt_view_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches below the root it is given, so the same lookups apply whether or not the root
    // was added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptViewDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // The label marks a block, not a loop: each break jumps to the code just after the block and
    // skips the return.
    missingId: {
      // The root is cast, not looked up, so a root that is not a LinearLayout throws
      // ClassCastException here before any child lookup runs.
      LinearLayout fragmentReceiptViewDetail = (LinearLayout) rootView;

      id = R.id.i_receipt_detail_products_table;
      View iReceiptDetailProductsTable = ViewBindings.findChildViewById(rootView, id);
      if (iReceiptDetailProductsTable == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check above, so it never receives null.
      FragmentReceiptProductsTableBinding binding_iReceiptDetailProductsTable = FragmentReceiptProductsTableBinding.bind(iReceiptDetailProductsTable);

      id = R.id.i_receipt_detail_products_table_footer;
      View iReceiptDetailProductsTableFooter = ViewBindings.findChildViewById(rootView, id);
      if (iReceiptDetailProductsTableFooter == null) {
        break missingId;
      }
      FragmentReceiptProductsTableFooterBinding binding_iReceiptDetailProductsTableFooter = FragmentReceiptProductsTableFooterBinding.bind(iReceiptDetailProductsTableFooter);

      id = R.id.imgBarCode;
      // findChildViewById returns the requested type without a visible cast, so a view with this
      // ID but of another class throws ClassCastException at this assignment.
      ImageView imgBarCode = ViewBindings.findChildViewById(rootView, id);
      if (imgBarCode == null) {
        break missingId;
      }

      id = R.id.llBodyWrapper;
      LinearLayout llBodyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWrapper == null) {
        break missingId;
      }

      id = R.id.llDetailWrapper;
      LinearLayout llDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llDetailWrapper == null) {
        break missingId;
      }

      id = R.id.llHeaderWrapper;
      LinearLayout llHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      id = R.id.nsv_receipt_detail;
      NestedScrollView nsvReceiptDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvReceiptDetail == null) {
        break missingId;
      }

      id = R.id.rlTransactionDate;
      RelativeLayout rlTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_receipt_id;
      TextView tvReceiptId = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiptId == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_transaction_date;
      TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionDate == null) {
        break missingId;
      }

      // rootView is cast again for the private root field, so the first two constructor arguments
      // are the same object.
      return new FragmentReceiptViewDetailBinding((LinearLayout) rootView, fragmentReceiptViewDetail,
          binding_iReceiptDetailProductsTable, binding_iReceiptDetailProductsTableFooter,
          imgBarCode, llBodyWrapper, llDetailWrapper, llHeaderWrapper, notificationAppbar,
          nsvReceiptDetail, rlTransactionDate, tvReceiptId, tvStoreName, tvTransactionDate);
    }
    // id still holds the ID whose lookup failed, since each assignment comes before its null
    // check. For example, a missing imgBarCode yields "Missing required view with ID:
    // com.cylalin.ep_consumer_app:id/imgBarCode".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull return from ever yielding null; callers get either a
    // complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
