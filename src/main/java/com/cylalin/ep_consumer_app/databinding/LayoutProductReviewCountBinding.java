/*
 * Holds the root FrameLayout of the review-count layout resource, which needs no child lookups, so
 * bind only rejects null and casts the root. Both inflate overloads end in bind, and bind can also
 * be called directly on a view inflated elsewhere.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylalin.ep_consumer_app.R;

public final class LayoutProductReviewCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutProductReviewCountBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductReviewCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductReviewCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout parameters and returns
    // the layout root itself rather than the parent; attaching happens by hand below.
    View root = inflater.inflate(R.layout.layout_product_review_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductReviewCountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutProductReviewCountBinding((FrameLayout) rootView);
  }
}
