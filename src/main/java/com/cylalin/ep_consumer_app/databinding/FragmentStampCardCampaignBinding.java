/*
 * Binds a campaign-group layout whose LinearLayout root holds a title, a "see all" button, two
 * wrapper layouts, four campaign-card includes and one slider include. For each include, bind
 * finds the include's root view by ID and passes it to the nested binding class's own bind. The
 * fields for those slots therefore hold whole nested bindings rather than views. Checks run in a
 * fixed order, and the first missing ID ends the walk with an exception. A nested bind that throws
 * propagates out the same way. The root is stored both as rootView and as llCampaignGroupWrapper.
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

public final class FragmentStampCardCampaignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSeeAlleKupp;

  @NonNull
  public final LinearLayout firstWrapper;

  /**
   * Binding for the first included campaign-card layout. Its views are reached through this
   * object, not through fields of the outer binding.
   */
  @NonNull
  public final FragmentCampaignCardBinding iCampaignContainer1;

  @NonNull
  public final FragmentCampaignCardBinding iCampaignContainer2;

  @NonNull
  public final FragmentCampaignCardBinding iCampaignContainer3;

  @NonNull
  public final FragmentCampaignCardBinding iCampaignContainer4;

  /**
   * The slider slot uses a different nested binding type from the four card slots.
   */
  @NonNull
  public final FragmentCampaignCardSliderBinding iSliderContainer;

  /**
   * The same object as the root view, not a separate child.
   */
  @NonNull
  public final LinearLayout llCampaignGroupWrapper;

  @NonNull
  public final LinearLayout secondWrapper;

  @NonNull
  public final TextView tvGroupTitle;

  private FragmentStampCardCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSeeAlleKupp, @NonNull LinearLayout firstWrapper,
      @NonNull FragmentCampaignCardBinding iCampaignContainer1,
      @NonNull FragmentCampaignCardBinding iCampaignContainer2,
      @NonNull FragmentCampaignCardBinding iCampaignContainer3,
      @NonNull FragmentCampaignCardBinding iCampaignContainer4,
      @NonNull FragmentCampaignCardSliderBinding iSliderContainer,
      @NonNull LinearLayout llCampaignGroupWrapper, @NonNull LinearLayout secondWrapper,
      @NonNull TextView tvGroupTitle) {
    this.rootView = rootView;
    this.btnSeeAlleKupp = btnSeeAlleKupp;
    this.firstWrapper = firstWrapper;
    this.iCampaignContainer1 = iCampaignContainer1;
    this.iCampaignContainer2 = iCampaignContainer2;
    this.iCampaignContainer3 = iCampaignContainer3;
    this.iCampaignContainer4 = iCampaignContainer4;
    this.iSliderContainer = iSliderContainer;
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
  public static FragmentStampCardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. If attachToParent is true and parent is null, addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_stamp_card_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnSeeAlleKupp;
      MaterialButton btnSeeAlleKupp = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAlleKupp == null) {
        break missingId;
      }

      id = R.id.firstWrapper;
      LinearLayout firstWrapper = ViewBindings.findChildViewById(rootView, id);
      if (firstWrapper == null) {
        break missingId;
      }

      id = R.id.iCampaignContainer1;
      // Looked up as a plain View, because only the nested bind needs its concrete type.
      View iCampaignContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (iCampaignContainer1 == null) {
        break missingId;
      }
      // The nested binding runs at once, before the remaining checks. If it throws, later outer
      // views such as secondWrapper are never checked.
      FragmentCampaignCardBinding binditCampaignContainer1 = FragmentCampaignCardBinding.bind(iCampaignContainer1);

      id = R.id.iCampaignContainer2;
      View iCampaignContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (iCampaignContainer2 == null) {
        break missingId;
      }
      FragmentCampaignCardBinding binditCampaignContainer2 = FragmentCampaignCardBinding.bind(iCampaignContainer2);

      id = R.id.iCampaignContainer3;
      View iCampaignContainer3 = ViewBindings.findChildViewById(rootView, id);
      if (iCampaignContainer3 == null) {
        break missingId;
      }
      FragmentCampaignCardBinding binditCampaignContainer3 = FragmentCampaignCardBinding.bind(iCampaignContainer3);

      id = R.id.iCampaignContainer4;
      View iCampaignContainer4 = ViewBindings.findChildViewById(rootView, id);
      if (iCampaignContainer4 == null) {
        break missingId;
      }
      FragmentCampaignCardBinding binditCampaignContainer4 = FragmentCampaignCardBinding.bind(iCampaignContainer4);

      id = R.id.iSliderContainer;
      View iSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (iSliderContainer == null) {
        break missingId;
      }
      FragmentCampaignCardSliderBinding binditSliderContainer = FragmentCampaignCardSliderBinding.bind(iSliderContainer);

      // Taken from the root without a lookup, so it cannot be the missing view. The cast throws if
      // the root is not a LinearLayout.
      LinearLayout llCampaignGroupWrapper = (LinearLayout) rootView;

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

      // Every view and nested binding is non-null here, because each null check above breaks out
      // before reaching this line.
      return new FragmentStampCardCampaignBinding((LinearLayout) rootView, btnSeeAlleKupp,
          firstWrapper, binditCampaignContainer1, binditCampaignContainer2, binditCampaignContainer3,
          binditCampaignContainer4, binditSliderContainer, llCampaignGroupWrapper, secondWrapper,
          tvGroupTitle);
    }
    // Example: if iCampaignContainer3 is absent, containers 1 and 2 have already been bound. The
    // walk then stops with id set to R.id.iCampaignContainer3, and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
