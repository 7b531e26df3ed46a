/*
 * Gives typed access to the fragment_campaign_card layout: title, subtitle, offer and kind texts,
 * images, a see-detail button, a card view, several wrappers, and two nested price sections. Each
 * nested section is exposed as a FragmentCampaignPriceBinding built from the view found for its
 * id. inflate produces the view tree and passes it to bind. bind resolves each child in a fixed
 * order, binds the two price sections as it reaches them, and takes the wrapper field from the
 * root itself. If any lookup returns null, bind stops and throws, naming that id. Unlike the other
 * bindings here, the root is a RelativeLayout.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in rlCampaignCardWrapper.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSeeDetail;

  @NonNull
  public final MaterialCardView cardViewStampCard;

  @NonNull
  public final TextView comboTitle;

  @NonNull
  public final LinearLayout comboTitlePrice;

  @NonNull
  public final FrameLayout flComboPriceWrapper;

  /**
   * The same binding type as iPriceWrapper; the two sections are told apart only by the ids bind
   * used to find them.
   */
  @NonNull
  public final FragmentCampaignPriceBinding iComboPriceWrapper;

  @NonNull
  public final FragmentCampaignPriceBinding iPriceWrapper;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final LinearLayout llCampaignCardHeader;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayout offerWrapper;

  /**
   * Set from the root view itself, not from a child lookup, so it and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout rlCampaignCardWrapper;

  @NonNull
  public final TextView tvItemKindOf;

  @NonNull
  public final TextView tvOffer;

  @NonNull
  public final TextView tvSubtitle1;

  @NonNull
  public final TextView tvSubtitle2;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  /**
   * Private so that instances come only from bind, with every view and both nested bindings
   * already resolved.
   */
  private FragmentCampaignCardBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSeeDetail, @NonNull MaterialCardView cardViewStampCard,
      @NonNull TextView comboTitle, @NonNull LinearLayout comboTitlePrice,
      @NonNull FrameLayout flComboPriceWrapper,
      @NonNull FragmentCampaignPriceBinding iComboPriceWrapper,
      @NonNull FragmentCampaignPriceBinding iPriceWrapper, @NonNull ImageView ivImage,
      @NonNull LinearLayout llCampaignCardHeader, @NonNull ImageView logo,
      @NonNull LinearLayout offerWrapper, @NonNull RelativeLayout rlCampaignCardWrapper,
      @NonNull TextView tvItemKindOf, @NonNull TextView tvOffer, @NonNull TextView tvSubtitle1,
      @NonNull TextView tvSubtitle2, @NonNull TextView tvTitle1, @NonNull TextView tvTitle2) {
    this.rootView = rootView;
    this.btnSeeDetail = btnSeeDetail;
    this.cardViewStampCard = cardViewStampCard;
    this.comboTitle = comboTitle;
    this.comboTitlePrice = comboTitlePrice;
    this.flComboPriceWrapper = flComboPriceWrapper;
    this.iComboPriceWrapper = iComboPriceWrapper;
    this.iPriceWrapper = iPriceWrapper;
    this.ivImage = ivImage;
    this.llCampaignCardHeader = llCampaignCardHeader;
    this.logo = logo;
    this.offerWrapper = offerWrapper;
    this.rlCampaignCardWrapper = rlCampaignCardWrapper;
    this.tvItemKindOf = tvItemKindOf;
    this.tvOffer = tvOffer;
    this.tvSubtitle1 = tvSubtitle1;
    this.tvSubtitle2 = tvSubtitle2;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params; attach getRoot yourself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that attaching happens only through addView below. The parent, if any, still
    // supplies layout params. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_campaign_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so the first null breaks out with that id still set.
    // For example, if logo is missing, the first eight lookups and both nested bindings have
    // already run, and the offerWrapper and text lookups are skipped.
    missingId: {
      id = R.id.btnSeeDetail;
      MaterialButton btnSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeDetail == null) {
        break missingId;
      }

      id = R.id.card_view_stamp_card;
      MaterialCardView cardViewStampCard = ViewBindings.findChildViewById(rootView, id);
      if (cardViewStampCard == null) {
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
      // Looked up as a plain View, because its children are resolved by the nested binding and not
      // here.
      View iComboPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iComboPriceWrapper == null) {
        break missingId;
      }
      // Runs as soon as this section is found, before the later ids are checked. Any exception
      // from the nested bind therefore comes before a missing later id in this layout can be
      // reported.
      FragmentCampaignPriceBinding binditiComboPriceWrapper = FragmentCampaignPriceBinding.bind(iComboPriceWrapper);

      id = R.id.iPriceWrapper;
      View iPriceWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iPriceWrapper == null) {
        break missingId;
      }
      // Second use of the same nested binding type, this time on the view found under
      // iPriceWrapper.
      FragmentCampaignPriceBinding binditiPriceWrapper = FragmentCampaignPriceBinding.bind(iPriceWrapper);

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.llCampaignCardHeader;
      LinearLayout llCampaignCardHeader = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignCardHeader == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.offerWrapper;
      LinearLayout offerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (offerWrapper == null) {
        break missingId;
      }

      // No lookup and no null check, so this field can never be the reported missing id. The cast
      // requires the root to be a RelativeLayout, or it throws ClassCastException.
      RelativeLayout rlCampaignCardWrapper = (RelativeLayout) rootView;

      id = R.id.tvItemKindOf;
      TextView tvItemKindOf = ViewBindings.findChildViewById(rootView, id);
      if (tvItemKindOf == null) {
        break missingId;
      }

      id = R.id.tvOffer;
      TextView tvOffer = ViewBindings.findChildViewById(rootView, id);
      if (tvOffer == null) {
        break missingId;
      }

      id = R.id.tvSubtitle1;
      TextView tvSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvSubtitle2;
      TextView tvSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvTitle1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tvTitle2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root is cast a second time for the
      // rootView field, and the same object is passed again as rlCampaignCardWrapper.
      return new FragmentCampaignCardBinding((RelativeLayout) rootView, btnSeeDetail,
          cardViewStampCard, comboTitle, comboTitlePrice, flComboPriceWrapper,
          binditiComboPriceWrapper, binditiPriceWrapper, ivImage, llCampaignCardHeader, logo,
          offerWrapper, rlCampaignCardWrapper, tvItemKindOf, tvOffer, tvSubtitle1, tvSubtitle2,
          tvTitle1, tvTitle2);
    }
    // Reached by a break, when id holds the id of the failed lookup. Its resource name goes into
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
