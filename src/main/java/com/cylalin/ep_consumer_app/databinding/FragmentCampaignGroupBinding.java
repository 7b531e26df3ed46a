/*
 * Binds the fragment_campaign_group layout, whose root is a LinearLayout, to a title TextView, two
 * inner LinearLayouts and five FragmentContainerView slots. Four of those slots are numbered and
 * one is named fragCampaignCardSlider. The inflate overloads build the tree and defer to bind.
 * bind looks each child id up in field order and throws on the first one missing, naming it in the
 * message. The root is exposed twice, through getRoot and through llCampaignGroupWrapper, and both
 * refer to one object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignGroupBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout firstWrapper;

  /**
   * Each of the five containers is a separate required view; bind fails if any one is absent, even
   * when the others are present.
   */
  @NonNull
  public final FragmentContainerView fragCampaign1;

  @NonNull
  public final FragmentContainerView fragCampaign2;

  @NonNull
  public final FragmentContainerView fragCampaign3;

  @NonNull
  public final FragmentContainerView fragCampaign4;

  @NonNull
  public final FragmentContainerView fragCampaignCardSlider;

  /**
   * Not looked up: bind stores rootView itself here, so changes made through this field change the
   * root.
   */
  @NonNull
  public final LinearLayout llCampaignGroupWrapper;

  @NonNull
  public final LinearLayout secondWrapper;

  @NonNull
  public final TextView tvGroupTitle;

  /**
   * Private, so every instance comes from bind with all nine arguments already non-null.
   */
  private FragmentCampaignGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout firstWrapper, @NonNull FragmentContainerView fragCampaign1,
      @NonNull FragmentContainerView fragCampaign2, @NonNull FragmentContainerView fragCampaign3,
      @NonNull FragmentContainerView fragCampaign4,
      @NonNull FragmentContainerView fragCampaignCardSlider,
      @NonNull LinearLayout llCampaignGroupWrapper, @NonNull LinearLayout secondWrapper,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.firstWrapper = firstWrapper;
    this.fragCampaign1 = fragCampaign1;
    this.fragCampaign2 = fragCampaign2;
    this.fragCampaign3 = fragCampaign3;
    this.fragCampaign4 = fragCampaign4;
    this.fragCampaignCardSlider = fragCampaignCardSlider;
    this.llCampaignGroupWrapper = llCampaignGroupWrapper;
    this.secondWrapper = secondWrapper;
    this.tvGroupTitle = tvGroupTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, since attach is fixed to false; attaching is done
    // below.
    View root = inflater.inflate(R.layout.fragment_campaign_group, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignGroupBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception can name it.
    int id;
    missingId: {
      // Ids are tried in field order. If fragCampaign3 and tvGroupTitle are both absent, the chain
      // breaks at fragCampaign3, and the message names only it.
      id = R.id.firstWrapper;
      LinearLayout firstWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstWrapper == null) {
        break missingId;
      }

      id = R.id.fragCampaign1;
      FragmentContainerView fragCampaign1 = ViewBindings.findChildViewById(rootView, id);
      if (fragCampaign1 == null) {
        break missingId;
      }

      id = R.id.fragCampaign2;
      FragmentContainerView fragCampaign2 = ViewBindings.findChildViewById(rootView, id);
      if (fragCampaign2 == null) {
        break missingId;
      }

      id = R.id.fragCampaign3;
      FragmentContainerView fragCampaign3 = ViewBindings.findChildViewById(rootView, id);
      if (fragCampaign3 == null) {
        break missingId;
      }

      id = R.id.fragCampaign4;
      FragmentContainerView fragCampaign4 = ViewBindings.findChildViewById(rootView, id);
      if (fragCampaign4 == null) {
        break missingId;
      }

      // This is the last lookup before the root step; the next assignment to id comes after the
      // root cast.
      id = R.id.fragCampaignCardSlider;
      FragmentContainerView fragCampaignCardSlider = ViewBindings.findChildViewById(rootView, id);
      if (fragCampaignCardSlider == null) {
        break missingId;
      }

      // findChildViewById searches only the root's descendants, so the root's own id would never
      // be found that way. The cast reuses rootView and throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout llCampaignGroupWrapper = (LinearLayout) rootView;

      // Between the root step and this line, id still holds fragCampaignCardSlider, but nothing
      // can break out in that span.
      id = R.id.secondWrapper;
      LinearLayout secondWrapper = ViewBindings.findChildViewById(rootView, id);
      if (secondWrapper == null) {
        break missingId;
      }

      id = R.id.tvGroupTitle;
      TextView tvGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupTitle == null) {
        break missingId;
      }

      // rootView goes in twice, as the root and as llCampaignGroupWrapper.
      return new FragmentCampaignGroupBinding((LinearLayout) rootView, firstWrapper, fragCampaign1,
          fragCampaign2, fragCampaign3, fragCampaign4, fragCampaignCardSlider,
          llCampaignGroupWrapper, secondWrapper, tvGroupTitle);
    }
    // The id left by the last assignment is turned into its full resource name, such as
    // package:id/tvGroupTitle, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
