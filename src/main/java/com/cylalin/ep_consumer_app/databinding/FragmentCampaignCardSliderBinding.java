/*
 * Binds the fragment_campaign_card_slider layout, whose root is a RelativeLayout, to a card slider
 * pager, its indicator, a LinearLayout layoutDot and two RelativeLayouts, iBtnSliderBack and
 * iBtnSliderForward. The inflate overloads build the tree and pass it to bind. bind looks each id
 * up in field order and stops at the first absent one, then throws with that id's name.
 * layoutSlider is not looked up: it is the root itself, so it and getRoot return the same object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignCardSliderBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the view bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout iBtnSliderBack;

  @NonNull
  public final RelativeLayout iBtnSliderForward;

  @NonNull
  public final LinearLayout layoutDot;

  /**
   * Same object as rootView; bind assigns the root here instead of searching for it.
   */
  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final CardSliderViewPager stampCardSlider;

  @NonNull
  public final CardSliderIndicator stampCardSliderIndicator;

  /**
   * Private, so every instance comes from bind with all six child references already checked
   * non-null.
   */
  private FragmentCampaignCardSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout iBtnSliderBack, @NonNull RelativeLayout iBtnSliderForward,
      @NonNull LinearLayout layoutDot, @NonNull RelativeLayout layoutSlider,
      @NonNull CardSliderViewPager stampCardSlider,
      @NonNull CardSliderIndicator stampCardSliderIndicator) {
    this.rootView = rootView;
    this.iBtnSliderBack = iBtnSliderBack;
    this.iBtnSliderForward = iBtnSliderForward;
    this.layoutDot = layoutDot;
    this.layoutSlider = layoutSlider;
    this.stampCardSlider = stampCardSlider;
    this.stampCardSliderIndicator = stampCardSliderIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignCardSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCardSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed to false so the parent only sizes the root; attaching happens below.
    View root = inflater.inflate(R.layout.fragment_campaign_card_slider, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignCardSliderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception can name it.
    int id;
    missingId: {
      // Ids are tried in field order. If both layout_dot and stampCardSliderIndicator are absent,
      // the chain breaks at layout_dot, and only that name reaches the message.
      id = R.id.iBtnSliderBack;
      RelativeLayout iBtnSliderBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSliderBack == null) {
        break missingId;
      }

      id = R.id.iBtnSliderForward;
      RelativeLayout iBtnSliderForward = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSliderForward == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      // findChildViewById only searches the root's descendants, so the root's own id could never
      // be found that way. The cast reuses rootView and fails with ClassCastException if the root
      // is of another type.
      RelativeLayout layoutSlider = (RelativeLayout) rootView;

      // id still holds layout_dot until this reassignment, but nothing can break out in between.
      id = R.id.stampCardSlider;
      CardSliderViewPager stampCardSlider = ViewBindings.findChildViewById(rootView, id);
      if (stampCardSlider == null) {
        break missingId;
      }

      id = R.id.stampCardSliderIndicator;
      CardSliderIndicator stampCardSliderIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stampCardSliderIndicator == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as layoutSlider.
      return new FragmentCampaignCardSliderBinding((RelativeLayout) rootView, iBtnSliderBack,
          iBtnSliderForward, layoutDot, layoutSlider, stampCardSlider, stampCardSliderIndicator);
    }
    // id holds the last value assigned before the break, so the message names the view that
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
