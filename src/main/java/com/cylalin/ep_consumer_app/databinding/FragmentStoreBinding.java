/*
 * Binds the store screen. inflate loads R.layout.fragment_store, and bind finds eight descendants
 * under its RelativeLayout root. They include a load-more button, a LinearProgressIndicator, a
 * NestedScrollView, an AnimateRecyclerView and two FragmentContainerViews. Two included layouts
 * are wrapped in their own bindings, FragmentStoreHeaderBinding and FragmentStoreTitleBinding, so
 * their children are reached through iStoreHeader and iStoreTitle. Lookups run in field order and
 * stop at the first missing view, which is reported by resource name in a NullPointerException.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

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

public final class FragmentStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final FragmentContainerView dealAppbar;

  @NonNull
  public final FragmentContainerView frgStoreMap;

  /**
   * Nested binding for an included layout, built inside bind from the view found under id
   * iStoreHeader.
   */
  @NonNull
  public final FragmentStoreHeaderBinding iStoreHeader;

  @NonNull
  public final FragmentStoreTitleBinding iStoreTitle;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final NestedScrollView nsvStoreFragment;

  @NonNull
  public final AnimateRecyclerView recyclerStoreList;

  /**
   * Private so that bind, after checking every lookup, is the only source of instances.
   */
  private FragmentStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull FragmentContainerView dealAppbar,
      @NonNull FragmentContainerView frgStoreMap, @NonNull FragmentStoreHeaderBinding iStoreHeader,
      @NonNull FragmentStoreTitleBinding iStoreTitle,
      @NonNull LinearProgressIndicator lpiLoading, @NonNull NestedScrollView nsvStoreFragment,
      @NonNull AnimateRecyclerView recyclerStoreList) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.dealAppbar = dealAppbar;
    this.frgStoreMap = frgStoreMap;
    this.iStoreHeader = iStoreHeader;
    this.iStoreTitle = iStoreTitle;
    this.lpiLoading = lpiLoading;
    this.nsvStoreFragment = nsvStoreFragment;
    this.recyclerStoreList = recyclerStoreList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the RelativeLayout root; attaching afterwards needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    // Example: if everything through iStoreTitle is found but lpiLoading is absent, the header and
    // title bindings are already built and then dropped, and the message names lpiLoading.
    missingId: {
      id = R.id.btnLoadMore;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.deal_appbar;
      FragmentContainerView dealAppbar = ViewBindings.findChildViewById(rootView, id);
      if (dealAppbar == null) {
        break missingId;
      }

      id = R.id.frgStoreMap;
      FragmentContainerView frgStoreMap = ViewBindings.findChildViewById(rootView, id);
      if (frgStoreMap == null) {
        break missingId;
      }

      id = R.id.iStoreHeader;
      // Held as plain View because only the include's root is needed; the nested bind resolves its
      // children, and anything it throws leaves this method directly.
      View iStoreHeader = ViewBindings.findChildViewById(rootView, id);
      if (iStoreHeader == null) {
        break missingId;
      }
      FragmentStoreHeaderBinding binding_iStoreHeader = FragmentStoreHeaderBinding.bind(iStoreHeader);

      id = R.id.iStoreTitle;
      View iStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (iStoreTitle == null) {
        break missingId;
      }
      FragmentStoreTitleBinding binding_iStoreTitle = FragmentStoreTitleBinding.bind(iStoreTitle);

      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.nsvStoreFragment;
      NestedScrollView nsvStoreFragment = ViewBindings.findChildViewById(rootView, id);
      if (nsvStoreFragment == null) {
        break missingId;
      }

      id = R.id.recyclerStoreList;
      AnimateRecyclerView recyclerStoreList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerStoreList == null) {
        break missingId;
      }

      // All eight results plus the root reach the constructor in its parameter order, so adding a
      // view means updating the field, the constructor and this call together.
      return new FragmentStoreBinding((RelativeLayout) rootView, btnLoadMore, dealAppbar,
          frgStoreMap, binding_iStoreHeader, binding_iStoreTitle, lpiLoading, nsvStoreFragment,
          recyclerStoreList);
    }
    // Reached only by a break; the resource name comes from the id set just before the failed
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
