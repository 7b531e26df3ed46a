/*
 * Binds the receipt suggestion title layout, whose LinearLayout root is exposed twice, by getRoot
 * and as llItemWrapper, plus one text view. bind needs only one id lookup, so a missing text view
 * is the only case that reaches the exception.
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

public final class LayoutReceiptSuggestionTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemWrapper;

  @NonNull
  public final TextView tvHitOn;

  private LayoutReceiptSuggestionTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemWrapper, @NonNull TextView tvHitOn) {
    this.rootView = rootView;
    this.llItemWrapper = llItemWrapper;
    this.tvHitOn = tvHitOn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReceiptSuggestionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReceiptSuggestionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_receipt_suggestion_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReceiptSuggestionTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The field is the root cast, not a found child, so id is not assigned before this line;
      // Java accepts that because the only break out of the block comes after id gets a value.
      LinearLayout llItemWrapper = (LinearLayout) rootView;

      id = R.id.tv_hit_on;
      TextView tvHitOn = ViewBindings.findChildViewById(rootView, id);
      if (tvHitOn == null) {
        break missingId;
      }

      return new LayoutReceiptSuggestionTitleBinding((LinearLayout) rootView, llItemWrapper,
          tvHitOn);
    }
    // At this point id can only be R.id.tv_hit_on, since that is the sole lookup that can break
    // out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
