/*
 * Gives typed access to a campaign row layout holding two FrameLayout containers. inflate builds
 * R.layout.layout_campaign_row_card. bind finds both containers by ID, then takes the wrapper from
 * the root itself, so the returned binding holds three references into the same hierarchy.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutCampaignRowCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both slots are FrameLayouts found by ID; this binding only finds them and puts nothing inside.
   */
  @NonNull
  public final FrameLayout iCampaignCard1;

  @NonNull
  public final FrameLayout iCampaignCard2;

  /**
   * The same object as rootView, cast in bind instead of looked up.
   */
  @NonNull
  public final LinearLayout layoutCampaignRowCardWrapper;

  private LayoutCampaignRowCardBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iCampaignCard1, @NonNull FrameLayout iCampaignCard2,
      @NonNull LinearLayout layoutCampaignRowCardWrapper) {
    this.rootView = rootView;
    this.iCampaignCard1 = iCampaignCard1;
    this.iCampaignCard2 = iCampaignCard2;
    this.layoutCampaignRowCardWrapper = layoutCampaignRowCardWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCampaignRowCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static LayoutCampaignRowCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_campaign_row_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * iCampaignCard1 is checked before iCampaignCard2, so with both absent the message names
   * iCampaignCard1. The wrapper cast comes after both lookups, so a missing card is reported
   * before a wrong root type.
   */
  @NonNull
  public static LayoutCampaignRowCardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.iCampaignCard1;
      FrameLayout iCampaignCard1 = ViewBindings.findChildViewById(rootView, id);
      if (iCampaignCard1 == null) {
        break missingId;
      }

      id = R.id.iCampaignCard2;
      FrameLayout iCampaignCard2 = ViewBindings.findChildViewById(rootView, id);
      if (iCampaignCard2 == null) {
        break missingId;
      }

      LinearLayout layoutCampaignRowCardWrapper = (LinearLayout) rootView;

      return new LayoutCampaignRowCardBinding((LinearLayout) rootView, iCampaignCard1,
          iCampaignCard2, layoutCampaignRowCardWrapper);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
