/*
 * Binds one row of the receipt products table: a LinearLayout root with an expand ImageView,
 * wrappers for the discount line, sub-row, product row and two net-amount lines, and text views
 * for description, gross amount, tax percent, net amounts, quantity, store name and total. inflate
 * creates the row and hands the root to bind. bind finds all fourteen child views by id in a fixed
 * order and throws on the first one absent. Unlike the footer binding, the root has no named
 * public field and is reached only through getRoot().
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

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptProductsTableRowBinding implements ViewBinding {
  /**
   * The row's outer LinearLayout, set from the root passed to bind; none of the fourteen lookups
   * targets it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this from a generic lookup, so if the view under R.id.btnExpand is not an ImageView
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout discountLineWrapper;

  @NonNull
  public final LinearLayout linearSubRow;

  @NonNull
  public final LinearLayout llNetAmountMva;

  @NonNull
  public final LinearLayout llNetAmountMvaMinus;

  @NonNull
  public final LinearLayout llProductRow;

  @NonNull
  public final TextView tvDescriptionAlias;

  @NonNull
  public final TextView tvGrossAmountDwh;

  @NonNull
  public final TextView tvMvaMinusTaxPercent;

  @NonNull
  public final TextView tvNetAmountMva;

  @NonNull
  public final TextView tvNetAmountMvaMinus;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotal;

  private FragmentReceiptProductsTableRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnExpand, @NonNull LinearLayout discountLineWrapper,
      @NonNull LinearLayout linearSubRow, @NonNull LinearLayout llNetAmountMva,
      @NonNull LinearLayout llNetAmountMvaMinus, @NonNull LinearLayout llProductRow,
      @NonNull TextView tvDescriptionAlias, @NonNull TextView tvGrossAmountDwh,
      @NonNull TextView tvMvaMinusTaxPercent, @NonNull TextView tvNetAmountMva,
      @NonNull TextView tvNetAmountMvaMinus, @NonNull TextView tvQuantity,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnExpand = btnExpand;
    this.discountLineWrapper = discountLineWrapper;
    this.linearSubRow = linearSubRow;
    this.llNetAmountMva = llNetAmountMva;
    this.llNetAmountMvaMinus = llNetAmountMvaMinus;
    this.llProductRow = llProductRow;
    this.tvDescriptionAlias = tvDescriptionAlias;
    this.tvGrossAmountDwh = tvGrossAmountDwh;
    this.tvMvaMinusTaxPercent = tvMvaMinusTaxPercent;
    this.tvNetAmountMva = tvNetAmountMva;
    this.tvNetAmountMvaMinus = tvNetAmountMvaMinus;
    this.tvQuantity = tvQuantity;
    this.tvStoreName = tvStoreName;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptProductsTableRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params for the root, so the row's layout_
    // sizes from the XML take effect only once the caller gives it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptProductsTableRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params of parent's type while leaving it
    // unattached; a caller that adds the row itself should therefore pass false for
    // attachToParent.
    View root = inflater.inflate(R.layout.fragment_receipt_products_table_row, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptProductsTableRowBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Setting id before each search means a failed lookup leaves it naming the absent view; with
      // several absent, only the first in this order, btnExpand before discountLineWrapper and so
      // on, reaches the message.
      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.discountLineWrapper;
      LinearLayout discountLineWrapper = ViewBindings.findChildViewById(rootView, id);
      if (discountLineWrapper == null) {
        break missingId;
      }

      id = R.id.linear_sub_row;
      LinearLayout linearSubRow = ViewBindings.findChildViewById(rootView, id);
      if (linearSubRow == null) {
        break missingId;
      }

      id = R.id.ll_net_amount_mva;
      LinearLayout llNetAmountMva = ViewBindings.findChildViewById(rootView, id);
      if (llNetAmountMva == null) {
        break missingId;
      }

      id = R.id.ll_net_amount_mva_minus;
      LinearLayout llNetAmountMvaMinus = ViewBindings.findChildViewById(rootView, id);
      if (llNetAmountMvaMinus == null) {
        break missingId;
      }

      id = R.id.ll_product_row;
      LinearLayout llProductRow = ViewBindings.findChildViewById(rootView, id);
      if (llProductRow == null) {
        break missingId;
      }

      id = R.id.tv_description_alias;
      TextView tvDescriptionAlias = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionAlias == null) {
        break missingId;
      }

      id = R.id.tv_gross_amount_dwh;
      TextView tvGrossAmountDwh = ViewBindings.findChildViewById(rootView, id);
      if (tvGrossAmountDwh == null) {
        break missingId;
      }

      id = R.id.tv_mva_minus_tax_percent;
      TextView tvMvaMinusTaxPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvMvaMinusTaxPercent == null) {
        break missingId;
      }

      id = R.id.tv_net_amount_mva;
      TextView tvNetAmountMva = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmountMva == null) {
        break missingId;
      }

      id = R.id.tv_net_amount_mva_minus;
      TextView tvNetAmountMvaMinus = ViewBindings.findChildViewById(rootView, id);
      if (tvNetAmountMvaMinus == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned non-null, which is what makes the
      // @NonNull fields hold; the root cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentReceiptProductsTableRowBinding((LinearLayout) rootView, btnExpand,
          discountLineWrapper, linearSubRow, llNetAmountMva, llNetAmountMvaMinus, llProductRow,
          tvDescriptionAlias, tvGrossAmountDwh, tvMvaMinusTaxPercent, tvNetAmountMva,
          tvNetAmountMvaMinus, tvQuantity, tvStoreName, tvTotal);
    }
    // id still holds the value set just before the failed lookup, for example R.id.tv_total if
    // only the last view is absent, and getResourceName turns it into the readable name used
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a caller of inflate sees a missing id as a crash right at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
