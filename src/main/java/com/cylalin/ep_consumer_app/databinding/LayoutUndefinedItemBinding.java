/*
 * Wraps a layout that exposes no inner views, so the binding carries only its LinearLayout root.
 * inflate builds the view, and bind merely checks and casts it.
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

public final class LayoutUndefinedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutUndefinedItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUndefinedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUndefinedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_undefined_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUndefinedItemBinding bind(@NonNull View rootView) {
    // The explicit check turns a null argument into a NullPointerException labelled "rootView"
    // before the cast. It catches callers that ignore the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout raises ClassCastException here.
    return new LayoutUndefinedItemBinding((LinearLayout) rootView);
  }
}
