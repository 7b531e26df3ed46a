/*
 * Binds the list-item layout: a LinearLayout root holding a RelativeLayout, an ImageView, an inner
 * LinearLayout and three TextViews. It can be created on its own through inflate from
 * R.layout.fragment_store_list_item. FragmentStoreHeaderBinding also calls bind on an included
 * copy of it, so that included view must hold all six children too. bind checks the six lookups in
 * order and throws on the first one that is absent.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentStoreListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout ibStatus;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout storeItemWrapper;

  @NonNull
  public final TextView tvStoreListSubtitle;

  @NonNull
  public final TextView tvStoreListSubtitle2;

  @NonNull
  public final TextView tvStoreListTitle;

  /**
   * Private, so every instance is built by bind after all six children have been found.
   */
  private FragmentStoreListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout ibStatus, @NonNull ImageView ivClock,
      @NonNull LinearLayout storeItemWrapper, @NonNull TextView tvStoreListSubtitle,
      @NonNull TextView tvStoreListSubtitle2, @NonNull TextView tvStoreListTitle) {
    this.rootView = rootView;
    this.ibStatus = ibStatus;
    this.ivClock = ivClock;
    this.storeItemWrapper = storeItemWrapper;
    this.tvStoreListSubtitle = tvStoreListSubtitle;
    this.tvStoreListSubtitle2 = tvStoreListSubtitle2;
    this.tvStoreListTitle = tvStoreListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. Attaching is done by hand so that bind always gets
    // this root, and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_store_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress, so the exception names the view that failed. For example,
    // if every view but the title is present, id is R.id.tv_store_list_title, the last lookup.
    missingId: {
      id = R.id.ib_status;
      RelativeLayout ibStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibStatus == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      // storeItemWrapper is found by searching under the root, so it is a separate view from
      // rootView, unlike the wrapper fields in the header and title bindings, which are the root
      // itself.
      id = R.id.storeItemWrapper;
      LinearLayout storeItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (storeItemWrapper == null) {
        break missingId;
      }

      id = R.id.tv_store_list_subtitle;
      TextView tvStoreListSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_store_list_subtitle_2;
      TextView tvStoreListSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_store_list_title;
      TextView tvStoreListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreListTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the layout is not a LinearLayout.
      return new FragmentStoreListItemBinding((LinearLayout) rootView, ibStatus, ivClock,
          storeItemWrapper, tvStoreListSubtitle, tvStoreListSubtitle2, tvStoreListTitle);
    }
    // Reached only through a break. getResourceName turns the failed id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
