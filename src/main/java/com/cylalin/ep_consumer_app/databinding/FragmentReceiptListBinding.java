/*
 * Binds the fragment_receipt_list layout, rooted in a NestedScrollView, to ten public fields, two
 * of which are the binding objects of included layouts rather than raw views. bind finds each
 * child by id and wraps the two include roots with LayoutAlertInfoBinding.bind and
 * FragmentReceiptSearchBinding.bind. It reuses the root itself for nsvReceiptList and passes
 * everything to the private constructor. Any absent id stops binding with a NullPointerException
 * naming it, and the inflate overloads only create the tree before calling bind.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentReceiptListBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  /**
   * Holds the nested binding for the included alert layout, so its views are reached through this
   * object, not through this class's own fields.
   */
  @NonNull
  public final LayoutAlertInfoBinding iNoReceipt;

  @NonNull
  public final FragmentReceiptSearchBinding iReceiptSearch;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final LinearProgressIndicator lpiReceiptListLoading;

  @NonNull
  public final FragmentContainerView notificationAppbar;

  /**
   * Refers to the same NestedScrollView instance as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final NestedScrollView nsvReceiptList;

  /**
   * Two fields share the AnimateRecyclerView type but come from different ids,
   * recycler_view_active_order and recycler_view_receipts.
   */
  @NonNull
  public final AnimateRecyclerView recyclerViewActiveOrder;

  @NonNull
  public final AnimateRecyclerView recyclerViewReceipts;

  @NonNull
  public final TextView tvActiveOrder;

  private FragmentReceiptListBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull LayoutAlertInfoBinding iNoReceipt,
      @NonNull FragmentReceiptSearchBinding iReceiptSearch,
      @NonNull LinearLayout llContentWrapper,
      @NonNull LinearProgressIndicator lpiReceiptListLoading,
      @NonNull FragmentContainerView notificationAppbar, @NonNull NestedScrollView nsvReceiptList,
      @NonNull AnimateRecyclerView recyclerViewActiveOrder,
      @NonNull AnimateRecyclerView recyclerViewReceipts, @NonNull TextView tvActiveOrder) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.iNoReceipt = iNoReceipt;
    this.iReceiptSearch = iReceiptSearch;
    this.llContentWrapper = llContentWrapper;
    this.lpiReceiptListLoading = lpiReceiptListLoading;
    this.notificationAppbar = notificationAppbar;
    this.nsvReceiptList = nsvReceiptList;
    this.recyclerViewActiveOrder = recyclerViewActiveOrder;
    this.recyclerViewReceipts = recyclerViewReceipts;
    this.tvActiveOrder = tvActiveOrder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the NestedScrollView root rather than parent because attach is false; bind depends
    // on that for its casts.
    View root = inflater.inflate(R.layout.fragment_receipt_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters: the two include lookups sit between plain view lookups, so if iNoReceipt is
    // missing the message names it before any later view is checked.
    missingId: {
      id = R.id.btn_load_more;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.iNoReceipt;
      View iNoReceipt = ViewBindings.findChildViewById(rootView, id);
      if (iNoReceipt == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own binding class, and the resulting
      // binding, not the View, is what gets stored.
      LayoutAlertInfoBinding binditNoReceipt = LayoutAlertInfoBinding.bind(iNoReceipt);

      id = R.id.i_receipt_search;
      View iReceiptSearch = ViewBindings.findChildViewById(rootView, id);
      if (iReceiptSearch == null) {
        break missingId;
      }
      FragmentReceiptSearchBinding binditReceiptSearch = FragmentReceiptSearchBinding.bind(iReceiptSearch);

      id = R.id.llContentWrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.lpi_receipt_list_loading;
      LinearProgressIndicator lpiReceiptListLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiReceiptListLoading == null) {
        break missingId;
      }

      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      // No lookup or null check here: the root view itself serves as this field, cast to
      // NestedScrollView just as the root passed to the constructor is below.
      NestedScrollView nsvReceiptList = (NestedScrollView) rootView;

      id = R.id.recycler_view_active_order;
      AnimateRecyclerView recyclerViewActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewActiveOrder == null) {
        break missingId;
      }

      id = R.id.recycler_view_receipts;
      AnimateRecyclerView recyclerViewReceipts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewReceipts == null) {
        break missingId;
      }

      id = R.id.tv_active_order;
      TextView tvActiveOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvActiveOrder == null) {
        break missingId;
      }

      return new FragmentReceiptListBinding((NestedScrollView) rootView, btnLoadMore, binditNoReceipt,
          binditReceiptSearch, llContentWrapper, lpiReceiptListLoading, notificationAppbar,
          nsvReceiptList, recyclerViewActiveOrder, recyclerViewReceipts, tvActiveOrder);
    }
    // At this point id holds the last id assigned before the break, which is always the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
