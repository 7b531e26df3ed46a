/*
 * Binds the receipt search layout: a LinearLayout root with a MaterialButton search icon, a
 * TextInputEditText search field and label and value text views for totals saved and used. inflate
 * produces the root and delegates to bind. bind fetches the six children by id and either returns
 * a binding with all of them or throws naming the first id it could not find. The Material
 * component types are checked only by the cast implied by each generic lookup.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mbSearchIcon;

  /**
   * bind fills this from R.id.sv_receipt_search; whatever view carries that id must be a
   * TextInputEditText, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText svReceiptSearch;

  @NonNull
  public final TextView tvTotalSavedLabel;

  @NonNull
  public final TextView tvTotalSavedValue;

  @NonNull
  public final TextView tvTotalUsedLabel;

  @NonNull
  public final TextView tvTotalUsedValue;

  private FragmentReceiptSearchBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton mbSearchIcon, @NonNull TextInputEditText svReceiptSearch,
      @NonNull TextView tvTotalSavedLabel, @NonNull TextView tvTotalSavedValue,
      @NonNull TextView tvTotalUsedLabel, @NonNull TextView tvTotalUsedValue) {
    this.rootView = rootView;
    this.mbSearchIcon = mbSearchIcon;
    this.svReceiptSearch = svReceiptSearch;
    this.tvTotalSavedLabel = tvTotalSavedLabel;
    this.tvTotalSavedValue = tvTotalSavedValue;
    this.tvTotalUsedLabel = tvTotalUsedLabel;
    this.tvTotalUsedValue = tvTotalUsedValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so its layout params match parent's type; the
    // next step attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_receipt_search, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptSearchBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves it on the absent view; the first
      // missing id in this order is the one reported.
      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.sv_receipt_search;
      TextInputEditText svReceiptSearch = ViewBindings.findChildViewById(rootView, id);
      if (svReceiptSearch == null) {
        break missingId;
      }

      id = R.id.tvTotalSavedLabel;
      TextView tvTotalSavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavedLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalSavedValue;
      TextView tvTotalSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSavedValue == null) {
        break missingId;
      }

      id = R.id.tvTotalUsedLabel;
      TextView tvTotalUsedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsedLabel == null) {
        break missingId;
      }

      id = R.id.tvTotalUsedValue;
      TextView tvTotalUsedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUsedValue == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; casting rootView requires the layout's root to
      // be a LinearLayout.
      return new FragmentReceiptSearchBinding((LinearLayout) rootView, mbSearchIcon,
          svReceiptSearch, tvTotalSavedLabel, tvTotalSavedValue, tvTotalUsedLabel,
          tvTotalUsedValue);
    }
    // Converts the stored id into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
