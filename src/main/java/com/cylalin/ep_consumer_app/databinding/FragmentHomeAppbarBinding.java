/*
 * Gives typed access to the fragment_home_appbar layout, rooted at an AppBarLayout. inflate builds
 * the tree, and bind casts the root and then finds ten descendants by id: linear layouts, text
 * views, a FragmentContainerView and a Toolbar. The private constructor stores them in final
 * fields that never change afterwards. A missing view stops bind at the first absent id in lookup
 * order, and bind throws instead of returning a partial holder.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cylalin.ep_consumer_app.R;

public final class FragmentHomeAppbarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appBarLead;

  @NonNull
  public final TextView appBarMata;

  @NonNull
  public final TextView appBarSubtitle;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final LinearLayout appBarWrapper;

  @NonNull
  public final FragmentContainerView fragNoInternetIndication;

  @NonNull
  public final LinearLayout llNoInternet;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final LinearLayout titleWrapper;

  @NonNull
  public final Toolbar toolbar;

  private FragmentHomeAppbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout appBarLead, @NonNull TextView appBarMata,
      @NonNull TextView appBarSubtitle, @NonNull TextView appBarTitle,
      @NonNull LinearLayout appBarWrapper,
      @NonNull FragmentContainerView fragNoInternetIndication,
      @NonNull LinearLayout llNoInternet, @NonNull LinearLayout llTopContent,
      @NonNull LinearLayout titleWrapper, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLead = appBarLead;
    this.appBarMata = appBarMata;
    this.appBarSubtitle = appBarSubtitle;
    this.appBarTitle = appBarTitle;
    this.appBarWrapper = appBarWrapper;
    this.fragNoInternetIndication = fragNoInternetIndication;
    this.llNoInternet = llNoInternet;
    this.llTopContent = llTopContent;
    this.titleWrapper = titleWrapper;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    // Returns the AppBarLayout type rather than plain View, so callers can use app bar methods on
    // the root without casting.
    return rootView;
  }

  @NonNull
  public static FragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root stays detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root that bind casts to AppBarLayout, not the
    // parent. Attaching happens afterwards via addView, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_appbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeAppbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not an AppBarLayout fails with
      // ClassCastException before any missing-view check.
      AppBarLayout appBar = (AppBarLayout) rootView;

      // The checks run in this fixed order. If both appBarMata and toolbar are absent, the break
      // happens at appBarMata, the later lookups never run, and only that id is reported.
      id = R.id.appBarLead;
      LinearLayout appBarLead = ViewBindings.findChildViewById(rootView, id);
      if (appBarLead == null) {
        break missingId;
      }

      id = R.id.appBarMata;
      TextView appBarMata = ViewBindings.findChildViewById(rootView, id);
      if (appBarMata == null) {
        break missingId;
      }

      id = R.id.appBarSubtitle;
      TextView appBarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarSubtitle == null) {
        break missingId;
      }

      id = R.id.appBarTitle;
      TextView appBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appBarTitle == null) {
        break missingId;
      }

      id = R.id.appBarWrapper;
      LinearLayout appBarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (appBarWrapper == null) {
        break missingId;
      }

      id = R.id.fragNoInternetIndication;
      FragmentContainerView fragNoInternetIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragNoInternetIndication == null) {
        break missingId;
      }

      id = R.id.ll_no_internet;
      LinearLayout llNoInternet = ViewBindings.findChildViewById(rootView, id);
      if (llNoInternet == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.titleWrapper;
      LinearLayout titleWrapper = ViewBindings.findChildViewById(rootView, id);
      if (titleWrapper == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Toolbar here is the androidx.appcompat widget. A view of another Toolbar class at this id
      // makes the implicit cast of the generic lookup throw ClassCastException rather than take
      // the missing-view path.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is passed twice: once as the private rootView returned by getRoot, and once as
      // the public appBar field.
      return new FragmentHomeAppbarBinding((AppBarLayout) rootView, appBar, appBarLead, appBarMata,
          appBarSubtitle, appBarTitle, appBarWrapper, fragNoInternetIndication, llNoInternet,
          llTopContent, titleWrapper, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any holder that is returned has all eleven view
    // fields set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
