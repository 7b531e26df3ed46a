/*
 * Wraps a layout whose root is a LinearLayout holding a NestedScrollView and an
 * AnimateRecyclerView, so callers get typed references instead of repeated id lookups. Both
 * inflate overloads build the view tree from R.layout.fragment_store_detail and pass its root to
 * bind. bind resolves the two children and is the only place an instance is created, so every
 * instance has both fields set. The fields are final and assigned once.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentStoreDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NestedScrollView nsvStoreDetail;

  @NonNull
  public final AnimateRecyclerView rvStoreDetailView;

  /**
   * Private, so that every instance has to come from bind, where each view is checked for null
   * first.
   */
  private FragmentStoreDetailBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView nsvStoreDetail, @NonNull AnimateRecyclerView rvStoreDetailView) {
    this.rootView = rootView;
    this.nsvStoreDetail = nsvStoreDetail;
    this.rvStoreDetailView = rvStoreDetailView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and because attachToParent
    // is false the parent is never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below, so bind
    // works on the inflated root either way. Here parent only supplies layout params. If
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id looked up, so after a break it names the view that was not found. For
    // example, if the scroll view is found but the recycler view is not, id is
    // R.id.rv_store_detail_view when the exception is built.
    missingId: {
      id = R.id.nsv_store_detail;
      NestedScrollView nsvStoreDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvStoreDetail == null) {
        break missingId;
      }

      id = R.id.rv_store_detail_view;
      AnimateRecyclerView rvStoreDetailView = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreDetailView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new FragmentStoreDetailBinding((LinearLayout) rootView, nsvStoreDetail,
          rvStoreDetailView);
    }
    // Reached only through a break, with id naming the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
