/*
 * Binds the campaign list layout, a RelativeLayout root holding a linear progress indicator and an
 * animated recycler view, to typed fields so callers do not repeat id lookups. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up each child by id in a
 * fixed order and either builds the holder or throws, naming the first id it could not find.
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

public final class FragmentCampaignListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final AnimateRecyclerView rvCampaignView;

  private FragmentCampaignListBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearProgressIndicator lpiLoading, @NonNull AnimateRecyclerView rvCampaignView) {
    this.rootView = rootView;
    this.lpiLoading = lpiLoading;
    this.rvCampaignView = rvCampaignView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only so layout params can be resolved against it. Attaching is
    // done separately below, so the root is added at most once. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.rv_campaign_view;
      AnimateRecyclerView rvCampaignView = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaignView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException.
      return new FragmentCampaignListBinding((RelativeLayout) rootView, lpiLoading, rvCampaignView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
