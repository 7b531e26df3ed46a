/*
 * Holds the campaign list header layout: a FrameLayout root and one text view for the title, found
 * by id. Either inflate overload inflates the layout and returns bind's result. bind fails with a
 * NullPointerException carrying the resource name when the title view is absent.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCampaignTitle;

  private FragmentCampaignListHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvCampaignTitle) {
    this.rootView = rootView;
    this.tvCampaignTitle = tvCampaignTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no container: the root is inflated detached and without layout params from a
    // parent, ready for a caller to add it elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.tvCampaignTitle;
      TextView tvCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignTitle == null) {
        break missingId;
      }

      return new FragmentCampaignListHeaderBinding((FrameLayout) rootView, tvCampaignTitle);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message points
    // at the layout entry that is missing rather than at a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
