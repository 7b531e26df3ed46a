/*
 * Binds the order body layout, whose root is a TableLayout, to fields for its line-item recycler,
 * two text views and an embedded table header. bind resolves the header as a plain View and wraps
 * it with that header's own binding before looking up the remaining children. The first absent id
 * ends the search and is named in the thrown exception. Both inflate overloads go through bind.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentOrderBodyBinding implements ViewBinding {
  /**
   * Same object as orderLineView, so the root is exposed both through getRoot and as a named
   * field.
   */
  @NonNull
  private final TableLayout rootView;

  @NonNull
  public final FragmentReceiptProductsTableHeaderBinding iOrderLineTableHeader;

  @NonNull
  public final TableLayout orderLineView;

  @NonNull
  public final RecyclerView rvOrderLineView;

  @NonNull
  public final TextView tvReadMoreAboutOrder;

  @NonNull
  public final TextView tvTotalAmountAfterDiscount;

  /**
   * Private: only bind constructs instances, after every lookup has succeeded.
   */
  private FragmentOrderBodyBinding(@NonNull TableLayout rootView,
      @NonNull FragmentReceiptProductsTableHeaderBinding iOrderLineTableHeader,
      @NonNull TableLayout orderLineView, @NonNull RecyclerView rvOrderLineView,
      @NonNull TextView tvReadMoreAboutOrder, @NonNull TextView tvTotalAmountAfterDiscount) {
    this.rootView = rootView;
    this.iOrderLineTableHeader = iOrderLineTableHeader;
    this.orderLineView = orderLineView;
    this.rvOrderLineView = rvOrderLineView;
    this.tvReadMoreAboutOrder = tvReadMoreAboutOrder;
    this.tvTotalAmountAfterDiscount = tvTotalAmountAfterDiscount;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind receives the layout root rather than the parent; when
    // attachToParent is true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_order_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBodyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.i_order_line_table_header;
      View iOrderLineTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (iOrderLineTableHeader == null) {
        break missingId;
      }
      // The header binding is built before the remaining lookups, so any exception from its bind
      // is raised before rv_order_line_view is checked and carries that call's message instead of
      // this method's.
      FragmentReceiptProductsTableHeaderBinding binding_iOrderLineTableHeader = FragmentReceiptProductsTableHeaderBinding.bind(iOrderLineTableHeader);

      // The root itself fills orderLineView, so it needs no lookup or null check; the cast throws
      // ClassCastException if the root is not a TableLayout.
      TableLayout orderLineView = (TableLayout) rootView;

      id = R.id.rv_order_line_view;
      RecyclerView rvOrderLineView = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderLineView == null) {
        break missingId;
      }

      id = R.id.tvReadMoreAboutOrder;
      TextView tvReadMoreAboutOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreAboutOrder == null) {
        break missingId;
      }

      id = R.id.tv_total_amount_after_discount;
      TextView tvTotalAmountAfterDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmountAfterDiscount == null) {
        break missingId;
      }

      return new FragmentOrderBodyBinding((TableLayout) rootView, binding_iOrderLineTableHeader,
          orderLineView, rvOrderLineView, tvReadMoreAboutOrder, tvTotalAmountAfterDiscount);
    }
    // Reached only by a break; id holds the failed lookup, e.g. a layout without
    // tvReadMoreAboutOrder gives a message ending in id/tvReadMoreAboutOrder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
