/*
 * Binds the reward count layout: a FrameLayout root holding a star ImageView. inflate creates the
 * tree from R.layout.layout_stamp_card_reward_count and passes it to bind. bind stores the root as
 * both rootView and cardViewStampCard, and finds iv_star below it.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutStampCardRewardCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardViewStampCard;

  @NonNull
  public final ImageView ivStar;

  private LayoutStampCardRewardCountBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardViewStampCard, @NonNull ImageView ivStar) {
    this.rootView = rootView;
    this.cardViewStampCard = cardViewStampCard;
    this.ivStar = ivStar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardRewardCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardRewardCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stamp_card_reward_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardRewardCountBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException before the star is searched for.
    FrameLayout cardViewStampCard = (FrameLayout) rootView;

    int id = R.id.iv_star;
    ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
    // Only one id is checked, so the error is thrown inline instead of through a labelled block;
    // the message carries iv_star's full package:type/entry name.
    if (ivStar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and cardViewStampCard get the same FrameLayout, so getRoot and cardViewStampCard
    // return one object.
    return new LayoutStampCardRewardCountBinding((FrameLayout) rootView, cardViewStampCard, ivStar);
  }
}
