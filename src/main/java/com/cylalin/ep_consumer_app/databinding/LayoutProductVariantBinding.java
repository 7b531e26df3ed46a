/*
 * Binds the product variant layout, a LinearLayout root with two text views, one for a variant
 * name and one for its value. inflate builds the tree and forwards to bind, which looks both
 * children up by id in that order and fails on the first one missing.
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

public final class LayoutProductVariantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvVariantName;

  @NonNull
  public final TextView tvVariantValue;

  private LayoutProductVariantBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvVariantName, @NonNull TextView tvVariantValue) {
    this.rootView = rootView;
    this.tvVariantName = tvVariantName;
    this.tvVariantValue = tvVariantValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root; with
    // attach set to false the call returns the inflated root, which is what bind needs.
    View root = inflater.inflate(R.layout.layout_product_variant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductVariantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tvVariantName;
      TextView tvVariantName = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantName == null) {
        break missingId;
      }

      id = R.id.tvVariantValue;
      TextView tvVariantValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVariantValue == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view handed to bind has a
      // different root type, for example a view from another layout that happens to contain both
      // ids.
      return new LayoutProductVariantBinding((LinearLayout) rootView, tvVariantName, tvVariantValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
