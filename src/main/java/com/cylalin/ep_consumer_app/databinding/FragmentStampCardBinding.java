/*
 * Binds the stamp-card layout, a RelativeLayout root with a linear progress indicator and an
 * AnimateRecyclerView, to two typed fields. inflate delegates to bind, which resolves lpiLoading
 * and then rvStampCardView, and throws with the first missing ID.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentStampCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  /**
   * This field is typed as the app's AnimateRecyclerView, so the layout's view with this ID must
   * be of that class for bind's assignment to succeed.
   */
  @NonNull
  public final AnimateRecyclerView rvStampCardView;

  private FragmentStampCardBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator lpiLoading,
      @NonNull AnimateRecyclerView rvStampCardView) {
    this.rootView = rootView;
    this.lpiLoading = lpiLoading;
    this.rvStampCardView = rvStampCardView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root. When attachToParent is true, a null parent
    // makes the following addView throw.
    View root = inflater.inflate(R.layout.fragment_stamp_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.rvStampCardView;
      AnimateRecyclerView rvStampCardView = ViewBindings.findChildViewById(rootView, id);
      if (rvStampCardView == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed, so the binding never holds a null
      // view.
      return new FragmentStampCardBinding((RelativeLayout) rootView, lpiLoading, rvStampCardView);
    }
    // If lpiLoading is missing, rvStampCardView is never looked up, and id still holds
    // R.id.lpiLoading for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
