/*
 * Binds the order number layout, whose root is itself a TextView. tvOrderNumber and the root are
 * therefore one object, and bind performs no child lookup.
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

public final class LayoutOrderNumberBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvOrderNumber;

  private LayoutOrderNumberBinding(@NonNull TextView rootView, @NonNull TextView tvOrderNumber) {
    this.rootView = rootView;
    this.tvOrderNumber = tvOrderNumber;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOrderNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOrderNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned root is the TextView itself. Attaching below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_order_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOrderNumberBinding bind(@NonNull View rootView) {
    // With no id lookup, there is no missing-view path. A null root is the only input rejected
    // here, before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvOrderNumber = (TextView) rootView;

    return new LayoutOrderNumberBinding((TextView) rootView, tvOrderNumber);
  }
}
