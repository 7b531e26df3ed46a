/*
 * Binds the no-internet indication layout: a LinearLayout root, exposed also as
 * layoutNoInternetWrapper, and one TextView. The inflate overloads inflate and pass the root to
 * bind. bind casts the root, looks up tv_error_title, and throws naming that id if it is missing.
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

public final class LayoutNoInternetIndicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, taken by cast in bind.
   */
  @NonNull
  public final LinearLayout layoutNoInternetWrapper;

  @NonNull
  public final TextView tvErrorTitle;

  private LayoutNoInternetIndicationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutNoInternetWrapper, @NonNull TextView tvErrorTitle) {
    this.rootView = rootView;
    this.layoutNoInternetWrapper = layoutNoInternetWrapper;
    this.tvErrorTitle = tvErrorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoInternetIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoInternetIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the root unattached, with parent used only for layout params. Attaching
    // happens below and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_internet_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoInternetIndicationBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // Taking the wrapper from the root involves no id, so a mismatched root type shows up as
      // ClassCastException rather than as a missing-view error.
      LinearLayout layoutNoInternetWrapper = (LinearLayout) rootView;

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      return new LayoutNoInternetIndicationBinding((LinearLayout) rootView, layoutNoInternetWrapper,
          tvErrorTitle);
    }
    // With a single lookup, the message always names tv_error_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
