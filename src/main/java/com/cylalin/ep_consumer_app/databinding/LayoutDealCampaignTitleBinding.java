/*
 * Binds the deal campaign title layout: an image, a title, a description and a content wrapper
 * inside a LinearLayout root. bind resolves the four children by id in a fixed order and builds
 * the binding when all are present. The first absent child stops the lookup and is reported in a
 * NullPointerException. The root is exposed twice, through getRoot and as
 * llDealCampaignTitleWrapper.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutDealCampaignTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDCTImage;

  @NonNull
  public final LinearLayout llContentWrapper;

  /**
   * Same object as rootView. bind assigns it from the root instead of searching for it by id.
   */
  @NonNull
  public final LinearLayout llDealCampaignTitleWrapper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private LayoutDealCampaignTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDCTImage, @NonNull LinearLayout llContentWrapper,
      @NonNull LinearLayout llDealCampaignTitleWrapper, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDCTImage = ivDCTImage;
    this.llContentWrapper = llContentWrapper;
    this.llDealCampaignTitleWrapper = llDealCampaignTitleWrapper;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealCampaignTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealCampaignTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done by the addView below, when
    // requested.
    View root = inflater.inflate(R.layout.layout_deal_campaign_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealCampaignTitleBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.ivDCTImage;
      ImageView ivDCTImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDCTImage == null) {
        break missingId;
      }

      id = R.id.ll_content_wrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      // Takes no lookup and no id assignment, because the wrapper is the root itself and cannot be
      // missing. Only the cast can fail.
      LinearLayout llDealCampaignTitleWrapper = (LinearLayout) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the first and fourth arguments are the same root view.
      return new LayoutDealCampaignTitleBinding((LinearLayout) rootView, ivDCTImage, llContentWrapper,
          llDealCampaignTitleWrapper, tvDescription, tvTitle);
    }
    // Example: with tvTitle absent and the other three present, id equals R.id.tvTitle here, and
    // the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
