/*
 * Binds a paged campaign-group layout: a LinearLayout root holding a title text, a "see all"
 * button, an item list container and three included layouts. The includes are a deal-campaign
 * title, a final campaign card and a slider. bind looks up each include's root by ID and wraps it
 * in its own nested binding before moving on, so those fields expose nested bindings instead of
 * views. The first missing ID, in check order, stops the walk and is reported in the exception.
 * The root also serves as llCampaignGroupWrapper.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardCampaignPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSeeAlleKupp;

  @NonNull
  public final LayoutDealCampaignTitleBinding iDealCampaignTitle;

  /**
   * Uses the same card binding type as the four card slots of the non-pager campaign layout, so
   * card views are set up through the same nested fields.
   */
  @NonNull
  public final FragmentCampaignCardBinding iLastCampaignCard;

  @NonNull
  public final FragmentCampaignCardSliderBinding iSliderContainer;

  @NonNull
  public final LinearLayout listViewItems;

  @NonNull
  public final LinearLayout llCampaignGroupWrapper;

  @NonNull
  public final TextView tvPGGroupTitle;

  private FragmentStampCardCampaignPagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSeeAlleKupp,
      @NonNull LayoutDealCampaignTitleBinding iDealCampaignTitle,
      @NonNull FragmentCampaignCardBinding iLastCampaignCard,
      @NonNull FragmentCampaignCardSliderBinding iSliderContainer,
      @NonNull LinearLayout listViewItems, @NonNull LinearLayout llCampaignGroupWrapper,
      @NonNull TextView tvPGGroupTitle) {
    this.rootView = rootView;
    this.btnSeeAlleKupp = btnSeeAlleKupp;
    this.iDealCampaignTitle = iDealCampaignTitle;
    this.iLastCampaignCard = iLastCampaignCard;
    this.iSliderContainer = iSliderContainer;
    this.listViewItems = listViewItems;
    this.llCampaignGroupWrapper = llCampaignGroupWrapper;
    this.tvPGGroupTitle = tvPGGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardCampaignPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardCampaignPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent. If attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.fragment_stamp_card_campaign_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardCampaignPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSeeAlleKupp;
      MaterialButton btnSeeAlleKupp = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAlleKupp == null) {
        break missingId;
      }

      id = R.id.iDealCampaignTitle;
      View iDealCampaignTitle = ViewBindings.findChildViewById(rootView, id);
      if (iDealCampaignTitle == null) {
        break missingId;
      }
      // The nested bind runs immediately, so anything it throws leaves this method before
      // iLastCampaignCard is checked.
      LayoutDealCampaignTitleBinding binditDealCampaignTitle = LayoutDealCampaignTitleBinding.bind(iDealCampaignTitle);

      id = R.id.iLastCampaignCard;
      View iLastCampaignCard = ViewBindings.findChildViewById(rootView, id);
      if (iLastCampaignCard == null) {
        break missingId;
      }
      FragmentCampaignCardBinding binditLastCampaignCard = FragmentCampaignCardBinding.bind(iLastCampaignCard);

      id = R.id.iSliderContainer;
      View iSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (iSliderContainer == null) {
        break missingId;
      }
      FragmentCampaignCardSliderBinding binditSliderContainer = FragmentCampaignCardSliderBinding.bind(iSliderContainer);

      // The snake-case layout ID list_view_items maps to the camel-case field listViewItems.
      id = R.id.list_view_items;
      LinearLayout listViewItems = ViewBindings.findChildViewById(rootView, id);
      if (listViewItems == null) {
        break missingId;
      }

      // The wrapper is the root cast again. It needs no null check and can never be the reported
      // missing view.
      LinearLayout llCampaignGroupWrapper = (LinearLayout) rootView;

      id = R.id.tvPGGroupTitle;
      TextView tvPGGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPGGroupTitle == null) {
        break missingId;
      }

      return new FragmentStampCardCampaignPagerBinding((LinearLayout) rootView, btnSeeAlleKupp,
          binditDealCampaignTitle, binditLastCampaignCard, binditSliderContainer, listViewItems,
          llCampaignGroupWrapper, tvPGGroupTitle);
    }
    // For example, if only tvPGGroupTitle is absent, every earlier lookup and nested bind
    // succeeds, and the message names tvPGGroupTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
