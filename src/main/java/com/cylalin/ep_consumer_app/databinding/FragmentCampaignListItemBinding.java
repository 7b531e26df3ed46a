/*
 * Provides typed access to one campaign list row. The row is a LinearLayout root containing a
 * status image button, avatar and clock images, an inner wrapper layout, a title and three
 * subtitle text views. inflate creates the row and passes it to bind, which resolves all eight
 * children in a set order. The holder is built only when every one is found; otherwise the first
 * absent id is reported in the exception. The fields are final and set once, so a binding stays
 * tied to the one view tree it was built from.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibStatus;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final LinearLayout llCampaignItemWrapper;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvSubtitle3;

  @NonNull
  public final TextView tvTitle;

  private FragmentCampaignListItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibStatus, @NonNull ImageView ivAvatar, @NonNull ImageView ivClock,
      @NonNull LinearLayout llCampaignItemWrapper, @NonNull TextView tvSubtitle,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvSubtitle3, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ibStatus = ibStatus;
    this.ivAvatar = ivAvatar;
    this.ivClock = ivClock;
    this.llCampaignItemWrapper = llCampaignItemWrapper;
    this.tvSubtitle = tvSubtitle;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvSubtitle3 = tvSubtitle3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to resolve the root's layout params. When attachToParent is
    // true, addView appends the root as the parent's last child.
    View root = inflater.inflate(R.layout.fragment_campaign_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // Lookups run in this order, from ib_status first to tv_title last. If several ids are
      // missing, only the first in this sequence appears in the exception.
      id = R.id.ib_status;
      ImageButton ibStatus = ViewBindings.findChildViewById(rootView, id);
      if (ibStatus == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      // The wrapper is found among the root's descendants like the other views, so it is a layout
      // nested inside the row, distinct from the root itself.
      id = R.id.llCampaignItemWrapper;
      LinearLayout llCampaignItemWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignItemWrapper == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tv_subtitle_3;
      TextView tvSubtitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle3 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All eight references are non-null at this point, which matches the NonNull fields.
      return new FragmentCampaignListItemBinding((LinearLayout) rootView, ibStatus, ivAvatar,
          ivClock, llCampaignItemWrapper, tvSubtitle, tvSubtitle2, tvSubtitle3, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
