/*
 * Gives typed access to the layout_product_not_found views: a LinearLayout root with an ImageView,
 * a not-found message and a suggestion text. inflate creates the layout without attaching it,
 * optionally adds it to the parent, and passes the root to bind. bind resolves the image, the
 * message and the suggestion in that order. It returns the holder only if all three exist, and
 * otherwise throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutProductNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductNotFound;

  @NonNull
  public final TextView tvNotFound;

  @NonNull
  public final TextView tvSuggestion;

  private LayoutProductNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductNotFound, @NonNull TextView tvNotFound,
      @NonNull TextView tvSuggestion) {
    this.rootView = rootView;
    this.ivProductNotFound = ivProductNotFound;
    this.tvNotFound = tvNotFound;
    this.tvSuggestion = tvSuggestion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns this layout's root; the addView after it attaches
    // the root only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductNotFoundBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the error path always knows which lookup failed. If
    // the image is present but both texts are absent, the exception names tvNotFound, because the
    // search stops at the first null.
    missingId: {
      id = R.id.ivProductNotFound;
      ImageView ivProductNotFound = ViewBindings.findChildViewById(rootView, id);
      if (ivProductNotFound == null) {
        break missingId;
      }

      id = R.id.tvNotFound;
      TextView tvNotFound = ViewBindings.findChildViewById(rootView, id);
      if (tvNotFound == null) {
        break missingId;
      }

      id = R.id.tvSuggestion;
      TextView tvSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestion == null) {
        break missingId;
      }

      // Cast and construction happen only after all three lookups succeed; a root that is not a
      // LinearLayout throws ClassCastException here.
      return new LayoutProductNotFoundBinding((LinearLayout) rootView, ivProductNotFound, tvNotFound,
          tvSuggestion);
    }
    // getResourceName turns the failed id into its resource name, which becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
