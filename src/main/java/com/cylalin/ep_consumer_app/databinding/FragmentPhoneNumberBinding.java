/*
 * Binds the fragment_phone_number layout, whose root is a LinearLayout, to typed fields for a
 * prefix spinner, the number input and its layout, a label, and an error title and description.
 * inflate creates the tree, and bind resolves seven children by id in order before calling the
 * private constructor. The root is stored twice, as rootView and as llPhoneNumberWrapper, and both
 * refer to the same view.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylalin.ep_consumer_app.R;

public final class FragmentPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The layout element under this id must be a Spinner or a subclass of it, or bind fails with
   * ClassCastException at the assignment.
   */
  @NonNull
  public final Spinner actPrefixPhone;

  @NonNull
  public final LinearLayout llPhoneNumberWrapper;

  @NonNull
  public final LinearLayout llStateInfo;

  @NonNull
  public final TextInputEditText tietPhoneNumber;

  @NonNull
  public final TextInputLayout tilEditPhoneNumber;

  @NonNull
  public final TextView tvErrorDescription;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvLabel;

  /**
   * Reached only from bind; rootView and llPhoneNumberWrapper arrive as the same object.
   */
  private FragmentPhoneNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner actPrefixPhone, @NonNull LinearLayout llPhoneNumberWrapper,
      @NonNull LinearLayout llStateInfo, @NonNull TextInputEditText tietPhoneNumber,
      @NonNull TextInputLayout tilEditPhoneNumber, @NonNull TextView tvErrorDescription,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.actPrefixPhone = actPrefixPhone;
    this.llPhoneNumberWrapper = llPhoneNumberWrapper;
    this.llStateInfo = llStateInfo;
    this.tietPhoneNumber = tietPhoneNumber;
    this.tilEditPhoneNumber = tilEditPhoneNumber;
    this.tvErrorDescription = tvErrorDescription;
    this.tvErrorTitle = tvErrorTitle;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a binding whose root is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the layout's root as the return value. When attachToParent is true, parent must
    // be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Ids here are snake_case resource names that differ from the camelCase field names they
      // feed.
      id = R.id.act_prefix_phone;
      Spinner actPrefixPhone = ViewBindings.findChildViewById(rootView, id);
      if (actPrefixPhone == null) {
        break missingId;
      }

      // No lookup is done for this one because the wrapper is the root itself. The cast runs after
      // the act_prefix_phone check and before every other lookup, so a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout llPhoneNumberWrapper = (LinearLayout) rootView;

      id = R.id.ll_state_info;
      LinearLayout llStateInfo = ViewBindings.findChildViewById(rootView, id);
      if (llStateInfo == null) {
        break missingId;
      }

      id = R.id.tiet_phone_number;
      TextInputEditText tietPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tietPhoneNumber == null) {
        break missingId;
      }

      id = R.id.til_edit_phone_number;
      TextInputLayout tilEditPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tilEditPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_description;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // Casts the root a second time; it is the same object already held as llPhoneNumberWrapper.
      return new FragmentPhoneNumberBinding((LinearLayout) rootView, actPrefixPhone,
          llPhoneNumberWrapper, llStateInfo, tietPhoneNumber, tilEditPhoneNumber,
          tvErrorDescription, tvErrorTitle, tvLabel);
    }
    // Example: with act_prefix_phone and ll_state_info present but tiet_phone_number missing, id
    // holds R.id.tiet_phone_number and the message ends in id/tiet_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
