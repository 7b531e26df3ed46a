/*
 * Binds the receipt suggestion section layout, a RelativeLayout root holding a search description
 * LinearLayout and three text views. bind fetches the four children by id in declaration order and
 * stops at the first null, so a bound instance only comes out when all four exist. The constructor
 * is private, so bind is the only way to create one.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutReceiptSuggestionSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llSearchDescription;

  @NonNull
  public final TextView tvFound;

  @NonNull
  public final TextView tvHitFound;

  @NonNull
  public final TextView tvSuggestionDefault;

  private LayoutReceiptSuggestionSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llSearchDescription, @NonNull TextView tvFound,
      @NonNull TextView tvHitFound, @NonNull TextView tvSuggestionDefault) {
    this.rootView = rootView;
    this.llSearchDescription = llSearchDescription;
    this.tvFound = tvFound;
    this.tvHitFound = tvHitFound;
    this.tvSuggestionDefault = tvSuggestionDefault;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptSuggestionSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and its layout attributes have
    // no container to build layout parameters from until a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptSuggestionSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in this call even when attachToParent is true, because the inflater would
    // then return the parent; the root is added afterwards with addView instead.
    View root = inflater.inflate(R.layout.layout_receipt_suggestion_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptSuggestionSectionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ll_search_description;
      LinearLayout llSearchDescription = ViewBindings.findChildViewById(rootView, id);
      if (llSearchDescription == null) {
        break missingId;
      }

      id = R.id.tv_found;
      TextView tvFound = ViewBindings.findChildViewById(rootView, id);
      if (tvFound == null) {
        break missingId;
      }

      id = R.id.tv_hit_found;
      TextView tvHitFound = ViewBindings.findChildViewById(rootView, id);
      if (tvHitFound == null) {
        break missingId;
      }

      id = R.id.tv_suggestion_default;
      TextView tvSuggestionDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionDefault == null) {
        break missingId;
      }

      // Casting to RelativeLayout last means a wrong root type is only reported after all four ids
      // were found, as a ClassCastException rather than the missing-view exception.
      return new LayoutReceiptSuggestionSectionBinding((RelativeLayout) rootView,
          llSearchDescription, tvFound, tvHitFound, tvSuggestionDefault);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
