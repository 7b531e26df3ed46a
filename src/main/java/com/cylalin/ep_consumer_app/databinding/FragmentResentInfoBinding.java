/*
 * Holds typed references to the views of the fragment_resent_info layout, including a nested
 * binding built from one child view. bind finds that child by id and passes it to
 * LayoutLoadingSendSmsBinding.bind, then takes infoWrapper from the root view itself. It looks up
 * five further children and throws with the name of the first missing id. The inflate methods
 * inflate the layout and call bind, and getRoot returns the root, which is also the object held in
 * infoWrapper.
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

public final class FragmentResentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a view: it is what LayoutLoadingSendSmsBinding.bind returned for the
   * child found under id iloadingWrapper.
   */
  @NonNull
  public final LayoutLoadingSendSmsBinding iloadingWrapper;

  /**
   * The same object as rootView, so infoWrapper and getRoot() always return one view.
   */
  @NonNull
  public final LinearLayout infoWrapper;

  @NonNull
  public final LinearLayout initWrapper;

  @NonNull
  public final LinearLayout recheckWrapper;

  @NonNull
  public final TextView tvCheckPhoneNumber;

  @NonNull
  public final TextView tvNotReceivedOneTimeCode;

  @NonNull
  public final TextView tvResentNew;

  @NonNull
  public final LinearLayout wrongCodeWrapper;

  private FragmentResentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLoadingSendSmsBinding iloadingWrapper, @NonNull LinearLayout infoWrapper,
      @NonNull LinearLayout initWrapper, @NonNull LinearLayout recheckWrapper,
      @NonNull TextView tvCheckPhoneNumber, @NonNull TextView tvNotReceivedOneTimeCode,
      @NonNull TextView tvResentNew, @NonNull LinearLayout wrongCodeWrapper) {
    this.rootView = rootView;
    this.iloadingWrapper = iloadingWrapper;
    this.infoWrapper = infoWrapper;
    this.initWrapper = initWrapper;
    this.recheckWrapper = recheckWrapper;
    this.tvCheckPhoneNumber = tvCheckPhoneNumber;
    this.tvNotReceivedOneTimeCode = tvNotReceivedOneTimeCode;
    this.tvResentNew = tvResentNew;
    this.wrongCodeWrapper = wrongCodeWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the result is the layout's own root; the parent only supplies layout
    // parameters until it is added below, and attaching requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_resent_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResentInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.iloadingWrapper;
      View iloadingWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iloadingWrapper == null) {
        break missingId;
      }
      // Any exception from the nested bind passes out of this method unchanged, since nothing here
      // catches it; only a null from the lookup above reaches the missing-view error.
      LayoutLoadingSendSmsBinding binditloadingWrapper = LayoutLoadingSendSmsBinding.bind(iloadingWrapper);

      // No id lookup here, because findChildViewById searches only below the root; infoWrapper is
      // the root itself, taken by cast. id is not updated, so this step can never be what the
      // error message names.
      LinearLayout infoWrapper = (LinearLayout) rootView;

      id = R.id.initWrapper;
      LinearLayout initWrapper = ViewBindings.findChildViewById(rootView, id);
      if (initWrapper == null) {
        break missingId;
      }

      id = R.id.recheckWrapper;
      LinearLayout recheckWrapper = ViewBindings.findChildViewById(rootView, id);
      if (recheckWrapper == null) {
        break missingId;
      }

      id = R.id.tv_check_phone_number;
      TextView tvCheckPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_not_received_one_time_code;
      TextView tvNotReceivedOneTimeCode = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceivedOneTimeCode == null) {
        break missingId;
      }

      id = R.id.tvResentNew;
      TextView tvResentNew = ViewBindings.findChildViewById(rootView, id);
      if (tvResentNew == null) {
        break missingId;
      }

      id = R.id.wrongCodeWrapper;
      LinearLayout wrongCodeWrapper = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeWrapper == null) {
        break missingId;
      }

      // Reached only when the nested bind returned and the four later lookups succeeded. rootView
      // is cast to LinearLayout here and above, so a root of any other type fails at the earlier
      // cast with ClassCastException.
      return new FragmentResentInfoBinding((LinearLayout) rootView, binditloadingWrapper,
          infoWrapper, initWrapper, recheckWrapper, tvCheckPhoneNumber, tvNotReceivedOneTimeCode,
          tvResentNew, wrongCodeWrapper);
    }
    // id is the last id tried, which is the missing one; for example, a missing tvResentNew gives
    // a name ending in id/tvResentNew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
