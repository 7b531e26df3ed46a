/*
 * Binds a stamp card list layout that holds a CardSliderViewPager and its CardSliderIndicator from
 * the islamkhsh card slider library. inflate loads R.layout.fragment_stamp_card_list, and bind
 * finds both views under the LinearLayout root and returns a binding that holds them. Nothing here
 * connects the indicator to the pager or sets an adapter.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardSliderViewPager cpStampCardView;

  @NonNull
  public final CardSliderIndicator stampCardViewIndicator;

  private FragmentStampCardListBinding(@NonNull LinearLayout rootView,
      @NonNull CardSliderViewPager cpStampCardView,
      @NonNull CardSliderIndicator stampCardViewIndicator) {
    this.rootView = rootView;
    this.cpStampCardView = cpStampCardView;
    this.stampCardViewIndicator = stampCardViewIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stamp_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardListBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    // The pager is looked up first. If it is missing, the indicator is never searched and the
    // message names cp_stamp_card_view.
    missingId: {
      id = R.id.cp_stamp_card_view;
      CardSliderViewPager cpStampCardView = ViewBindings.findChildViewById(rootView, id);
      if (cpStampCardView == null) {
        break missingId;
      }

      id = R.id.stamp_card_view_indicator;
      CardSliderIndicator stampCardViewIndicator = ViewBindings.findChildViewById(rootView, id);
      if (stampCardViewIndicator == null) {
        break missingId;
      }

      return new FragmentStampCardListBinding((LinearLayout) rootView, cpStampCardView,
          stampCardViewIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
