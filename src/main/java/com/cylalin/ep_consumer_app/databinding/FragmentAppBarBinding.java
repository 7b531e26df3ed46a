/*
 * Binds the fragment_app_bar layout, whose AppBarLayout root holds a Toolbar, title and subtitle
 * TextViews, several LinearLayout wrappers and a FragmentContainerView. inflate creates the layout
 * and passes its root to bind. bind exposes that root twice: as the private rootView returned by
 * getRoot and as the public appBar. It then resolves nine children by id in a fixed order,
 * throwing on the first one absent, so a returned instance holds ten non-null references.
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

public final class FragmentAppBarBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the root view.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final LinearLayout appBarLead;

  @NonNull
  public final TextView appBarSubtitle;

  @NonNull
  public final TextView appBarTitle;

  @NonNull
  public final LinearLayout appBarWrapper;

  /**
   * Only the container view is held; any fragment placed in it is not reached through this
   * binding.
   */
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

  /**
   * Private; bind is the only caller, so every argument has already been checked.
   */
  private FragmentAppBarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull LinearLayout appBarLead, @NonNull TextView appBarSubtitle,
      @NonNull TextView appBarTitle, @NonNull LinearLayout appBarWrapper,
      @NonNull FragmentContainerView fragNoInternetIndication, @NonNull LinearLayout llNoInternet,
      @NonNull LinearLayout llTopContent, @NonNull LinearLayout titleWrapper,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.appBarLead = appBarLead;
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
    return rootView;
  }

  @NonNull
  public static FragmentAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the AppBarLayout root that bind expects; with true, inflate
    // would return parent.
    View root = inflater.inflate(R.layout.fragment_app_bar, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Taken by cast because findChildViewById searches only below the root. The cast runs before
      // any lookup, so a root that is not an AppBarLayout throws ClassCastException even when
      // children are missing.
      AppBarLayout appBar = (AppBarLayout) rootView;

      id = R.id.appBarLead;
      LinearLayout appBarLead = ViewBindings.findChildViewById(rootView, id);
      if (appBarLead == null) {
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

      // FragmentContainerView is an AndroidX type; a different view class with this id fails with
      // ClassCastException on assignment.
      id = R.id.fragNoInternetIndication;
      FragmentContainerView fragNoInternetIndication = ViewBindings.findChildViewById(rootView, id);
      if (fragNoInternetIndication == null) {
        break missingId;
      }

      // The id is ll_no_internet while the field is llNoInternet; the R.id constant is what must
      // match the layout.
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
      // Typed as the AndroidX appcompat Toolbar, so a platform android.widget.Toolbar with this id
      // fails the cast here instead of returning null.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView goes in both as the root and, already
      // cast, as appBar.
      return new FragmentAppBarBinding((AppBarLayout) rootView, appBar, appBarLead, appBarSubtitle,
          appBarTitle, appBarWrapper, fragNoInternetIndication, llNoInternet, llTopContent,
          titleWrapper, toolbar);
    }
    // Only the first absent id in check order is named: with titleWrapper and toolbar both
    // missing, the message ends with package:id/titleWrapper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
