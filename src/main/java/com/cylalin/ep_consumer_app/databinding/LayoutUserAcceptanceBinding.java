/*
 * Inflates or binds a ConstraintLayout-rooted layout and exposes five views inside it: two
 * ImageViews, a LinearLayout and two TextViews. Creation always goes through bind, which resolves
 * every view in one pass. Because the fields are final, a binding keeps pointing at the same view
 * objects for its whole life.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutUserAcceptanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivMerLogo;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  private LayoutUserAcceptanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivMerLogo,
      @NonNull LinearLayout llContentWrapper, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivMerLogo = ivMerLogo;
    this.llContentWrapper = llContentWrapper;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserAcceptanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserAcceptanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater only supplies layout params. Attaching happens through
    // addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_acceptance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserAcceptanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Views are resolved in the order ivImage, ivMerLogo, ll_content_wrapper, tvDescription,
    // tvHeading. A null at any step breaks out with id still holding that step's resource, so a
    // layout missing both tvDescription and tvHeading reports tvDescription.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivMerLogo;
      ImageView ivMerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerLogo == null) {
        break missingId;
      }

      id = R.id.ll_content_wrapper;
      // findChildViewById returns whatever view type the assignment expects. A view with this id
      // that is not a LinearLayout therefore fails with ClassCastException here rather than
      // yielding null.
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new LayoutUserAcceptanceBinding((ConstraintLayout) rootView, ivImage, ivMerLogo,
          llContentWrapper, tvDescription, tvHeading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
