/*
 * Binds a layout made of one TextView, which is itself the root, so there are no child views to
 * look up. inflate creates the view, and bind checks and casts it.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylalin.ep_consumer_app.R;

public final class SpinnerSeletedItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private SpinnerSeletedItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerSeletedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerSeletedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_seleted_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerSeletedItemBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException labelled "rootView" to callers that pass
    // null despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is anything other than a TextView, this cast throws ClassCastException.
    return new SpinnerSeletedItemBinding((TextView) rootView);
  }
}
