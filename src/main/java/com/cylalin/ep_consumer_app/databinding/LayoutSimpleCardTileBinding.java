/*
 * Binds a simple card tile layout whose root MaterialCardView is exposed both by getRoot and as
 * cvSimpleTile, with a more button, an avatar image and a title text view inside. bind casts the
 * root first, then looks the three children up by id, throwing on the first one missing.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class LayoutSimpleCardTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cvSimpleTile;

  @NonNull
  public final ImageButton ibMore;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView tvTitle;

  private LayoutSimpleCardTileBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvSimpleTile, @NonNull ImageButton ibMore,
      @NonNull ImageView ivAvatar, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvSimpleTile = cvSimpleTile;
    this.ibMore = ibMore;
    this.ivAvatar = ivAvatar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleCardTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleCardTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the card root its layout parameters from that
    // parent while still returning the card itself for bind to cast.
    View root = inflater.inflate(R.layout.layout_simple_card_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleCardTileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-card root fails with ClassCastException at
      // once, before any missing child id can be reported.
      MaterialCardView cvSimpleTile = (MaterialCardView) rootView;

      id = R.id.ib_more;
      ImageButton ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutSimpleCardTileBinding((MaterialCardView) rootView, cvSimpleTile, ibMore,
          ivAvatar, tvTitle);
    }
    // id holds R.id.ib_more, R.id.iv_avatar or R.id.tv_title here, whichever lookup returned null
    // first; the cast above never breaks out, so it never leads to this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
