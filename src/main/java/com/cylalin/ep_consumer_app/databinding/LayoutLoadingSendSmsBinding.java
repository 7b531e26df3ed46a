/*
 * Binds the loading layout: a LinearLayout root, also exposed as infoLoadingWrapper, and one
 * TextView. inflate produces the view tree and passes it to bind. bind casts the root, looks up
 * tvLoadingInfo, and throws with that id's name if it is absent.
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

public final class LayoutLoadingSendSmsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An alias of the root view, so both references point at one LinearLayout.
   */
  @NonNull
  public final LinearLayout infoLoadingWrapper;

  @NonNull
  public final TextView tvLoadingInfo;

  private LayoutLoadingSendSmsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout infoLoadingWrapper, @NonNull TextView tvLoadingInfo) {
    this.rootView = rootView;
    this.infoLoadingWrapper = infoLoadingWrapper;
    this.tvLoadingInfo = tvLoadingInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingSendSmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingSendSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root. Attachment is done below only
    // when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.layout_loading_send_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingSendSmsBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // The wrapper needs no lookup because the root itself is the wrapper. A root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view message.
      LinearLayout infoLoadingWrapper = (LinearLayout) rootView;

      id = R.id.tvLoadingInfo;
      TextView tvLoadingInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingInfo == null) {
        break missingId;
      }

      return new LayoutLoadingSendSmsBinding((LinearLayout) rootView, infoLoadingWrapper,
          tvLoadingInfo);
    }
    // id can only be R.id.tvLoadingInfo at this point, since no other id is assigned before a
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
