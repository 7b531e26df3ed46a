/*
 * Holds typed references to the views of the fragment_register_summary layout, so callers look
 * each view up only once. Callers get an instance from either inflate method, which inflates the
 * layout and passes its root to bind, or by calling bind on a view already inflated from that
 * layout. bind looks up twenty-six views by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first missing id. After construction the
 * fields never change, and getRoot returns the LinearLayout that bind received.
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

public final class FragmentRegisterSummaryBinding implements ViewBinding {
  /**
   * The layout's root as bind received it, narrowed to LinearLayout; it is private and reached
   * only through getRoot, while the child views are public fields.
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
  public final LinearLayout layoutAutoText;

  @NonNull
  public final LinearLayout layoutCreateAccount;

  @NonNull
  public final LinearLayout layoutManualText;

  @NonNull
  public final LinearLayout linearRegisterAddress;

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
  public final TextView tvNotRight;

  @NonNull
  public final TextView tvRegisterName;

  @NonNull
  public final TextView tvRegisterPhone;

  @NonNull
  public final TextView tvRegisterStreetAddress;

  @NonNull
  public final TextView tvRegisterZipCity;

  @NonNull
  public final TextView tvUserFullName;

  /**
   * Private, so bind is its only caller and every instance has passed bind's checks. There are
   * nine LinearLayout and eight TextView parameters, so swapping two same-typed arguments in
   * bind's final call would still compile but wire fields to the wrong views.
   */
  private FragmentRegisterSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton confirmPwdEye, @NonNull LinearLayout errEmailWrapper,
      @NonNull LinearLayout errPwdWrapper, @NonNull LinearLayout layoutAutoText,
      @NonNull LinearLayout layoutCreateAccount, @NonNull LinearLayout layoutManualText,
      @NonNull LinearLayout linearRegisterAddress, @NonNull LinearLayout llConfirmPwdEyes,
      @NonNull LinearLayout llPwdEyes, @NonNull MaterialButton mdCancel,
      @NonNull MaterialButton mdNext, @NonNull ImageButton pwdEye,
      @NonNull TextInputEditText tietConfirmPassword, @NonNull TextInputEditText tietEmailAddress,
      @NonNull TextInputEditText tietPassword, @NonNull TextInputLayout tilConfirmPassword,
      @NonNull TextInputLayout tilEmailAddress, @NonNull TextInputLayout tilPassword,
      @NonNull TextView tvErrEmail, @NonNull TextView tvErrPassword, @NonNull TextView tvNotRight,
      @NonNull TextView tvRegisterName, @NonNull TextView tvRegisterPhone,
      @NonNull TextView tvRegisterStreetAddress, @NonNull TextView tvRegisterZipCity,
      @NonNull TextView tvUserFullName) {
    this.rootView = rootView;
    this.confirmPwdEye = confirmPwdEye;
    this.errEmailWrapper = errEmailWrapper;
    this.errPwdWrapper = errPwdWrapper;
    this.layoutAutoText = layoutAutoText;
    this.layoutCreateAccount = layoutCreateAccount;
    this.layoutManualText = layoutManualText;
    this.linearRegisterAddress = linearRegisterAddress;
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
    this.tvNotRight = tvNotRight;
    this.tvRegisterName = tvRegisterName;
    this.tvRegisterPhone = tvRegisterPhone;
    this.tvRegisterStreetAddress = tvRegisterStreetAddress;
    this.tvRegisterZipCity = tvRegisterZipCity;
    this.tvUserFullName = tvUserFullName;
  }

  /**
   * Returns the very object passed to bind, not a new inflation, so a caller can show it as the
   * layout's content and reach the views inside it through the public fields.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. With a null parent the
   * inflater has nothing to build layout parameters from, so the root's layout_ attributes in the
   * resource are dropped; pass the parent when it is known.
   */
  @NonNull
  public static FragmentRegisterSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always tells the inflater not to attach, because with true it would return the parent
    // instead of the layout's root, and bind needs the root. The parent is still passed so that
    // layout parameters for the root come from it.
    View root = inflater.inflate(R.layout.fragment_register_summary, parent, false);
    // Attaching is done here by hand, and only on request, so a true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and lookup share one path, so a layout missing any required id fails here exactly
    // as a direct bind call would.
    return bind(root);
  }

  /**
   * Checks the twenty-six ids with findChildViewById and leaves the labelled block on the first
   * null. Falling out of the block is the only route to the throw, and finishing it is the only
   * route to the constructor. For example, if every view up to md_cancel is present but md_next is
   * absent, id holds R.id.md_next at the break and the later lookups are never tried.
   */
  @NonNull
  public static FragmentRegisterSummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // This label and the String declared after the block share a name without conflict, since Java
    // keeps label names apart from variable names.
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. A view of another class under this id fails the assignment's cast
      // instead of yielding null.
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

      id = R.id.layoutAutoText;
      LinearLayout layoutAutoText = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoText == null) {
        break missingId;
      }

      id = R.id.layoutCreateAccount;
      LinearLayout layoutCreateAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutCreateAccount == null) {
        break missingId;
      }

      id = R.id.layoutManualText;
      LinearLayout layoutManualText = ViewBindings.findChildViewById(rootView, id);
      if (layoutManualText == null) {
        break missingId;
      }

      id = R.id.linear_register_address;
      LinearLayout linearRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearRegisterAddress == null) {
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

      id = R.id.tv_not_right;
      TextView tvNotRight = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRight == null) {
        break missingId;
      }

      id = R.id.tv_register_name;
      TextView tvRegisterName = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterName == null) {
        break missingId;
      }

      id = R.id.tv_register_phone;
      TextView tvRegisterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterPhone == null) {
        break missingId;
      }

      id = R.id.tv_register_street_address;
      TextView tvRegisterStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterStreetAddress == null) {
        break missingId;
      }

      id = R.id.tv_register_zip_city;
      TextView tvRegisterZipCity = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterZipCity == null) {
        break missingId;
      }

      id = R.id.tv_user_full_name;
      TextView tvUserFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFullName == null) {
        break missingId;
      }

      // Reached only after all twenty-six lookups returned non-null. The root must be a
      // LinearLayout; any other root type throws ClassCastException here instead of the
      // missing-view error.
      return new FragmentRegisterSummaryBinding((LinearLayout) rootView, confirmPwdEye,
          errEmailWrapper, errPwdWrapper, layoutAutoText, layoutCreateAccount, layoutManualText,
          linearRegisterAddress, llConfirmPwdEyes, llPwdEyes, mdCancel, mdNext, pwdEye,
          tietConfirmPassword, tietEmailAddress, tietPassword, tilConfirmPassword, tilEmailAddress,
          tilPassword, tvErrEmail, tvErrPassword, tvNotRight, tvRegisterName, tvRegisterPhone,
          tvRegisterStreetAddress, tvRegisterZipCity, tvUserFullName);
    }
    // Reached only through a break, so id is the view that was not found. getResourceName gives a
    // name of the form package:id/entry, which for the example above ends in id/md_next.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no caller ever holds a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
