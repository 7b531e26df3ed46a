/*
 * Binds the fragment_register_not_right layout: a fragment container, back and next buttons, five
 * text inputs and three text views. The five inputs are for first name, last name, street address,
 * postal number and city. inflate creates the tree and hands its root to bind, which looks up all
 * fifteen views. bind passes them to the private constructor only when every one is present. Every
 * field is final and set once, so callers can change what the views show but not which views are
 * bound.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRegisterNotRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvRegisterNotRightPhone;

  @NonNull
  public final MaterialButton mdBack;

  @NonNull
  public final MaterialButton mdNext;

  /**
   * Each input is bound twice: as the TextInputEditText that holds the typed text (tiet) and as
   * the TextInputLayout around it (til), with matching suffixes.
   */
  @NonNull
  public final TextInputEditText tietCity;

  @NonNull
  public final TextInputEditText tietFirstName;

  @NonNull
  public final TextInputEditText tietLastName;

  @NonNull
  public final TextInputEditText tietPostNumber;

  @NonNull
  public final TextInputEditText tietStreetAddress;

  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPostNumber;

  @NonNull
  public final TextInputLayout tilStreetAddress;

  /**
   * These three text views are only exposed here; the binding sets none of their text.
   */
  @NonNull
  public final TextView tvNotRightCreateTitle;

  @NonNull
  public final TextView tvNotRightSubtitle;

  @NonNull
  public final TextView tvNotRightUpdateTitle;

  /**
   * The parameters follow the order of the lookups in bind, alphabetical by field name, so a new
   * view must go in the matching place both here and in the call.
   */
  private FragmentRegisterNotRightBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvRegisterNotRightPhone, @NonNull MaterialButton mdBack,
      @NonNull MaterialButton mdNext, @NonNull TextInputEditText tietCity,
      @NonNull TextInputEditText tietFirstName, @NonNull TextInputEditText tietLastName,
      @NonNull TextInputEditText tietPostNumber, @NonNull TextInputEditText tietStreetAddress,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilFirstName,
      @NonNull TextInputLayout tilLastName, @NonNull TextInputLayout tilPostNumber,
      @NonNull TextInputLayout tilStreetAddress, @NonNull TextView tvNotRightCreateTitle,
      @NonNull TextView tvNotRightSubtitle, @NonNull TextView tvNotRightUpdateTitle) {
    this.rootView = rootView;
    this.fcvRegisterNotRightPhone = fcvRegisterNotRightPhone;
    this.mdBack = mdBack;
    this.mdNext = mdNext;
    this.tietCity = tietCity;
    this.tietFirstName = tietFirstName;
    this.tietLastName = tietLastName;
    this.tietPostNumber = tietPostNumber;
    this.tietStreetAddress = tietStreetAddress;
    this.tilCity = tilCity;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPostNumber = tilPostNumber;
    this.tilStreetAddress = tilStreetAddress;
    this.tvNotRightCreateTitle = tvNotRightCreateTitle;
    this.tvNotRightSubtitle = tvNotRightSubtitle;
    this.tvNotRightUpdateTitle = tvNotRightUpdateTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout from bind; the return type is narrower than the View declared by
    // ViewBinding, so callers need no cast.
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, for callers that add the root
   * themselves.
   */
  @NonNull
  public static FragmentRegisterNotRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterNotRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; attaching is left to addView below,
    // so it happens once and only when asked.
    View root = inflater.inflate(R.layout.fragment_register_not_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterNotRightBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The fifteen lookups run from fcv_register_not_right_phone to tvNotRightUpdateTitle; if
    // tiet_city and til_city are both absent, tiet_city is reported, because its check comes first
    // and the break stops any further lookups.
    missingId: {
      id = R.id.fcv_register_not_right_phone;
      FragmentContainerView fcvRegisterNotRightPhone = ViewBindings.findChildViewById(rootView, id);
      if (fcvRegisterNotRightPhone == null) {
        break missingId;
      }

      id = R.id.md_back;
      MaterialButton mdBack = ViewBindings.findChildViewById(rootView, id);
      if (mdBack == null) {
        break missingId;
      }

      id = R.id.md_next;
      MaterialButton mdNext = ViewBindings.findChildViewById(rootView, id);
      if (mdNext == null) {
        break missingId;
      }

      // All edit-text lookups come before the layout lookups, so when a whole input block is
      // missing, the failure message names the inner edit text.
      id = R.id.tiet_city;
      TextInputEditText tietCity = ViewBindings.findChildViewById(rootView, id);
      if (tietCity == null) {
        break missingId;
      }

      id = R.id.tiet_first_name;
      TextInputEditText tietFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tietFirstName == null) {
        break missingId;
      }

      id = R.id.tiet_last_name;
      TextInputEditText tietLastName = ViewBindings.findChildViewById(rootView, id);
      if (tietLastName == null) {
        break missingId;
      }

      id = R.id.tiet_post_number;
      TextInputEditText tietPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietPostNumber == null) {
        break missingId;
      }

      id = R.id.tiet_street_address;
      TextInputEditText tietStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietStreetAddress == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_first_name;
      TextInputLayout tilFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstName == null) {
        break missingId;
      }

      id = R.id.til_last_name;
      TextInputLayout tilLastName = ViewBindings.findChildViewById(rootView, id);
      if (tilLastName == null) {
        break missingId;
      }

      id = R.id.til_post_number;
      TextInputLayout tilPostNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilPostNumber == null) {
        break missingId;
      }

      id = R.id.til_street_address;
      TextInputLayout tilStreetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilStreetAddress == null) {
        break missingId;
      }

      id = R.id.tvNotRightCreateTitle;
      TextView tvNotRightCreateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRightCreateTitle == null) {
        break missingId;
      }

      id = R.id.tvNotRightSubtitle;
      TextView tvNotRightSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRightSubtitle == null) {
        break missingId;
      }

      id = R.id.tvNotRightUpdateTitle;
      TextView tvNotRightUpdateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotRightUpdateTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; the cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentRegisterNotRightBinding((LinearLayout) rootView,
          fcvRegisterNotRightPhone, mdBack, mdNext, tietCity, tietFirstName, tietLastName,
          tietPostNumber, tietStreetAddress, tilCity, tilFirstName, tilLastName, tilPostNumber,
          tilStreetAddress, tvNotRightCreateTitle, tvNotRightSubtitle, tvNotRightUpdateTitle);
    }
    // The message carries the full resource name, for example
    // com.cylalin.ep_consumer_app:id/til_city.
    String missingId = rootView.getResources().getResourceName(id);
    // The throw ends bind, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
