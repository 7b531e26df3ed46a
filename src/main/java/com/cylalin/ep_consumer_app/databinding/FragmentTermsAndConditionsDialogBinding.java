/*
 * Holds typed references to the views of the terms and conditions dialog layout. Its root is a
 * NestedScrollView that is also exposed as nsvTermAndCondition. Both inflate overloads inflate
 * that layout and hand its root to bind, which can also be called directly. bind resolves each
 * required child by id and returns a binding only when all are present; otherwise it throws naming
 * the first absent id.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

/**
 * Created only through bind; getRoot and nsvTermAndCondition return the same scroll view.
 */
public final class FragmentTermsAndConditionsDialogBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final LinearLayout llPrivacyWrapper;

  @NonNull
  public final LinearLayout llTermWrapper;

  @NonNull
  public final LinearLayout llTermsAndConditionsWrapper;

  /**
   * Same object as rootView, not a separate child found by lookup.
   */
  @NonNull
  public final NestedScrollView nsvTermAndCondition;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  /**
   * Stores the given views without checks; bind passes the scroll view root both as rootView and
   * as nsvTermAndCondition.
   */
  private FragmentTermsAndConditionsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnOk, @NonNull LinearLayout llContentWrapper,
      @NonNull LinearLayout llPrivacyWrapper, @NonNull LinearLayout llTermWrapper,
      @NonNull LinearLayout llTermsAndConditionsWrapper,
      @NonNull NestedScrollView nsvTermAndCondition, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading, @NonNull TextView tvPrivacy, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.llContentWrapper = llContentWrapper;
    this.llPrivacyWrapper = llPrivacyWrapper;
    this.llTermWrapper = llTermWrapper;
    this.llTermsAndConditionsWrapper = llTermsAndConditionsWrapper;
    this.nsvTermAndCondition = nsvTermAndCondition;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attachment.
   */
  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the dialog layout without attaching, so the result is the layout's root, then adds
   * that root to parent only when attachToParent is true. That case needs a non-null parent, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static FragmentTermsAndConditionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run from btnOk to tvTerm and stop at the first null. For example, with
   * llPrivacyWrapper and tvTerm both absent, the error names llPrivacyWrapper, because the break
   * happens before tvTerm is searched.
   */
  @NonNull
  public static FragmentTermsAndConditionsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOk;
      MaterialButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.ll_content_wrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.llPrivacyWrapper;
      LinearLayout llPrivacyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyWrapper == null) {
        break missingId;
      }

      id = R.id.llTermWrapper;
      LinearLayout llTermWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTermWrapper == null) {
        break missingId;
      }

      id = R.id.llTermsAndConditionsWrapper;
      LinearLayout llTermsAndConditionsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTermsAndConditionsWrapper == null) {
        break missingId;
      }

      // The root view itself is the scroll view.
      NestedScrollView nsvTermAndCondition = (NestedScrollView) rootView;

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvHeading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // The root was already cast once for nsvTermAndCondition, so by this point both casts have
      // succeeded and all children were found.
      return new FragmentTermsAndConditionsDialogBinding((NestedScrollView) rootView, btnOk,
          llContentWrapper, llPrivacyWrapper, llTermWrapper, llTermsAndConditionsWrapper,
          nsvTermAndCondition, tvDescription, tvHeading, tvPrivacy, tvTerm);
    }
    // id holds the lookup that failed, because every step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
