/*
 * Binds a LinearLayout-rooted layout whose only exposed view, cardView, is the root itself, so no
 * child lookups take place. inflate builds the view, and bind checks and casts it.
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

public final class ViewExpandCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cardView;

  private ViewExpandCardBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewExpandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewExpandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_expand_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewExpandCardBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException labelled "rootView" when null is passed
    // despite the NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cardView and rootView end up as the same object. A root of any other type fails this cast
    // with ClassCastException.
    LinearLayout cardView = (LinearLayout) rootView;

    return new ViewExpandCardBinding((LinearLayout) rootView, cardView);
  }
}
