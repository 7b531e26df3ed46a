/*
 * Binds one stamp card list item whose root is a MaterialCardView holding an avatar ImageView, a
 * title and a subtitle. inflate loads R.layout.fragment_stamp_card_list_item, and bind resolves
 * the three children. cardViewStampCard is the root itself, so it and getRoot give the same card
 * object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardViewStampCard;

  @NonNull
  public final ImageView ivStampCardAvatar;

  @NonNull
  public final TextView tvStampCardSubtitle;

  @NonNull
  public final TextView tvStampCardTitle;

  private FragmentStampCardListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardViewStampCard, @NonNull ImageView ivStampCardAvatar,
      @NonNull TextView tvStampCardSubtitle, @NonNull TextView tvStampCardTitle) {
    this.rootView = rootView;
    this.cardViewStampCard = cardViewStampCard;
    this.ivStampCardAvatar = ivStampCardAvatar;
    this.tvStampCardSubtitle = tvStampCardSubtitle;
    this.tvStampCardTitle = tvStampCardTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent while not attaching gives the card layout params from that container
    // without adding it. Setting attachToParent true is only valid with a non-null parent.
    View root = inflater.inflate(R.layout.fragment_stamp_card_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardListItemBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    missingId: {
      // Cast before any id is assigned, so a non-card root fails here with ClassCastException. id
      // stays unassigned until the next line, and that is allowed because no break can happen
      // before it.
      MaterialCardView cardViewStampCard = (MaterialCardView) rootView;

      id = R.id.iv_stamp_card_avatar;
      ImageView ivStampCardAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivStampCardAvatar == null) {
        break missingId;
      }

      // Subtitle is checked before title, so if both are missing the message names
      // tv_stamp_card_subtitle.
      id = R.id.tv_stamp_card_subtitle;
      TextView tvStampCardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCardSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_stamp_card_title;
      TextView tvStampCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCardTitle == null) {
        break missingId;
      }

      return new FragmentStampCardListItemBinding((MaterialCardView) rootView, cardViewStampCard,
          ivStampCardAvatar, tvStampCardSubtitle, tvStampCardTitle);
    }
    // id always holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
