/*
 * Binds the discount line item layout: a LinearLayout root with a description text and a
 * description-with-amount text. bind checks the two text views in order and returns a binding only
 * if both exist, otherwise it throws naming the first absent id. The view ids match those in
 * LayoutDiscountLineBinding, but its cast needs a LinearLayout root.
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

public final class LayoutDiscountLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout discountWrapper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvDescriptionWithAmount;

  private LayoutDiscountLineItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout discountWrapper, @NonNull TextView tvDescription,
      @NonNull TextView tvDescriptionWithAmount) {
    this.rootView = rootView;
    this.discountWrapper = discountWrapper;
    this.tvDescription = tvDescription;
    this.tvDescriptionWithAmount = tvDescriptionWithAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDiscountLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDiscountLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The explicit addView attaches the root when requested.
    View root = inflater.inflate(R.layout.layout_discount_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDiscountLineItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Throws ClassCastException before any lookup if the root is not a LinearLayout.
      LinearLayout discountWrapper = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // Looked up only after tv_description is found. If both are missing, the exception names
      // tv_description.
      id = R.id.tv_description_with_amount;
      TextView tvDescriptionWithAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionWithAmount == null) {
        break missingId;
      }

      return new LayoutDiscountLineItemBinding((LinearLayout) rootView, discountWrapper,
          tvDescription, tvDescriptionWithAmount);
    }
    // Example: with tv_description present and tv_description_with_amount absent, id holds
    // R.id.tv_description_with_amount here, and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
