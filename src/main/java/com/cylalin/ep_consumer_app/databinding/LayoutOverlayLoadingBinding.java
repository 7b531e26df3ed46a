/*
 * Wraps the inflated layout_overlay_loading view in a holder whose only exposed view,
 * overlayWrapper, is the root ConstraintLayout itself. Both inflate overloads inflate the layout
 * without attaching it, optionally add it to the parent, and pass it to bind, which builds the
 * holder.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylalin.ep_consumer_app.R;

public final class LayoutOverlayLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout overlayWrapper;

  private LayoutOverlayLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout overlayWrapper) {
    this.rootView = rootView;
    this.overlayWrapper = overlayWrapper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root rather than the parent, which bind
    // needs; attaching happens afterwards through addView. If attachToParent is true, parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_overlay_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayLoadingBinding bind(@NonNull View rootView) {
    // No child lookup follows, because the wrapper is the root cast to ConstraintLayout, so a root
    // of any other class fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ConstraintLayout overlayWrapper = (ConstraintLayout) rootView;

    return new LayoutOverlayLoadingBinding((ConstraintLayout) rootView, overlayWrapper);
  }
}
