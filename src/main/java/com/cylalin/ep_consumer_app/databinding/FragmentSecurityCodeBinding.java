/*
 * Wraps the security-code screen's inflated layout and holds direct references to its input field,
 * progress bar, label and three fragment containers, so callers skip repeated ID lookups. Both
 * inflate overloads end in bind, and callers can also call bind directly on a view tree they
 * already have. bind checks each required view in a fixed order and stops at the first absent one,
 * so a returned binding always has every field non-null. The root LinearLayout is stored twice, as
 * rootView and as layoutSecurityCodeWrapper.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylalin.ep_consumer_app.R;

/**
 * Instances are immutable: every field is final and set once by the private constructor, which
 * only bind calls.
 */
public final class FragmentSecurityCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextInputEditText etSecurityCode;

  @NonNull
  public final FragmentContainerView fragBtnLogin;

  @NonNull
  public final FragmentContainerView fragErrSecurityCode;

  @NonNull
  public final FragmentContainerView fragInfoResentSMS;

  @NonNull
  public final LinearLayout layoutSecurityCodeWrapper;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilSecurityCode;

  @NonNull
  public final TextView tvOneTimeCodeFrom;

  private FragmentSecurityCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText etSecurityCode, @NonNull FragmentContainerView fragBtnLogin,
      @NonNull FragmentContainerView fragErrSecurityCode,
      @NonNull FragmentContainerView fragInfoResentSMS,
      @NonNull LinearLayout layoutSecurityCodeWrapper, @NonNull ProgressBar pbLoading,
      @NonNull TextInputLayout tilSecurityCode, @NonNull TextView tvOneTimeCodeFrom) {
    this.rootView = rootView;
    this.etSecurityCode = etSecurityCode;
    this.fragBtnLogin = fragBtnLogin;
    this.fragErrSecurityCode = fragErrSecurityCode;
    this.fragInfoResentSMS = fragInfoResentSMS;
    this.layoutSecurityCodeWrapper = layoutSecurityCodeWrapper;
    this.pbLoading = pbLoading;
    this.tilSecurityCode = tilSecurityCode;
    this.tvOneTimeCodeFrom = tvOneTimeCodeFrom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent passed, the root is inflated with no parent to supply its layout params, and it
   * is left unattached.
   */
  @NonNull
  public static FragmentSecurityCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSecurityCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching is
    // always left to the next step, which is why false is passed here.
    View root = inflater.inflate(R.layout.fragment_security_code, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, otherwise this call on
      // null throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSecurityCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.etSecurityCode;
      TextInputEditText etSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (etSecurityCode == null) {
        break missingId;
      }

      id = R.id.fragBtnLogin;
      FragmentContainerView fragBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (fragBtnLogin == null) {
        break missingId;
      }

      id = R.id.fragErrSecurityCode;
      FragmentContainerView fragErrSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (fragErrSecurityCode == null) {
        break missingId;
      }

      id = R.id.fragInfoResentSMS;
      FragmentContainerView fragInfoResentSMS = ViewBindings.findChildViewById(rootView, id);
      if (fragInfoResentSMS == null) {
        break missingId;
      }

      // The wrapper is the root view itself, so it needs no lookup and can never be the missing
      // view. The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout layoutSecurityCodeWrapper = (LinearLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tilSecurityCode;
      TextInputLayout tilSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (tilSecurityCode == null) {
        break missingId;
      }

      // Snake-case layout IDs map to camel-case fields, so tv_one_time_code_from becomes
      // tvOneTimeCodeFrom.
      id = R.id.tv_one_time_code_from;
      TextView tvOneTimeCodeFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOneTimeCodeFrom == null) {
        break missingId;
      }

      return new FragmentSecurityCodeBinding((LinearLayout) rootView, etSecurityCode, fragBtnLogin,
          fragErrSecurityCode, fragInfoResentSMS, layoutSecurityCodeWrapper, pbLoading,
          tilSecurityCode, tvOneTimeCodeFrom);
    }
    // Only the first missing ID is reported. If both fragBtnLogin and pbLoading are absent, the
    // block breaks at fragBtnLogin, and the message names that resource, in
    // package:id/fragBtnLogin form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
