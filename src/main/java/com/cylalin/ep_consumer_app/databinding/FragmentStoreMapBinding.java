/*
 * Binds a layout whose only bound view is its LinearLayout root, exposed both as storeMap and
 * through getRoot(). inflate loads R.layout.fragment_store_map, and bind wraps the root without
 * any child lookup, so no missing-view exception can arise here.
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

public final class FragmentStoreMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout storeMap;

  private FragmentStoreMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout storeMap) {
    this.rootView = rootView;
    this.storeMap = storeMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets the root. A null parent with attachToParent true
    // throws at addView.
    View root = inflater.inflate(R.layout.fragment_store_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreMapBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast and end up stored in both non-null
    // fields. With it, the call fails at once with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    LinearLayout storeMap = (LinearLayout) rootView;

    return new FragmentStoreMapBinding((LinearLayout) rootView, storeMap);
  }
}
