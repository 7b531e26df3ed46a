/*
 * Binds the fragment_list_tile layout, a card whose root is a MaterialCardView, to typed fields
 * for its more button, avatar, wrapper and two title texts. inflate creates the tree from the
 * layout resource and delegates to bind. bind checks five child ids in a fixed order and
 * constructs the binding only after every one resolves.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentListTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final LinearLayout llListTileWrapper;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleCount;

  /**
   * Private so instances come only from bind, which ensures each child argument was found and is
   * non-null.
   */
  private FragmentListTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton ibMore, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llListTileWrapper, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleCount) {
    this.rootView = rootView;
    this.ibMore = ibMore;
    this.ivAvatar = ivAvatar;
    this.llListTileWrapper = llListTileWrapper;
    this.tvTitle = tvTitle;
    this.tvTitleCount = tvTitleCount;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_list_tile, parent, false);
    // With attachToParent true the root is added to parent here, so parent must be non-null in
    // that case; the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListTileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: without ivAvatar
      // and tvTitle, id holds ivAvatar at the break.
      id = R.id.ibMore;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.llListTileWrapper;
      LinearLayout llListTileWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llListTileWrapper == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleCount;
      TextView tvTitleCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCount == null) {
        break missingId;
      }

      // The card root is stored apart from the five children and is exposed only through getRoot;
      // the cast requires bind's argument to be a MaterialCardView.
      return new FragmentListTileBinding((MaterialCardView) rootView, ibMore, ivAvatar,
          llListTileWrapper, tvTitle, tvTitleCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
