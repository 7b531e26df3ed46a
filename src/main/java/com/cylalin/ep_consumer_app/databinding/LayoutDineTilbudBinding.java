/*
 * Binds the Dine Tilbud layout: a LinearLayout root with a guest user info widget, a horizontal
 * scroll view, two tag wrappers and a guest catalog container. inflate builds the tree and calls
 * bind. bind checks the five children in a fixed order and builds the binding only if all exist;
 * otherwise it throws with the first absent id. The root is exposed both through getRoot and as
 * dineTilbudWrapper.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.GuestUserInfoWidget;

public final class LayoutDineTilbudBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root rather than looked up.
   */
  @NonNull
  public final LinearLayout dineTilbudWrapper;

  /**
   * Project widget found by id. The layout's guiInfo element must be a GuestUserInfoWidget for the
   * typed lookup to hold.
   */
  @NonNull
  public final GuestUserInfoWidget guiInfo;

  @NonNull
  public final LinearLayout layoutTagDetailWrapper;

  @NonNull
  public final LinearLayout layoutTagWrapper;

  @NonNull
  public final LinearLayout llGuestUserCatalog;

  @NonNull
  public final HorizontalScrollView scTagWrapper;

  private LayoutDineTilbudBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dineTilbudWrapper, @NonNull GuestUserInfoWidget guiInfo,
      @NonNull LinearLayout layoutTagDetailWrapper, @NonNull LinearLayout layoutTagWrapper,
      @NonNull LinearLayout llGuestUserCatalog, @NonNull HorizontalScrollView scTagWrapper) {
    this.rootView = rootView;
    this.dineTilbudWrapper = dineTilbudWrapper;
    this.guiInfo = guiInfo;
    this.layoutTagDetailWrapper = layoutTagDetailWrapper;
    this.layoutTagWrapper = layoutTagWrapper;
    this.llGuestUserCatalog = llGuestUserCatalog;
    this.scTagWrapper = scTagWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDineTilbudBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDineTilbudBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching, if requested, is done by the explicit
    // addView.
    View root = inflater.inflate(R.layout.layout_dine_tilbud, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDineTilbudBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is reused as the wrapper with no lookup, so only the cast can fail at this step.
      LinearLayout dineTilbudWrapper = (LinearLayout) rootView;

      id = R.id.guiInfo;
      GuestUserInfoWidget guiInfo = ViewBindings.findChildViewById(rootView, id);
      if (guiInfo == null) {
        break missingId;
      }

      id = R.id.layoutTagDetailWrapper;
      LinearLayout layoutTagDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagDetailWrapper == null) {
        break missingId;
      }

      id = R.id.layoutTagWrapper;
      LinearLayout layoutTagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutTagWrapper == null) {
        break missingId;
      }

      id = R.id.llGuestUserCatalog;
      LinearLayout llGuestUserCatalog = ViewBindings.findChildViewById(rootView, id);
      if (llGuestUserCatalog == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all four earlier children exist.
      id = R.id.scTagWrapper;
      HorizontalScrollView scTagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scTagWrapper == null) {
        break missingId;
      }

      // dineTilbudWrapper and the cast root are the same view, passed in two positions.
      return new LayoutDineTilbudBinding((LinearLayout) rootView, dineTilbudWrapper, guiInfo,
          layoutTagDetailWrapper, layoutTagWrapper, llGuestUserCatalog, scTagWrapper);
    }
    // Example: if layoutTagWrapper and scTagWrapper are both absent, the break comes at
    // layoutTagWrapper. Its resource name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
