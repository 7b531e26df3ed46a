/*
 * Holds typed references to the views of the receipt list item layout, including a nested binding
 * for the products table it contains. inflate builds R.layout.fragment_receipt_list_item and
 * passes it to bind, which resolves each view by ID in a fixed order, binds the table through
 * FragmentReceiptProductsTableBinding.bind, and constructs the instance only when nothing is
 * missing. A missing view ends in a NullPointerException naming its ID, thrown either by this bind
 * or by the nested one.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cardViewBtnExpendMore;

  @NonNull
  public final MaterialCardView cardViewReceipt;

  /**
   * Binding for the products table, built from the view found at R.id.i_receipt_products_table, so
   * its fields reach views inside that part of the item.
   */
  @NonNull
  public final FragmentReceiptProductsTableBinding iReceiptProductsTable;

  @NonNull
  public final LinearLayout linearReceiptExpendMoreTable;

  /**
   * Same object as rootView and getRoot, since bind fills it with the root itself rather than a
   * lookup.
   */
  @NonNull
  public final LinearLayout linearReceiptListItem;

  @NonNull
  public final MaterialButton receiptBtnViewMore;

  @NonNull
  public final TextView tvPurchasedAt;

  @NonNull
  public final TextView tvPurchasedAtStore;

  @NonNull
  public final TextView tvTotalDiscount;

  @NonNull
  public final TextView tvTotalSale;

  private FragmentReceiptListItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cardViewBtnExpendMore, @NonNull MaterialCardView cardViewReceipt,
      @NonNull FragmentReceiptProductsTableBinding iReceiptProductsTable,
      @NonNull LinearLayout linearReceiptExpendMoreTable,
      @NonNull LinearLayout linearReceiptListItem, @NonNull MaterialButton receiptBtnViewMore,
      @NonNull TextView tvPurchasedAt, @NonNull TextView tvPurchasedAtStore,
      @NonNull TextView tvTotalDiscount, @NonNull TextView tvTotalSale) {
    this.rootView = rootView;
    this.cardViewBtnExpendMore = cardViewBtnExpendMore;
    this.cardViewReceipt = cardViewReceipt;
    this.iReceiptProductsTable = iReceiptProductsTable;
    this.linearReceiptExpendMoreTable = linearReceiptExpendMoreTable;
    this.linearReceiptListItem = linearReceiptListItem;
    this.receiptBtnViewMore = receiptBtnViewMore;
    this.tvPurchasedAt = tvPurchasedAt;
    this.tvPurchasedAtStore = tvPurchasedAtStore;
    this.tvTotalDiscount = tvTotalDiscount;
    this.tvTotalSale = tvTotalSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching so parent's layout params apply, then attaches by
    // hand; attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.card_view_btn_expend_more;
      MaterialButton cardViewBtnExpendMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBtnExpendMore == null) {
        break missingId;
      }

      id = R.id.card_view_receipt;
      MaterialCardView cardViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (cardViewReceipt == null) {
        break missingId;
      }

      id = R.id.i_receipt_products_table;
      // Kept as a plain View because it is only handed to the nested bind, which casts it to
      // TableLayout.
      View iReceiptProductsTable = ViewBindings.findChildViewById(rootView, id);
      if (iReceiptProductsTable == null) {
        break missingId;
      }
      // Any exception from the nested bind escapes directly instead of through the label, so its
      // message names the table's inner ID; because this runs before the
      // R.id.linear_receipt_expend_more_table check, a broken table is reported first.
      FragmentReceiptProductsTableBinding binding_iReceiptProductsTable = FragmentReceiptProductsTableBinding.bind(iReceiptProductsTable);

      id = R.id.linear_receipt_expend_more_table;
      LinearLayout linearReceiptExpendMoreTable = ViewBindings.findChildViewById(rootView, id);
      if (linearReceiptExpendMoreTable == null) {
        break missingId;
      }

      // No lookup and no null check: the root is used itself, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      LinearLayout linearReceiptListItem = (LinearLayout) rootView;

      id = R.id.receipt_btn_view_more;
      MaterialButton receiptBtnViewMore = ViewBindings.findChildViewById(rootView, id);
      if (receiptBtnViewMore == null) {
        break missingId;
      }

      id = R.id.tv_purchased_at;
      TextView tvPurchasedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedAt == null) {
        break missingId;
      }

      id = R.id.tv_purchased_at_store;
      TextView tvPurchasedAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedAtStore == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      id = R.id.tv_total_sale;
      TextView tvTotalSale = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSale == null) {
        break missingId;
      }

      return new FragmentReceiptListItemBinding((LinearLayout) rootView, cardViewBtnExpendMore,
          cardViewReceipt, binding_iReceiptProductsTable, linearReceiptExpendMoreTable,
          linearReceiptListItem, receiptBtnViewMore, tvPurchasedAt, tvPurchasedAtStore,
          tvTotalDiscount, tvTotalSale);
    }
    // Reached only by a break, with id holding the first missing ID of this layout; failures
    // inside the nested table never get here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
