/*
 * Binds the fragment_deal_list layout, whose LinearLayout root holds an AnimateRecyclerView and a
 * LinearProgressIndicator. inflate builds the tree and hands its root to bind. bind finds the two
 * children in order and fails with a NullPointerException naming the first missing id. Unlike the
 * FrameLayout-rooted bindings, no field other than getRoot exposes the root.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentDealListBinding implements ViewBinding {
  /**
   * A LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimateRecyclerView dealRecyclerView;

  @NonNull
  public final LinearProgressIndicator lpiDealListLoading;

  private FragmentDealListBinding(@NonNull LinearLayout rootView,
      @NonNull AnimateRecyclerView dealRecyclerView,
      @NonNull LinearProgressIndicator lpiDealListLoading) {
    this.rootView = rootView;
    this.dealRecyclerView = dealRecyclerView;
    this.lpiDealListLoading = lpiDealListLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater uses parent only for layout params; the addView
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.deal_recycler_view;
      // The generic lookup assigns straight to AnimateRecyclerView. A view with this id but
      // another class throws ClassCastException here, rather than being reported as missing.
      AnimateRecyclerView dealRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dealRecyclerView == null) {
        break missingId;
      }

      id = R.id.lpi_deal_list_loading;
      LinearProgressIndicator lpiDealListLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiDealListLoading == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout throws
      // ClassCastException only after both children are found.
      return new FragmentDealListBinding((LinearLayout) rootView, dealRecyclerView,
          lpiDealListLoading);
    }
    // If both children are missing, only deal_recycler_view is named, because it is looked up
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
