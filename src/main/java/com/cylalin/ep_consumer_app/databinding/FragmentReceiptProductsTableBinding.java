/*
 * Holds typed references to the views of the receipt products table, whose outer element is a
 * TableLayout, plus a nested binding for its header. The list item binding calls bind here on its
 * included table view, and inflate can also build R.layout.fragment_receipt_products_table
 * directly. bind checks views in a fixed order, binds the header through its own binding, and
 * throws a NullPointerException naming the first missing ID.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptProductsTableBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final LinearLayout discountWrapper;

  /**
   * Binding for the header part, built from the view at R.id.i_receipt_products_table_header.
   */
  @NonNull
  public final FragmentReceiptProductsTableHeaderBinding iReceiptProductsTableHeader;

  /**
   * Same object as rootView and getRoot, because bind assigns the root itself.
   */
  @NonNull
  public final TableLayout receiptTableView;

  @NonNull
  public final RecyclerView rvReceiptTableView;

  @NonNull
  public final TextView tvTotalAmountAfterDiscount;

  @NonNull
  public final TextView tvTotalBeforeDiscount;

  private FragmentReceiptProductsTableBinding(@NonNull TableLayout rootView,
      @NonNull LinearLayout discountWrapper,
      @NonNull FragmentReceiptProductsTableHeaderBinding iReceiptProductsTableHeader,
      @NonNull TableLayout receiptTableView, @NonNull RecyclerView rvReceiptTableView,
      @NonNull TextView tvTotalAmountAfterDiscount, @NonNull TextView tvTotalBeforeDiscount) {
    this.rootView = rootView;
    this.discountWrapper = discountWrapper;
    this.iReceiptProductsTableHeader = iReceiptProductsTableHeader;
    this.receiptTableView = receiptTableView;
    this.rvReceiptTableView = rvReceiptTableView;
    this.tvTotalAmountAfterDiscount = tvTotalAmountAfterDiscount;
    this.tvTotalBeforeDiscount = tvTotalBeforeDiscount;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptProductsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptProductsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params; attaching is done by hand, needing a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_receipt_products_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptProductsTableBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.discountWrapper;
      LinearLayout discountWrapper = ViewBindings.findChildViewById(rootView, id);
      if (discountWrapper == null) {
        break missingId;
      }

      id = R.id.i_receipt_products_table_header;
      // Kept as a plain View since it goes straight to the header binding's bind.
      View iReceiptProductsTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (iReceiptProductsTableHeader == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the header's bind, so they reach the caller
      // unchanged; it runs before rv_receipt_table_view is looked up.
      FragmentReceiptProductsTableHeaderBinding binding_iReceiptProductsTableHeader = FragmentReceiptProductsTableHeaderBinding.bind(iReceiptProductsTableHeader);

      // The root fills this field without a lookup, so a root that is not a TableLayout throws
      // ClassCastException here, before the remaining three checks.
      TableLayout receiptTableView = (TableLayout) rootView;

      id = R.id.rv_receipt_table_view;
      RecyclerView rvReceiptTableView = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiptTableView == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_after_discount;
      TextView tvTotalAmountAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountAfterDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_before_discount;
      TextView tvTotalBeforeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBeforeDiscount == null) {
        break missingId;
      }

      return new FragmentReceiptProductsTableBinding((TableLayout) rootView, discountWrapper,
          binding_iReceiptProductsTableHeader, receiptTableView, rvReceiptTableView,
          tvTotalAmountAfterDiscount, tvTotalBeforeDiscount);
    }
    // Reached only by a break; when this binding runs inside the list item's bind, this exception
    // passes out through that bind uncaught.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
