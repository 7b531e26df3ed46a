/*
 * Gives typed, non-null access to the views of the fragment_register_account layout: three
 * TextInputEditText and TextInputLayout pairs, two ImageButtons, two MaterialButtons, and several
 * LinearLayout and TextView children. inflate creates the root and hands it to bind. bind fetches
 * 17 children in a fixed order and calls the private constructor only when all of them are found;
 * otherwise it throws a NullPointerException naming the first missing ID. The root is never looked
 * up, only cast to LinearLayout when the instance is built, so the layout's top element must be
 * one.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRegisterAccountBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. No public field refers to the root, unlike bindings whose root
   * element carries an ID of its own.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton confirmPwdEye;

  @NonNull
  public final LinearLayout errEmailWrapper;

  @NonNull
  public final LinearLayout errPwdWrapper;

  @NonNull
  public final LinearLayout llConfirmPwdEyes;

  @NonNull
  public final LinearLayout llPwdEyes;

  @NonNull
  public final MaterialButton mdCancel;

  @NonNull
  public final MaterialButton mdNext;

  @NonNull
  public final ImageButton pwdEye;

  /**
   * Each TextInputEditText is looked up directly by its own ID, not reached through its
   * TextInputLayout, so both views of a pair must carry their IDs in the layout.
   */
  @NonNull
  public final TextInputEditText tietConfirmPassword;

  @NonNull
  public final TextInputEditText tietEmailAddress;

  @NonNull
  public final TextInputEditText tietPassword;

  @NonNull
  public final TextInputLayout tilConfirmPassword;

  @NonNull
  public final TextInputLayout tilEmailAddress;

  @NonNull
  public final TextInputLayout tilPassword;

  @NonNull
  public final TextView tvErrEmail;

  @NonNull
  public final TextView tvErrPassword;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Private, so bind is the only path to an instance and every field is guaranteed non-null once
   * construction succeeds.
   */
  private FragmentRegisterAccountBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton confirmPwdEye, @NonNull LinearLayout errEmailWrapper,
      @NonNull LinearLayout errPwdWrapper, @NonNull LinearLayout llConfirmPwdEyes,
      @NonNull LinearLayout llPwdEyes, @NonNull MaterialButton mdCancel,
      @NonNull MaterialButton mdNext, @NonNull ImageButton pwdEye,
      @NonNull TextInputEditText tietConfirmPassword, @NonNull TextInputEditText tietEmailAddress,
      @NonNull TextInputEditText tietPassword, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvErrEmail, @NonNull TextView tvErrPassword,
      @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.confirmPwdEye = confirmPwdEye;
    this.errEmailWrapper = errEmailWrapper;
    this.errPwdWrapper = errPwdWrapper;
    this.llConfirmPwdEyes = llConfirmPwdEyes;
    this.llPwdEyes = llPwdEyes;
    this.mdCancel = mdCancel;
    this.mdNext = mdNext;
    this.pwdEye = pwdEye;
    this.tietConfirmPassword = tietConfirmPassword;
    this.tietEmailAddress = tietEmailAddress;
    this.tietPassword = tietPassword;
    this.tilConfirmPassword = tilConfirmPassword;
    this.tilEmailAddress = tilEmailAddress;
    this.tilPassword = tilPassword;
    this.tvErrEmail = tvErrEmail;
    this.tvErrPassword = tvErrPassword;
    this.tvUserFullName = tvUserFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view that bind received, already cast to LinearLayout during construction.
    return rootView;
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent leaves the root detached and without parent-derived LayoutParams, so the
    // root's layout_ attributes have no effect.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root even when a parent is given;
    // attaching, if requested, is done separately.
    View root = inflater.inflate(R.layout.fragment_register_account, parent, false);
    // attachToParent set to true with a null parent would make the addView call fail, so a parent
    // is required in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // A labelled block rather than a loop: break leaves the block, skipping the constructor call
    // and falling through to the error path.
    missingId: {
      // Lookups run in the same order as the fields are declared. That order decides which ID is
      // reported when several are absent.
      id = R.id.confirmPwdEye;
      ImageButton confirmPwdEye = ViewBindings.findChildViewById(rootView, id);
      if (confirmPwdEye == null) {
        break missingId;
      }

      id = R.id.errEmailWrapper;
      LinearLayout errEmailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (errEmailWrapper == null) {
        break missingId;
      }

      id = R.id.errPwdWrapper;
      LinearLayout errPwdWrapper = ViewBindings.findChildViewById(rootView, id);
      if (errPwdWrapper == null) {
        break missingId;
      }

      id = R.id.llConfirmPwdEyes;
      LinearLayout llConfirmPwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (llConfirmPwdEyes == null) {
        break missingId;
      }

      id = R.id.llPwdEyes;
      LinearLayout llPwdEyes = ViewBindings.findChildViewById(rootView, id);
      if (llPwdEyes == null) {
        break missingId;
      }

      id = R.id.md_cancel;
      // The generic findChildViewById infers MaterialButton from the assignment, so a view with
      // this ID but of another class throws ClassCastException here rather than breaking out.
      MaterialButton mdCancel = ViewBindings.findChildViewById(rootView, id);
      if (mdCancel == null) {
        break missingId;
      }

      id = R.id.md_next;
      MaterialButton mdNext = ViewBindings.findChildViewById(rootView, id);
      if (mdNext == null) {
        break missingId;
      }

      id = R.id.pwdEye;
      ImageButton pwdEye = ViewBindings.findChildViewById(rootView, id);
      if (pwdEye == null) {
        break missingId;
      }

      id = R.id.tiet_confirm_password;
      TextInputEditText tietConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tiet_email_address;
      TextInputEditText tietEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEmailAddress == null) {
        break missingId;
      }

      id = R.id.tiet_password;
      TextInputEditText tietPassword = ViewBindings.findChildViewById(rootView, id);
      if (tietPassword == null) {
        break missingId;
      }

      id = R.id.til_confirm_password;
      TextInputLayout tilConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilConfirmPassword == null) {
        break missingId;
      }

      id = R.id.til_email_address;
      TextInputLayout tilEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEmailAddress == null) {
        break missingId;
      }

      id = R.id.til_password;
      TextInputLayout tilPassword = ViewBindings.findChildViewById(rootView, id);
      if (tilPassword == null) {
        break missingId;
      }

      id = R.id.tvErrEmail;
      TextView tvErrEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvErrEmail == null) {
        break missingId;
      }

      id = R.id.tvErrPassword;
      TextView tvErrPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvErrPassword == null) {
        break missingId;
      }

      id = R.id.tv_user_full_name;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // The root cast happens only here, after all 17 lookups, so a missing child is reported
      // before a wrong root type could surface as ClassCastException.
      return new FragmentRegisterAccountBinding((LinearLayout) rootView, confirmPwdEye,
          errEmailWrapper, errPwdWrapper, llConfirmPwdEyes, llPwdEyes, mdCancel, mdNext, pwdEye,
          tietConfirmPassword, tietEmailAddress, tietPassword, tilConfirmPassword, tilEmailAddress,
          tilPassword, tvErrEmail, tvErrPassword, tvUserFullName);
    }
    // Only the first missing ID in lookup order is reported, even if several are absent. For
    // example, a layout lacking both md_cancel and md_next reports
    // com.cylalin.ep_consumer_app:id/md_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int ID into package:type/entry form. An ID with no resource entry
    // would make it throw Resources.NotFoundException instead of this NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
