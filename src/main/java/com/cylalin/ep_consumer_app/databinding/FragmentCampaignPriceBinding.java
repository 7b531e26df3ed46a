/*
 * Maps the campaign price layout to typed fields. The layout is a LinearLayout holding a currency
 * symbol, a whole-number part and a decimal part as separate text views. inflate creates the view
 * and delegates to bind, which checks the three text views by id and throws naming the first one
 * missing.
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

import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the root refer to the same LinearLayout, because bind takes the wrapper from
   * the root view itself.
   */
  @NonNull
  public final LinearLayout llPriceWrapper;

  @NonNull
  public final TextView tvDecimalNumber;

  @NonNull
  public final TextView tvSymbol;

  @NonNull
  public final TextView tvWholeNumber;

  private FragmentCampaignPriceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPriceWrapper, @NonNull TextView tvDecimalNumber,
      @NonNull TextView tvSymbol, @NonNull TextView tvWholeNumber) {
    this.rootView = rootView;
    this.llPriceWrapper = llPriceWrapper;
    this.tvDecimalNumber = tvDecimalNumber;
    this.tvSymbol = tvSymbol;
    this.tvWholeNumber = tvWholeNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_campaign_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignPriceBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // The wrapper is not looked up by id. It is the root cast directly, so it can never be the
      // missing view and no id is assigned for it. A root that is not a LinearLayout fails this
      // cast with a ClassCastException before any lookup runs.
      LinearLayout llPriceWrapper = (LinearLayout) rootView;

      // Lookups go decimal, then symbol, then whole. If both the symbol and whole-number views are
      // absent, for example, the exception names tvSymbol.
      id = R.id.tvDecimalNumber;
      TextView tvDecimalNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDecimalNumber == null) {
        break missingId;
      }

      id = R.id.tvSymbol;
      TextView tvSymbol = ViewBindings.findChildViewById(rootView, id);
      if (tvSymbol == null) {
        break missingId;
      }

      id = R.id.tvWholeNumber;
      TextView tvWholeNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWholeNumber == null) {
        break missingId;
      }

      return new FragmentCampaignPriceBinding((LinearLayout) rootView, llPriceWrapper,
          tvDecimalNumber, tvSymbol, tvWholeNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
