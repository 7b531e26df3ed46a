/*
 * Gives typed access to one layout_product_review entry: a ConstraintLayout root with a
 * LinearLayout for stars, a rater-and-date text and a rating text. The inflate overloads inflate
 * the entry unattached, add it to the parent on request, and then call bind. bind resolves the
 * three children in a fixed order and throws a NullPointerException naming the first one that is
 * absent.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutProductReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a LinearLayout container; whatever shows the stars is added to it by its users.
   */
  @NonNull
  public final LinearLayout llStarWrapper;

  @NonNull
  public final TextView tvRaterAndDate;

  @NonNull
  public final TextView tvRatingText;

  private LayoutProductReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llStarWrapper, @NonNull TextView tvRaterAndDate,
      @NonNull TextView tvRatingText) {
    this.rootView = rootView;
    this.llStarWrapper = llStarWrapper;
    this.tvRaterAndDate = tvRaterAndDate;
    this.tvRatingText = tvRatingText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the entry root that bind casts. Attaching is left to the
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductReviewBinding bind(@NonNull View rootView) {
    int id;
    // The search order is star container, then rater-and-date, then rating text. A layout lacking
    // only the rating text reports tvRatingText, and one lacking all three reports llStarWrapper,
    // because each break leaves id at the lookup that failed.
    missingId: {
      id = R.id.llStarWrapper;
      LinearLayout llStarWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llStarWrapper == null) {
        break missingId;
      }

      id = R.id.tvRaterAndDate;
      TextView tvRaterAndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRaterAndDate == null) {
        break missingId;
      }

      id = R.id.tvRatingText;
      TextView tvRatingText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass, and the cast is reached only
      // after every child was found.
      return new LayoutProductReviewBinding((ConstraintLayout) rootView, llStarWrapper,
          tvRaterAndDate, tvRatingText);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
