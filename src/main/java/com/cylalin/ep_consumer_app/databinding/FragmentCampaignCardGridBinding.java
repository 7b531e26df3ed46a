/*
 * Inflates or wraps the fragment_campaign_card_grid layout, whose root must be a FrameLayout, and
 * exposes its single GridView as the gvStampCards field. Both inflate overloads end in bind, so a
 * binding exists only once that grid has been found.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignCardGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridView gvStampCards;

  private FragmentCampaignCardGridBinding(@NonNull FrameLayout rootView,
      @NonNull GridView gvStampCards) {
    this.rootView = rootView;
    this.gvStampCards = gvStampCards;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignCardGridBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCardGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so any parent only supplies layout params; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_campaign_card_grid, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignCardGridBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception can name it.
    int id;
    missingId: {
      id = R.id.gvStampCards;
      // findChildViewById searches only below rootView, not rootView itself.
      GridView gvStampCards = ViewBindings.findChildViewById(rootView, id);
      if (gvStampCards == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentCampaignCardGridBinding((FrameLayout) rootView, gvStampCards);
    }
    // The failing id is turned into its full resource name, such as package:id/gvStampCards, for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
