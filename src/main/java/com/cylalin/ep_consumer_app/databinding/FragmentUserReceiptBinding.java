/*
 * Gives typed access to the receipt card layout. inflate builds R.layout.fragment_user_receipt,
 * and bind casts the root to MaterialCardView and finds the four children by ID.
 * FragmentUserPageBinding also calls bind on the receipt view it finds, so the same checks run
 * whether the card is inflated alone or bound as part of the user page.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentUserReceiptBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView; bind takes it from the root cast, not from a lookup.
   */
  @NonNull
  public final MaterialCardView cvReceipt;

  /**
   * Typed as RelativeLayout, so the view with ID ib_more must be one; a view of another type fails
   * with ClassCastException when it is assigned in bind.
   */
  @NonNull
  public final RelativeLayout ibMore;

  @NonNull
  public final ImageView ivClock;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private FragmentUserReceiptBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvReceipt, @NonNull RelativeLayout ibMore,
      @NonNull ImageView ivClock, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvReceipt = cvReceipt;
    this.ibMore = ibMore;
    this.ivClock = ivClock;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is then called on it.
   */
  @NonNull
  public static FragmentUserReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a wrong root type fails with ClassCastException before
   * any missing-ID error. Children are checked in the order ib_more, iv_clock, tv_subtitle,
   * tv_title, and the first missing one is reported.
   */
  @NonNull
  public static FragmentUserReceiptBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      MaterialCardView cvReceipt = (MaterialCardView) rootView;

      id = R.id.ib_more;
      RelativeLayout ibMore = ViewBindings.findChildViewById(rootView, id);
      if (ibMore == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = ViewBindings.findChildViewById(rootView, id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentUserReceiptBinding((MaterialCardView) rootView, cvReceipt, ibMore, ivClock,
          tvSubtitle, tvTitle);
    }
    // Turns the failing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
