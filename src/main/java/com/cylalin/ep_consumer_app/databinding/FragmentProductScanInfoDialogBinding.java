/*
 * Holds typed references to the views of the fragment_product_scan_info_dialog layout, so callers
 * need no id lookups or casts. Either inflate overload builds the view tree and hands its root to
 * bind. bind finds every required child by id and passes them to the private constructor, or
 * throws if one is absent. The object keeps the root for getRoot beside eleven public final view
 * fields that do not change after construction.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentProductScanInfoDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a ConstraintLayout rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnStartScan;

  @NonNull
  public final ConstraintLayout ctlScanBoxWrap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScanIcon;

  @NonNull
  public final LinearLayout llScanInfo;

  @NonNull
  public final TextView tvHowToScan;

  @NonNull
  public final TextView tvNeedHelp;

  @NonNull
  public final TextView tvStep1;

  @NonNull
  public final TextView tvStep2;

  @NonNull
  public final TextView tvStep3;

  @NonNull
  public final TextView tvStep4;

  /**
   * Private, so an instance exists only after bind has found all eleven child views; the arguments
   * are stored unchanged.
   */
  private FragmentProductScanInfoDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnStartScan, @NonNull ConstraintLayout ctlScanBoxWrap,
      @NonNull ImageView ivClose, @NonNull ImageView ivScanIcon, @NonNull LinearLayout llScanInfo,
      @NonNull TextView tvHowToScan, @NonNull TextView tvNeedHelp, @NonNull TextView tvStep1,
      @NonNull TextView tvStep2, @NonNull TextView tvStep3, @NonNull TextView tvStep4) {
    this.rootView = rootView;
    this.btnStartScan = btnStartScan;
    this.ctlScanBoxWrap = ctlScanBoxWrap;
    this.ivClose = ivClose;
    this.ivScanIcon = ivScanIcon;
    this.llScanInfo = llScanInfo;
    this.tvHowToScan = tvHowToScan;
    this.tvNeedHelp = tvNeedHelp;
    this.tvStep1 = tvStep1;
    this.tvStep2 = tvStep2;
    this.tvStep3 = tvStep3;
    this.tvStep4 = tvStep4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductScanInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is returned detached, and the inflater has no parent from which to
    // build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductScanInfoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout parameters that fit parent while leaving the
    // attach step to the check below; parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_product_scan_info_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductScanInfoDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so only the first missing view in the order below is reported; for example, if
    // ivClose and tvStep4 are both absent, the message names iv_close.
    missingId: {
      id = R.id.btnStartScan;
      MaterialButton btnStartScan = ViewBindings.findChildViewById(rootView, id);
      if (btnStartScan == null) {
        break missingId;
      }

      id = R.id.ctlScanBoxWrap;
      ConstraintLayout ctlScanBoxWrap = ViewBindings.findChildViewById(rootView, id);
      if (ctlScanBoxWrap == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivScanIcon;
      ImageView ivScanIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivScanIcon == null) {
        break missingId;
      }

      id = R.id.llScanInfo;
      LinearLayout llScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScanInfo == null) {
        break missingId;
      }

      id = R.id.tvHowToScan;
      TextView tvHowToScan = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToScan == null) {
        break missingId;
      }

      id = R.id.tvNeedHelp;
      TextView tvNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedHelp == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      TextView tvStep1 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep1 == null) {
        break missingId;
      }

      id = R.id.tvStep2;
      TextView tvStep2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep2 == null) {
        break missingId;
      }

      id = R.id.tvStep3;
      TextView tvStep3 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep3 == null) {
        break missingId;
      }

      id = R.id.tvStep4;
      TextView tvStep4 = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4 == null) {
        break missingId;
      }

      return new FragmentProductScanInfoDialogBinding((ConstraintLayout) rootView, btnStartScan,
          ctlScanBoxWrap, ivClose, ivScanIcon, llScanInfo, tvHowToScan, tvNeedHelp, tvStep1, tvStep2,
          tvStep3, tvStep4);
    }
    // getResourceName turns the numeric id into its package:type/name text; the failure is thrown
    // rather than returned, so no caller gets a partly bound object.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
