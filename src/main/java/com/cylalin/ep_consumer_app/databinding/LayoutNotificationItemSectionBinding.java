/*
 * Binds the notification section layout, a LinearLayout root around one TextView found by id. Both
 * inflate overloads finish in bind, which throws naming tv_notification_date when that view is
 * absent.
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

public final class LayoutNotificationItemSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The section's only child binding and the only id bind checks.
   */
  @NonNull
  public final TextView tvNotificationDate;

  private LayoutNotificationItemSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvNotificationDate) {
    this.rootView = rootView;
    this.tvNotificationDate = tvNotificationDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root is returned. The addView below
    // attaches it and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_notification_item_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemSectionBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // The single lookup, so any missing-view error from this method names tv_notification_date.
      id = R.id.tv_notification_date;
      TextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      // The root is cast only after the lookup succeeds, so a non-LinearLayout root throws
      // ClassCastException here.
      return new LayoutNotificationItemSectionBinding((LinearLayout) rootView, tvNotificationDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
