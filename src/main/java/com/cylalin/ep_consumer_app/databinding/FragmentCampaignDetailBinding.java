/*
 * Binds the fragment_campaign_detail layout, rooted in a FrameLayout, to twenty public fields:
 * eighteen views found below the root and two nested FragmentCampaignPriceBinding objects. Each
 * nested object wraps one included price section. The inflate overloads build the view tree and
 * hand it to bind, which alone decides whether a binding is made. bind looks ids up one by one in
 * field order and stops at the first absent one, reporting its resource name in a
 * NullPointerException. Callers read the fields directly and use getRoot to place the tree.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.pageindicator.PageIndicator;

public final class FragmentCampaignDetailBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; it is the very view bind received, cast to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnTilbudgetEuropris;

  @NonNull
  public final TextView comboTitle;

  @NonNull
  public final LinearLayout comboTitlePrice;

  @NonNull
  public final FrameLayout flComboPriceWrapper;

  /**
   * Holds a nested binding rather than a view. bind finds the view with id iComboPriceWrapper and
   * wraps it with FragmentCampaignPriceBinding.bind, so the section's inner views are reached
   * through this object.
   */
  @NonNull
  public final FragmentCampaignPriceBinding iComboPriceWrapper;

  /**
   * A second nested binding, built the same way from the view with id iPriceWrapper; it is a
   * separate instance from iComboPriceWrapper.
   */
  @NonNull
  public final FragmentCampaignPriceBinding iPriceWrapper;

  @NonNull
  public final LinearLayout llCampaignDetailWrapper;

  @NonNull
  public final ConstraintLayout llContentWrapper;

  @NonNull
  public final LinearLayout llInfoWrapper;

  @NonNull
  public final ImageView logo;

  /**
   * Only the container view is held here; whatever is placed inside it is not part of this
   * binding.
   */
  @NonNull
  public final FragmentContainerView notificationAppbar;

  @NonNull
  public final NestedScrollView nsvCampaignDetail;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final TextView tvDescription1;

  @NonNull
  public final TextView tvDescription2;

  @NonNull
  public final TextView tvMoreInfo;

  @NonNull
  public final TextView tvProductLabel;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardSliderViewPager vgCampaignItemSlider;

  /**
   * Private, so instances come only from bind, after every view argument has been found non-null
   * and both nested bindings have been built.
   */
  private FragmentCampaignDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnTilbudgetEuropris, @NonNull TextView comboTitle,
      @NonNull LinearLayout comboTitlePrice, @NonNull FrameLayout flComboPriceWrapper,
      @NonNull FragmentCampaignPriceBinding iComboPriceWrapper,
      @NonNull FragmentCampaignPriceBinding iPriceWrapper,
      @NonNull LinearLayout llCampaignDetailWrapper, @NonNull ConstraintLayout llContentWrapper,
      @NonNull LinearLayout llInfoWrapper, @NonNull ImageView logo,
      @NonNull FragmentContainerView notificationAppbar, @NonNull NestedScrollView nsvCampaignDetail,
      @NonNull PageIndicator pageIndicator, @NonNull TextView tvDescription1,
      @NonNull TextView tvDescription2, @NonNull TextView tvMoreInfo,
      @NonNull TextView tvProductLabel, @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle,
      @NonNull CardSliderViewPager vgCampaignItemSlider) {
    this.rootView = rootView;
    this.btnTilbudgetEuropris = btnTilbudgetEuropris;
    this.comboTitle = comboTitle;
    this.comboTitlePrice = comboTitlePrice;
    this.flComboPriceWrapper = flComboPriceWrapper;
    this.iComboPriceWrapper = iComboPriceWrapper;
    this.iPriceWrapper = iPriceWrapper;
    this.llCampaignDetailWrapper = llCampaignDetailWrapper;
    this.llContentWrapper = llContentWrapper;
    this.llInfoWrapper = llInfoWrapper;
    this.logo = logo;
    this.notificationAppbar = notificationAppbar;
    this.nsvCampaignDetail = nsvCampaignDetail;
    this.pageIndicator = pageIndicator;
    this.tvDescription1 = tvDescription1;
    this.tvDescription2 = tvDescription2;
    this.tvMoreInfo = tvMoreInfo;
    this.tvProductLabel = tvProductLabel;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle = tvTitle;
    this.vgCampaignItemSlider = vgCampaignItemSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that attaching stays under the explicit addView below; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_campaign_detail, parent, false);
    // attachToParent true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception can name it.
    int id;
    missingId: {
      // Lookups run in field order, and the first absent id ends the search. If logo and tvTitle
      // were both absent, the message would name logo, because logo is checked earlier.
      id = R.id.btnTilbudgetEuropris;
      MaterialButton btnTilbudgetEuropris = ViewBindings.findChildViewById(rootView, id);
      if (btnTilbudgetEuropris == null) {
        break missingId;
      }

      id = R.id.comboTitle;
      TextView comboTitle = ViewBindings.findChildViewById(rootView, id);
      if (comboTitle == null) {
        break missingId;
      }

      id = R.id.comboTitlePrice;
      LinearLayout comboTitlePrice = ViewBindings.findChildViewById(rootView, id);
      if (comboTitlePrice == null) {
        break missingId;
      }

      id = R.id.flComboPriceWrapper;
      FrameLayout flComboPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (flComboPriceWrapper == null) {
        break missingId;
      }

      id = R.id.iComboPriceWrapper;
      // This lookup is typed as a plain View because it is only handed on to the nested bind, not
      // stored.
      View iComboPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iComboPriceWrapper == null) {
        break missingId;
      }
      // The nested binding is built at once, before any later id here is checked; only the
      // wrapper, not the raw view, goes to the constructor.
      FragmentCampaignPriceBinding binding_iComboPriceWrapper = FragmentCampaignPriceBinding.bind(iComboPriceWrapper);

      id = R.id.iPriceWrapper;
      View iPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iPriceWrapper == null) {
        break missingId;
      }
      // Same pattern as the combo section, on a different view, giving a second, independent
      // nested binding.
      FragmentCampaignPriceBinding binding_iPriceWrapper = FragmentCampaignPriceBinding.bind(iPriceWrapper);

      id = R.id.llCampaignDetailWrapper;
      LinearLayout llCampaignDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignDetailWrapper == null) {
        break missingId;
      }

      id = R.id.llContentWrapper;
      ConstraintLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.llInfoWrapper;
      LinearLayout llInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInfoWrapper == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The resource id is notification_appbar while the field is notificationAppbar; ids with
      // underscores map to camel-case fields.
      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      // The resource id is nsv_campaign_detail and the field is nsvCampaignDetail; the message
      // would use the underscore form.
      id = R.id.nsv_campaign_detail;
      NestedScrollView nsvCampaignDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvCampaignDetail == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.tvDescription1;
      TextView tvDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription1 == null) {
        break missingId;
      }

      id = R.id.tvDescription2;
      TextView tvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription2 == null) {
        break missingId;
      }

      id = R.id.tvMoreInfo;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      id = R.id.tvProductLabel;
      TextView tvProductLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductLabel == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This is the last lookup; if it succeeds, every required view has been found.
      id = R.id.vgCampaignItemSlider;
      CardSliderViewPager vgCampaignItemSlider = ViewBindings.findChildViewById(rootView, id);
      if (vgCampaignItemSlider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a FrameLayout, even after all
      // child lookups succeed.
      return new FragmentCampaignDetailBinding((FrameLayout) rootView, btnTilbudgetEuropris,
          comboTitle, comboTitlePrice, flComboPriceWrapper, binding_iComboPriceWrapper,
          binding_iPriceWrapper, llCampaignDetailWrapper, llContentWrapper, llInfoWrapper, logo,
          notificationAppbar, nsvCampaignDetail, pageIndicator, tvDescription1, tvDescription2,
          tvMoreInfo, tvProductLabel, tvSubtitle2, tvTitle, vgCampaignItemSlider);
    }
    // id holds the value assigned just before the break. For example, if pageIndicator is absent,
    // the name is built from R.id.pageIndicator, and the ids after it are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
