/*
 * Inflates or binds a layout whose root is a RelativeLayout and keeps direct references to that
 * root and to two TextViews inside it, so callers reach them without repeated lookups. Both
 * inflate overloads lead into bind, which does each lookup once and either returns a fully
 * populated instance or throws. No instance is ever built with one of its views missing.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutStoreSpecialOpeningHoursBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvDevComment;

  @NonNull
  public final TextView tvDevOpenHours;

  private LayoutStoreSpecialOpeningHoursBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvDevComment, @NonNull TextView tvDevOpenHours) {
    this.rootView = rootView;
    this.tvDevComment = tvDevComment;
    this.tvDevOpenHours = tvDevOpenHours;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreSpecialOpeningHoursBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreSpecialOpeningHoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params, while attaching
    // is done separately below. A true attachToParent with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.layout_store_special_opening_hours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreSpecialOpeningHoursBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a null result breaks to the throw with
    // id naming the first missing view. For example, if tvDevComment is found but tvDevOpenHours
    // is not, the message carries the resource name of tvDevOpenHours.
    missingId: {
      id = R.id.tvDevComment;
      TextView tvDevComment = ViewBindings.findChildViewById(rootView, id);
      if (tvDevComment == null) {
        break missingId;
      }

      id = R.id.tvDevOpenHours;
      TextView tvDevOpenHours = ViewBindings.findChildViewById(rootView, id);
      if (tvDevOpenHours == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new LayoutStoreSpecialOpeningHoursBinding((RelativeLayout) rootView, tvDevComment,
          tvDevOpenHours);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
