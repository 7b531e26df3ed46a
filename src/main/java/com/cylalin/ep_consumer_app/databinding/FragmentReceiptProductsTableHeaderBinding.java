/*
 * Wraps the receipt products table header layout, whose LinearLayout root is the only view it
 * exposes, since no child views are looked up. inflate inflates the layout and passes the root to
 * bind, which only checks for null and casts.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptProductsTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentReceiptProductsTableHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptProductsTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptProductsTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, parent is passed with attaching off so its layout params still
    // apply; the next step attaches only when asked.
    View root = inflater.inflate(R.layout.fragment_receipt_products_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptProductsTableHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard, because casting null succeeds and a
    // null root would otherwise be stored without error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentReceiptProductsTableHeaderBinding((LinearLayout) rootView);
  }
}
