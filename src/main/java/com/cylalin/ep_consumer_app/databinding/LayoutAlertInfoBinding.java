/*
 * Gives typed access to the alert info layout, a LinearLayout with a title and two subtitle text
 * views. inflate builds R.layout.layout_alert_info, and bind fills the fields from its root.
 * llInfoWrapper is the root itself, so only the three text views are found by ID.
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

public final class LayoutAlertInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot(), not to a separate child.
   */
  @NonNull
  public final LinearLayout llInfoWrapper;

  @NonNull
  public final TextView tvInfoSubtitle1;

  @NonNull
  public final TextView tvInfoSubtitle2;

  @NonNull
  public final TextView tvInfoTitle;

  private LayoutAlertInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llInfoWrapper, @NonNull TextView tvInfoSubtitle1,
      @NonNull TextView tvInfoSubtitle2, @NonNull TextView tvInfoTitle) {
    this.rootView = rootView;
    this.llInfoWrapper = llInfoWrapper;
    this.tvInfoSubtitle1 = tvInfoSubtitle1;
    this.tvInfoSubtitle2 = tvInfoSubtitle2;
    this.tvInfoTitle = tvInfoTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlertInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater for layout parameters even when attachToParent is false.
   * When it is true, parent must be non-null.
   */
  @NonNull
  public static LayoutAlertInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_alert_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * tvInfoTitle is checked last, so a layout missing both a subtitle and the title reports the
   * subtitle's ID.
   */
  @NonNull
  public static LayoutAlertInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      LinearLayout llInfoWrapper = (LinearLayout) rootView;

      id = R.id.tvInfoSubtitle1;
      TextView tvInfoSubtitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSubtitle1 == null) {
        break missingId;
      }

      id = R.id.tvInfoSubtitle2;
      TextView tvInfoSubtitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSubtitle2 == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      return new LayoutAlertInfoBinding((LinearLayout) rootView, llInfoWrapper, tvInfoSubtitle1,
          tvInfoSubtitle2, tvInfoTitle);
    }
    // The name comes from whichever ID was stored just before the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
