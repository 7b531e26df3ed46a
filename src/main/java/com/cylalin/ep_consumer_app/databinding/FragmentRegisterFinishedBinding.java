/*
 * Gives typed, non-null access to five views that the fragment_register_finished layout has below
 * its LinearLayout root: two MaterialButtons, a LinearLayout, a Switch and a TextView. inflate
 * creates the root and passes it to bind. bind looks each child up by ID and builds the instance
 * only if all five exist; otherwise it throws a NullPointerException naming the first missing ID.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRegisterFinishedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final LinearLayout linearRegisterAddress;

  @NonNull
  public final MaterialButton mdCompleted;

  /**
   * Typed as the platform android.widget.Switch, so the element with ID sm_consent must be that
   * class or a subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Switch smConsent;

  @NonNull
  public final TextView tvReadPolicy;

  /**
   * Private so that every instance comes from bind, which has already checked each argument for
   * null.
   */
  private FragmentRegisterFinishedBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull LinearLayout linearRegisterAddress,
      @NonNull MaterialButton mdCompleted, @NonNull Switch smConsent,
      @NonNull TextView tvReadPolicy) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.linearRegisterAddress = linearRegisterAddress;
    this.mdCompleted = mdCompleted;
    this.smConsent = smConsent;
    this.tvReadPolicy = tvReadPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent, so the root stays detached and its layout_
    // attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFinishedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout root is returned rather than parent; parent, when
    // given, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.fragment_register_finished, parent, false);
    // A true attachToParent calls addView on parent, so parent must not be null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFinishedBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // A labelled block, not a loop: break exits it and leaves id holding the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.btnCancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.linear_register_address;
      LinearLayout linearRegisterAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearRegisterAddress == null) {
        break missingId;
      }

      id = R.id.md_completed;
      MaterialButton mdCompleted = ViewBindings.findChildViewById(rootView, id);
      if (mdCompleted == null) {
        break missingId;
      }

      id = R.id.sm_consent;
      Switch smConsent = ViewBindings.findChildViewById(rootView, id);
      if (smConsent == null) {
        break missingId;
      }

      id = R.id.tv_read_policy;
      TextView tvReadPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvReadPolicy == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all five lookups succeed, so a missing
      // child is reported before a wrong root type.
      return new FragmentRegisterFinishedBinding((LinearLayout) rootView, btnCancel,
          linearRegisterAddress, mdCompleted, smConsent, tvReadPolicy);
    }
    // For example, if sm_consent is absent, id holds R.id.sm_consent and the message ends with
    // com.cylalin.ep_consumer_app:id/sm_consent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
