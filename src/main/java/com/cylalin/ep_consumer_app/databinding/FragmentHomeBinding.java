/*
 * Binds the fragment_home layout to five views found by id under its RelativeLayout root: a
 * FragmentContainerView, two LinearLayouts, a LinearProgressIndicator and a
 * CustomNestedScrollView. inflate produces the tree, and bind turns it into an immutable holder or
 * throws naming the first id not found.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.nestedscrollview.CustomNestedScrollView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView frgHomeAppbar;

  @NonNull
  public final LinearLayout llHomeContainer;

  @NonNull
  public final LinearLayout llViewWrapper;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final CustomNestedScrollView nsvHome;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView frgHomeAppbar, @NonNull LinearLayout llHomeContainer,
      @NonNull LinearLayout llViewWrapper, @NonNull LinearProgressIndicator lpiLoading,
      @NonNull CustomNestedScrollView nsvHome) {
    this.rootView = rootView;
    this.frgHomeAppbar = frgHomeAppbar;
    this.llHomeContainer = llHomeContainer;
    this.llViewWrapper = llViewWrapper;
    this.lpiLoading = lpiLoading;
    this.nsvHome = nsvHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the result has no parent and no layout
    // params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached makes the call return the layout root for bind instead of the parent.
    // When attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if lpiLoading and nsv_home are both missing, the first three lookups pass, id
    // is set to R.id.lpiLoading, the break fires, and nsv_home is never looked up.
    missingId: {
      id = R.id.frgHomeAppbar;
      FragmentContainerView frgHomeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeAppbar == null) {
        break missingId;
      }

      id = R.id.llHomeContainer;
      LinearLayout llHomeContainer = ViewBindings.findChildViewById(rootView, id);
      if (llHomeContainer == null) {
        break missingId;
      }

      id = R.id.llViewWrapper;
      LinearLayout llViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llViewWrapper == null) {
        break missingId;
      }

      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.nsv_home;
      // The lookup checks only the id. Assigning the result to CustomNestedScrollView adds an
      // implicit cast that throws ClassCastException if another view type holds this id.
      CustomNestedScrollView nsvHome = ViewBindings.findChildViewById(rootView, id);
      if (nsvHome == null) {
        break missingId;
      }

      // The root cast comes last, after all five lookups, so a wrong root type surfaces only when
      // every child exists.
      return new FragmentHomeBinding((RelativeLayout) rootView, frgHomeAppbar, llHomeContainer,
          llViewWrapper, lpiLoading, nsvHome);
    }
    // getResourceName yields the package:type/name form, e.g.
    // com.cylalin.ep_consumer_app:id/lpiLoading.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName throws Resources.NotFoundException for an id with no name, which would
    // replace this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
