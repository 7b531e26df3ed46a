/*
 * Binds the guest user info layout, whose LinearLayout root also serves as the llGpsTurnedOffInfo
 * field, to a button and three text views. The inflate overloads inflate the layout and hand its
 * root to bind. bind takes the root by cast, then looks up the four children in order and throws
 * on the first missing one.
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

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class LayoutGuestUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView. The root itself carries this name, so bind takes it by
   * cast rather than by lookup.
   */
  @NonNull
  public final LinearLayout llGpsTurnedOffInfo;

  @NonNull
  public final MaterialButton mbGetStart;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvInfoTitle;

  @NonNull
  public final TextView tvSubDescription;

  private LayoutGuestUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llGpsTurnedOffInfo, @NonNull MaterialButton mbGetStart,
      @NonNull TextView tvDescription, @NonNull TextView tvInfoTitle,
      @NonNull TextView tvSubDescription) {
    this.rootView = rootView;
    this.llGpsTurnedOffInfo = llGpsTurnedOffInfo;
    this.mbGetStart = mbGetStart;
    this.tvDescription = tvDescription;
    this.tvInfoTitle = tvInfoTitle;
    this.tvSubDescription = tvSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuestUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuestUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the return value as the inflated root. Attachment happens
    // separately below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_guest_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuestUserInfoBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // The root is taken as this field with no id check, so no lookup can fail for it. A root
      // that is not a LinearLayout throws ClassCastException before any child lookup.
      LinearLayout llGpsTurnedOffInfo = (LinearLayout) rootView;

      // Ids here mix styles, such as mb_get_start and tvInfoTitle. Each must match the id in the
      // layout exactly, or the lookup returns null and bind throws.
      id = R.id.mb_get_start;
      MaterialButton mbGetStart = ViewBindings.findChildViewById(rootView, id);
      if (mbGetStart == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvInfoTitle;
      TextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_description;
      TextView tvSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDescription == null) {
        break missingId;
      }

      return new LayoutGuestUserInfoBinding((LinearLayout) rootView, llGpsTurnedOffInfo,
          mbGetStart, tvDescription, tvInfoTitle, tvSubDescription);
    }
    // id names the first failing lookup. For example, a layout lacking tv_description stops at
    // that check and never reaches tvInfoTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
