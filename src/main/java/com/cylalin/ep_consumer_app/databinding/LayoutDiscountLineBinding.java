/*
 * Binds the discount line layout, whose root is a RelativeLayout holding a description text and a
 * description-with-amount text. bind checks the two text views in order and builds a binding if
 * both exist, otherwise it throws naming the first absent id. Its view ids match those used by
 * LayoutDiscountLineItemBinding, but its cast needs a RelativeLayout root.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutDiscountLineBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, typed as RelativeLayout.
   */
  @NonNull
  public final RelativeLayout discountWrapper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionWithAmount;

  private LayoutDiscountLineBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout discountWrapper, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionWithAmount) {
    this.rootView = rootView;
    this.discountWrapper = discountWrapper;
    this.tvDescription = tvDescription;
    this.tvDescriptionWithAmount = tvDescriptionWithAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached by addView only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_discount_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountLineBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a RelativeLayout.
      RelativeLayout discountWrapper = (RelativeLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Looked up only after tv_description is found. If both are missing, tv_description is the
      // one named.
      id = R.id.tv_description_with_amount;
      TextView tvDescriptionWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWithAmount == null) {
        break missingId;
      }

      return new LayoutDiscountLineBinding((RelativeLayout) rootView, discountWrapper, tvDescription,
          tvDescriptionWithAmount);
    }
    // Reached only through a break, with id holding whichever of the two text view ids was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
