/*
 * Binds the interest item layout: a RelativeLayout root, exposed both as the root and as
 * discountWrapper, holding one Switch found by id. Both inflate overloads funnel into bind, which
 * throws naming sm_interest when the switch is absent.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutInterestItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView, taken by cast in bind rather than looked up.
   */
  @NonNull
  public final RelativeLayout discountWrapper;

  @NonNull
  public final Switch smInterest;

  private LayoutInterestItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout discountWrapper, @NonNull Switch smInterest) {
    this.rootView = rootView;
    this.discountWrapper = discountWrapper;
    this.smInterest = smInterest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInterestItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInterestItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, and parent, when given, only supplies layout params. The
    // addView below attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_interest_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInterestItemBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      RelativeLayout discountWrapper = (RelativeLayout) rootView;

      // This is the only lookup that can fail, so the missing-view error from this method can only
      // name sm_interest.
      id = R.id.sm_interest;
      Switch smInterest = ViewBindings.findChildViewById(rootView, id);
      if (smInterest == null) {
        break missingId;
      }

      // The root was already cast once for discountWrapper, so a wrong root type has failed before
      // this line.
      return new LayoutInterestItemBinding((RelativeLayout) rootView, discountWrapper, smInterest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
