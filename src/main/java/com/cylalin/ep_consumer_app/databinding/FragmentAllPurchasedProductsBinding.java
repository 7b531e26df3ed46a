/*
 * Binds the fragment_all_purchased_products layout, whose LinearLayout root holds a content
 * wrapper, a FragmentContainerView and a NestedScrollView. inflate creates the layout and passes
 * its root to bind. bind resolves the three children by id in order and throws on the first one
 * absent, so a returned object always holds three non-null views.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentAllPurchasedProductsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentWrapper;

  /**
   * Only the container view is bound; a fragment it hosts is not reachable through this field.
   */
  @NonNull
  public final FragmentContainerView notificationAppbar;

  @NonNull
  public final NestedScrollView nsvAllPurchaseProduct;

  /**
   * Private; only bind builds instances, after checking all three views.
   */
  private FragmentAllPurchasedProductsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentWrapper,
      @NonNull FragmentContainerView notificationAppbar,
      @NonNull NestedScrollView nsvAllPurchaseProduct) {
    this.rootView = rootView;
    this.llContentWrapper = llContentWrapper;
    this.notificationAppbar = notificationAppbar;
    this.nsvAllPurchaseProduct = nsvAllPurchaseProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPurchasedProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller must attach getRoot() and the root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPurchasedProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value that bind needs; with true, inflate would
    // hand back parent.
    View root = inflater.inflate(R.layout.fragment_all_purchased_products, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPurchasedProductsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.llContentWrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      // The id nsv_AllPurchaseProduct mixes cases, unlike the field; the R.id constant is what has
      // to match the layout.
      id = R.id.nsv_AllPurchaseProduct;
      NestedScrollView nsvAllPurchaseProduct = ViewBindings.findChildViewById(rootView, id);
      if (nsvAllPurchaseProduct == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed.
      return new FragmentAllPurchasedProductsBinding((LinearLayout) rootView, llContentWrapper,
          notificationAppbar, nsvAllPurchaseProduct);
    }
    // For example, if notification_appbar is the first missing view, the message ends with
    // package:id/notification_appbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
