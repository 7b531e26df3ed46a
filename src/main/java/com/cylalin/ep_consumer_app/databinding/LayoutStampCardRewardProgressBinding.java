/*
 * Binds the reward progress layout: a FrameLayout root holding a ProgressBar. inflate creates the
 * tree from R.layout.layout_stamp_card_reward_progress, adds it to the parent if asked, and calls
 * bind. bind stores the root as both rootView and cardViewStampCard and finds progressBar below
 * it. A missing progressBar makes bind throw NullPointerException.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutStampCardRewardProgressBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cardViewStampCard;

  @NonNull
  public final ProgressBar progressBar;

  private LayoutStampCardRewardProgressBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cardViewStampCard, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.cardViewStampCard = cardViewStampCard;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardRewardProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardRewardProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_stamp_card_reward_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardRewardProgressBinding bind(@NonNull View rootView) {
    // Cast happens first; a root other than a FrameLayout throws ClassCastException before
    // progressBar is looked up.
    FrameLayout cardViewStampCard = (FrameLayout) rootView;

    int id = R.id.progressBar;
    ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, the error is raised right here; getResourceName turns the
    // progressBar id into its package:type/entry name.
    if (progressBar == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is passed twice, once as rootView and once as cardViewStampCard, so both fields
    // refer to the same view.
    return new LayoutStampCardRewardProgressBinding((FrameLayout) rootView, cardViewStampCard,
        progressBar);
  }
}
