/*
 * Gives typed access to the fragment_bottom_sheet_login layout: a guest-login wrapper and text, a
 * logo, a read-more text, a sheet container and two close controls. Callers obtain it through
 * inflate, which passes the inflated view to bind, or through bind on a view that already exists.
 * bind searches for seven children one after another and returns a binding only when every one is
 * found. So code using the public fields never needs null checks, and a layout that lacks a view
 * fails at bind time instead of later.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentBottomSheetLoginBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot as a FrameLayout, which is the type bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout guestLoginWrapper;

  @NonNull
  public final ImageButton ibBottomSheetClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final MaterialButton mbBottomSheetClose;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvGuestLogin;

  @NonNull
  public final TextView tvReadMoreHere;

  /**
   * Called only from bind, once all seven lookups have succeeded.
   */
  private FragmentBottomSheetLoginBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout guestLoginWrapper, @NonNull ImageButton ibBottomSheetClose,
      @NonNull ImageView ivLogo, @NonNull MaterialButton mbBottomSheetClose,
      @NonNull LinearLayout standardBottomSheet, @NonNull TextView tvGuestLogin,
      @NonNull TextView tvReadMoreHere) {
    this.rootView = rootView;
    this.guestLoginWrapper = guestLoginWrapper;
    this.ibBottomSheetClose = ibBottomSheetClose;
    this.ivLogo = ivLogo;
    this.mbBottomSheetClose = mbBottomSheetClose;
    this.standardBottomSheet = standardBottomSheet;
    this.tvGuestLogin = tvGuestLogin;
    this.tvReadMoreHere = tvReadMoreHere;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the result detached, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params, since the inflater is passed false.
    // Attaching is done by addView, which fails with NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id first, so whichever check fails first leaves its own id for the
    // error below. For example, a missing iv_logo stops the search after two successful lookups,
    // and the remaining four are never tried.
    missingId: {
      id = R.id.guest_login_wrapper;
      LinearLayout guestLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (guestLoginWrapper == null) {
        break missingId;
      }

      id = R.id.ib_bottom_sheet_close;
      ImageButton ibBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ibBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.mb_bottom_sheet_close;
      MaterialButton mbBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (mbBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      LinearLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tv_guest_login;
      TextView tvGuestLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvGuestLogin == null) {
        break missingId;
      }

      id = R.id.tv_read_more_here;
      TextView tvReadMoreHere = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoreHere == null) {
        break missingId;
      }

      // All lookups have succeeded at this point. The root must be a FrameLayout, or the cast
      // throws ClassCastException.
      return new FragmentBottomSheetLoginBinding((FrameLayout) rootView, guestLoginWrapper,
          ibBottomSheetClose, ivLogo, mbBottomSheetClose, standardBottomSheet, tvGuestLogin,
          tvReadMoreHere);
    }
    // Reached only through a break, when id holds the first id that was not found. The resource
    // name in package:type/name form goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
