/*
 * Binds the receipt products table footer layout, whose LinearLayout root also serves as
 * llFooterWrapper and which holds payment, summary and tax wrappers plus text views for operator,
 * serial number, shipping, store identifiers, guarantees, paid amount and total discount. Callers
 * either call inflate, which inflates the layout and hands the root to bind, or call bind on a
 * root they already have. bind looks up every child by id and throws as soon as one is absent, so
 * any binding it returns holds non-null references to all of them.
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

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptProductsTableFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking up a child, so
   * this field and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout llFooterWrapper;

  @NonNull
  public final LinearLayout llPaymentWrapper;

  @NonNull
  public final LinearLayout llSummaryWrapper;

  @NonNull
  public final LinearLayout taxLineWrapper;

  @NonNull
  public final TextView tvOperatorId;

  @NonNull
  public final TextView tvOurGuarantees;

  @NonNull
  public final TextView tvPaid;

  @NonNull
  public final TextView tvSerialNo;

  @NonNull
  public final TextView tvShipping;

  @NonNull
  public final TextView tvShippingLabel;

  @NonNull
  public final TextView tvStoreOrganizationNumber;

  @NonNull
  public final TextView tvStoreTerminalId;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * Private, so instances come only from bind, which has already checked every view for null
   * before calling it.
   */
  private FragmentReceiptProductsTableFooterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFooterWrapper, @NonNull LinearLayout llPaymentWrapper,
      @NonNull LinearLayout llSummaryWrapper, @NonNull LinearLayout taxLineWrapper,
      @NonNull TextView tvOperatorId, @NonNull TextView tvOurGuarantees, @NonNull TextView tvPaid,
      @NonNull TextView tvSerialNo, @NonNull TextView tvShipping, @NonNull TextView tvShippingLabel,
      @NonNull TextView tvStoreOrganizationNumber, @NonNull TextView tvStoreTerminalId,
      @NonNull TextView tvTotalDiscount) {
    this.rootView = rootView;
    this.llFooterWrapper = llFooterWrapper;
    this.llPaymentWrapper = llPaymentWrapper;
    this.llSummaryWrapper = llSummaryWrapper;
    this.taxLineWrapper = taxLineWrapper;
    this.tvOperatorId = tvOperatorId;
    this.tvOurGuarantees = tvOurGuarantees;
    this.tvPaid = tvPaid;
    this.tvSerialNo = tvSerialNo;
    this.tvShipping = tvShipping;
    this.tvShippingLabel = tvShippingLabel;
    this.tvStoreOrganizationNumber = tvStoreOrganizationNumber;
    this.tvStoreTerminalId = tvStoreTerminalId;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptProductsTableFooterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater builds no layout params for the root and the view is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptProductsTableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching (third argument false), so the root's layout_
    // attributes are resolved for that parent's type; attaching is a separate step so both cases
    // share one path.
    View root = inflater.inflate(R.layout.fragment_receipt_products_table_footer, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since a null parent fails here with a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptProductsTableFooterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Taken from the root itself with no lookup, so the id checks below never cover it; a root
      // that is not a LinearLayout fails here with a ClassCastException rather than the
      // missing-view message.
      LinearLayout llFooterWrapper = (LinearLayout) rootView;

      // Each step sets id before searching, so when a search returns null the break leaves id
      // naming exactly the absent view; the order of the steps only decides which id is reported
      // when several are missing.
      id = R.id.llPaymentWrapper;
      LinearLayout llPaymentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentWrapper == null) {
        break missingId;
      }

      id = R.id.llSummaryWrapper;
      LinearLayout llSummaryWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llSummaryWrapper == null) {
        break missingId;
      }

      id = R.id.taxLineWrapper;
      LinearLayout taxLineWrapper = ViewBindings.findChildViewById(rootView, id);
      if (taxLineWrapper == null) {
        break missingId;
      }

      id = R.id.tv_operator_id;
      TextView tvOperatorId = ViewBindings.findChildViewById(rootView, id);
      if (tvOperatorId == null) {
        break missingId;
      }

      id = R.id.tv_our_guarantees;
      TextView tvOurGuarantees = ViewBindings.findChildViewById(rootView, id);
      if (tvOurGuarantees == null) {
        break missingId;
      }

      id = R.id.tv_paid;
      TextView tvPaid = ViewBindings.findChildViewById(rootView, id);
      if (tvPaid == null) {
        break missingId;
      }

      id = R.id.tv_serial_no;
      TextView tvSerialNo = ViewBindings.findChildViewById(rootView, id);
      if (tvSerialNo == null) {
        break missingId;
      }

      id = R.id.tv_shipping;
      TextView tvShipping = ViewBindings.findChildViewById(rootView, id);
      if (tvShipping == null) {
        break missingId;
      }

      id = R.id.tvShippingLabel;
      TextView tvShippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvShippingLabel == null) {
        break missingId;
      }

      id = R.id.tv_store_organization_number;
      TextView tvStoreOrganizationNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreOrganizationNumber == null) {
        break missingId;
      }

      id = R.id.tv_store_terminal_id;
      TextView tvStoreTerminalId = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreTerminalId == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root is cast again for the private
      // rootView field.
      return new FragmentReceiptProductsTableFooterBinding((LinearLayout) rootView, llFooterWrapper,
          llPaymentWrapper, llSummaryWrapper, taxLineWrapper, tvOperatorId, tvOurGuarantees, tvPaid,
          tvSerialNo, tvShipping, tvShippingLabel, tvStoreOrganizationNumber, tvStoreTerminalId,
          tvTotalDiscount);
    }
    // Turns the integer id into its full resource name, the package followed by :id/tv_paid when
    // tv_paid was the missing view, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so a mismatch between layout and ids shows up as a crash at bind time, not later
    // when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
