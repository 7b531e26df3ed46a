/*
 * Binds the fragment_contact_information layout to typed fields. inflate creates the view tree and
 * passes its root to bind. bind looks up 25 views by id in a fixed order and wraps two of them,
 * the included overlays, in LayoutOverlayLoadingBinding objects. It then gives everything to the
 * private constructor. A view that cannot be found ends the lookups early and becomes a
 * NullPointerException naming that id, so a binding exists only for a layout where every lookup
 * succeeded.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.cylalin.ep_consumer_app.widgets.ExpandCard;

public final class FragmentContactInformationBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout after all lookups. A root of any other type throws
   * ClassCastException only at that point.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnSaveContact;

  @NonNull
  public final MaterialButton btnSaveInfo;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandCard expandCard;

  /**
   * Only the container view is held here; nothing placed inside it is reached through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView frgPhoneNumber;

  /**
   * This field is a nested binding rather than a view. bind builds it with
   * LayoutOverlayLoadingBinding.bind from the view whose id is iContactInfoWrapper, and the
   * overlay's own views are reached through it.
   */
  @NonNull
  public final LayoutOverlayLoadingBinding iContactInfoWrapper;

  /**
   * Built the same way as iContactInfoWrapper, but from the view whose id is iContactWrapper,
   * giving a second, independent nested binding.
   */
  @NonNull
  public final LayoutOverlayLoadingBinding iContactWrapper;

  /**
   * bind looks this up with id ll_email_status. Several ids in this layout are snake_case while
   * the fields are camelCase, so match a field to the layout by the id used in bind, not by the
   * field name.
   */
  @NonNull
  public final LinearLayout llEmailStatus;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbSaveInfoLoading;

  /**
   * The six TextInputEditText fields are found by their own ids, separately from the
   * TextInputLayout fields below. The presence of one says nothing about its counterpart with the
   * same suffix.
   */
  @NonNull
  public final TextInputEditText tietCity;

  @NonNull
  public final TextInputEditText tietEPostAddress;

  @NonNull
  public final TextInputEditText tietFirstName;

  @NonNull
  public final TextInputEditText tietLastName;

  @NonNull
  public final TextInputEditText tietPostNumber;

  @NonNull
  public final TextInputEditText tietStreetName;

  /**
   * bind looks up all six TextInputEditText views before any of these six layouts. A missing edit
   * text is therefore reported ahead of a missing layout.
   */
  @NonNull
  public final TextInputLayout tilCity;

  @NonNull
  public final TextInputLayout tilEPostAddress;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilPostNumber;

  @NonNull
  public final TextInputLayout tilStreetName;

  @NonNull
  public final TextView tvEmailSaveStatus;

  @NonNull
  public final TextView tvEmailVerifyInfo;

  @NonNull
  public final TextView tvMoreInfo;

  /**
   * Called only from bind. Parameters follow the field declaration order, so adding a view means
   * changing the fields, this parameter list and the constructor call in bind together.
   */
  private FragmentContactInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnSaveContact, @NonNull MaterialButton btnSaveInfo,
      @NonNull LinearLayout content, @NonNull ExpandCard expandCard,
      @NonNull FragmentContainerView frgPhoneNumber,
      @NonNull LayoutOverlayLoadingBinding iContactInfoWrapper,
      @NonNull LayoutOverlayLoadingBinding iContactWrapper, @NonNull LinearLayout llEmailStatus,
      @NonNull ProgressBar pbLoading, @NonNull ProgressBar pbSaveInfoLoading,
      @NonNull TextInputEditText tietCity, @NonNull TextInputEditText tietEPostAddress,
      @NonNull TextInputEditText tietFirstName, @NonNull TextInputEditText tietLastName,
      @NonNull TextInputEditText tietPostNumber, @NonNull TextInputEditText tietStreetName,
      @NonNull TextInputLayout tilCity, @NonNull TextInputLayout tilEPostAddress,
      @NonNull TextInputLayout tilFirstName, @NonNull TextInputLayout tilLastName,
      @NonNull TextInputLayout tilPostNumber, @NonNull TextInputLayout tilStreetName,
      @NonNull TextView tvEmailSaveStatus, @NonNull TextView tvEmailVerifyInfo,
      @NonNull TextView tvMoreInfo) {
    this.rootView = rootView;
    this.btnSaveContact = btnSaveContact;
    this.btnSaveInfo = btnSaveInfo;
    this.content = content;
    this.expandCard = expandCard;
    this.frgPhoneNumber = frgPhoneNumber;
    this.iContactInfoWrapper = iContactInfoWrapper;
    this.iContactWrapper = iContactWrapper;
    this.llEmailStatus = llEmailStatus;
    this.pbLoading = pbLoading;
    this.pbSaveInfoLoading = pbSaveInfoLoading;
    this.tietCity = tietCity;
    this.tietEPostAddress = tietEPostAddress;
    this.tietFirstName = tietFirstName;
    this.tietLastName = tietLastName;
    this.tietPostNumber = tietPostNumber;
    this.tietStreetName = tietStreetName;
    this.tilCity = tilCity;
    this.tilEPostAddress = tilEPostAddress;
    this.tilFirstName = tilFirstName;
    this.tilLastName = tilLastName;
    this.tilPostNumber = tilPostNumber;
    this.tilStreetName = tilStreetName;
    this.tvEmailSaveStatus = tvEmailSaveStatus;
    this.tvEmailVerifyInfo = tvEmailVerifyInfo;
    this.tvMoreInfo = tvMoreInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent supplies layout
    // parameters only. Adding the view is left to the next step.
    View root = inflater.inflate(R.layout.fragment_contact_information, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContactInformationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The lookups run in this order, and a break jumps straight to the exception with id still
    // set. When several views are missing, only the first one in this order, beginning with
    // btnSaveContact, appears in the message.
    missingId: {
      id = R.id.btnSaveContact;
      MaterialButton btnSaveContact = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveContact == null) {
        break missingId;
      }

      id = R.id.btnSaveInfo;
      MaterialButton btnSaveInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveInfo == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandCard;
      ExpandCard expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }

      id = R.id.frgPhoneNumber;
      FragmentContainerView frgPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (frgPhoneNumber == null) {
        break missingId;
      }

      id = R.id.iContactInfoWrapper;
      // The included layout is found as a plain View. Only its root is null-checked here; lookups
      // inside it are left to LayoutOverlayLoadingBinding.bind.
      View iContactInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iContactInfoWrapper == null) {
        break missingId;
      }
      // This nested binding is created before the remaining lookups. If a later view is missing,
      // it is dropped along with everything else and no binding is returned.
      LayoutOverlayLoadingBinding binditContactInfoWrapper = LayoutOverlayLoadingBinding.bind(iContactInfoWrapper);

      id = R.id.iContactWrapper;
      View iContactWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iContactWrapper == null) {
        break missingId;
      }
      LayoutOverlayLoadingBinding binditContactWrapper = LayoutOverlayLoadingBinding.bind(iContactWrapper);

      // The id differs from the field name in form (ll_email_status for llEmailStatus). Both must
      // be kept in step if either is renamed.
      id = R.id.ll_email_status;
      LinearLayout llEmailStatus = ViewBindings.findChildViewById(rootView, id);
      if (llEmailStatus == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbSaveInfoLoading;
      ProgressBar pbSaveInfoLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbSaveInfoLoading == null) {
        break missingId;
      }

      id = R.id.tiet_city;
      TextInputEditText tietCity = ViewBindings.findChildViewById(rootView, id);
      if (tietCity == null) {
        break missingId;
      }

      id = R.id.tiet_e_post_address;
      TextInputEditText tietEPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tietEPostAddress == null) {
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

      id = R.id.tiet_street_name;
      TextInputEditText tietStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tietStreetName == null) {
        break missingId;
      }

      id = R.id.til_city;
      TextInputLayout tilCity = ViewBindings.findChildViewById(rootView, id);
      if (tilCity == null) {
        break missingId;
      }

      id = R.id.til_e_post_address;
      TextInputLayout tilEPostAddress = ViewBindings.findChildViewById(rootView, id);
      if (tilEPostAddress == null) {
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

      id = R.id.til_street_name;
      TextInputLayout tilStreetName = ViewBindings.findChildViewById(rootView, id);
      if (tilStreetName == null) {
        break missingId;
      }

      id = R.id.tv_email_save_status;
      TextView tvEmailSaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailSaveStatus == null) {
        break missingId;
      }

      id = R.id.tv_email_verify_info;
      TextView tvEmailVerifyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailVerifyInfo == null) {
        break missingId;
      }

      id = R.id.tv_more_info;
      TextView tvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreInfo == null) {
        break missingId;
      }

      // Reached only when all 25 lookups succeeded. The two included views arrive here already
      // wrapped, so the constructor receives bindings, not views, for those fields.
      return new FragmentContactInformationBinding((RelativeLayout) rootView, btnSaveContact,
          btnSaveInfo, content, expandCard, frgPhoneNumber, binditContactInfoWrapper,
          binditContactWrapper, llEmailStatus, pbLoading, pbSaveInfoLoading, tietCity,
          tietEPostAddress, tietFirstName, tietLastName, tietPostNumber, tietStreetName, tilCity,
          tilEPostAddress, tilFirstName, tilLastName, tilPostNumber, tilStreetName, tvEmailSaveStatus,
          tvEmailVerifyInfo, tvMoreInfo);
    }
    // getResourceName converts the numeric id to a readable package:type/name string, so the
    // message shows which layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
