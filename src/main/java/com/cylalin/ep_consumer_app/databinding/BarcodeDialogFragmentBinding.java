/*
 * Binds the barcode_dialog_fragment layout, whose ConstraintLayout root also serves as
 * barcodeViewWrapper. inflate builds the tree and calls bind. bind checks thirteen required
 * children in order and wraps the included i_guest_user_barcode view in its own
 * LayoutGuestUserInfoBinding. The binding is built only when every check passes; otherwise bind
 * throws a NullPointerException naming the first ID that was not found.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class BarcodeDialogFragmentBinding implements ViewBinding {
    public final ConstraintLayout barcodeViewWrapper;
    public final MaterialButton btnBarcodeClose;
    /**
     * Holds a nested binding rather than a single view, so the included layout's own children are
     * reached through that binding's fields.
     */
    public final LayoutGuestUserInfoBinding iGuestUserBarcode;
    public final ImageView imgUserBarcode;
    public final ImageView ivClose;
    public final LinearLayout llBarcodeGuestUserInfo;
    public final LinearLayout llBarcodeWrapper;
    public final LinearLayout llNoInternetError;
    public final LinearLayout llTopLeftRadiusContent;
    /**
     * Same object as barcodeViewWrapper, exposed only through getRoot.
     */
    private final ConstraintLayout rootView;
    public final TextView tvBarcodeDescription;
    public final TextView tvErrorDescription;
    public final TextView tvErrorLink;
    public final TextView tvErrorTitle;
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, after every lookup has returned a non-null view.
     */
    private BarcodeDialogFragmentBinding(ConstraintLayout rootView, ConstraintLayout barcodeViewWrapper, MaterialButton btnBarcodeClose, LayoutGuestUserInfoBinding iGuestUserBarcode, ImageView imgUserBarcode, ImageView ivClose, LinearLayout llBarcodeGuestUserInfo, LinearLayout llBarcodeWrapper, LinearLayout llNoInternetError, LinearLayout llTopLeftRadiusContent, TextView tvBarcodeDescription, TextView tvErrorDescription, TextView tvErrorLink, TextView tvErrorTitle, TextView tvTitle) {
        this.rootView = rootView;
        this.barcodeViewWrapper = barcodeViewWrapper;
        this.btnBarcodeClose = btnBarcodeClose;
        this.iGuestUserBarcode = iGuestUserBarcode;
        this.imgUserBarcode = imgUserBarcode;
        this.ivClose = ivClose;
        this.llBarcodeGuestUserInfo = llBarcodeGuestUserInfo;
        this.llBarcodeWrapper = llBarcodeWrapper;
        this.llNoInternetError = llNoInternetError;
        this.llTopLeftRadiusContent = llTopLeftRadiusContent;
        this.tvBarcodeDescription = tvBarcodeDescription;
        this.tvErrorDescription = tvErrorDescription;
        this.tvErrorLink = tvErrorLink;
        this.tvErrorTitle = tvErrorTitle;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BarcodeDialogFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so the parent only lends layout parameters; addView
     * attaches afterwards when asked. Passing true with a null parent throws a
     * NullPointerException at addView.
     */
    public static BarcodeDialogFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.barcode_dialog_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
     * ClassCastException before any child is checked. Each later step stores its ID in id before
     * the lookup, so the error names the first absent view.
     */
    public static BarcodeDialogFragmentBinding bind(View rootView) {
        ConstraintLayout barcodeViewWrapper = (ConstraintLayout) rootView;
        int id = R.id.btn_barcode_close;
        MaterialButton btnBarcodeClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
        if (btnBarcodeClose != null) {
            id = R.id.i_guest_user_barcode;
            // Fetched as a plain View because it is the root of an included layout. The null check
            // covers only that root; binding its children is left to
            // LayoutGuestUserInfoBinding.bind.
            View iGuestUserBarcodeView = ViewBindings.findChildViewById(rootView, id);
            if (iGuestUserBarcodeView != null) {
                LayoutGuestUserInfoBinding iGuestUserBarcode = LayoutGuestUserInfoBinding.bind(iGuestUserBarcodeView);
                // id moves on only after the nested bind returns, so a missing
                // i_guest_user_barcode is reported under its own name. If it is present but
                // imgUserBarcode is absent, the message names imgUserBarcode.
                id = R.id.imgUserBarcode;
                ImageView imgUserBarcode = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (imgUserBarcode != null) {
                    id = R.id.iv_close;
                    ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivClose != null) {
                        id = R.id.ll_barcode_guest_user_info;
                        LinearLayout llBarcodeGuestUserInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llBarcodeGuestUserInfo != null) {
                            id = R.id.ll_barcode_wrapper;
                            LinearLayout llBarcodeWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                            if (llBarcodeWrapper != null) {
                                id = R.id.ll_no_internet_error;
                                LinearLayout llNoInternetError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                if (llNoInternetError != null) {
                                    id = R.id.llTopLeftRadiusContent;
                                    LinearLayout llTopLeftRadiusContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                    if (llTopLeftRadiusContent != null) {
                                        id = R.id.tv_barcode_description;
                                        TextView tvBarcodeDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvBarcodeDescription != null) {
                                            id = R.id.tv_error_description;
                                            TextView tvErrorDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvErrorDescription != null) {
                                                id = R.id.tv_error_link;
                                                TextView tvErrorLink = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                if (tvErrorLink != null) {
                                                    id = R.id.tv_error_title;
                                                    TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                    if (tvErrorTitle != null) {
                                                        id = R.id.tv_title;
                                                        TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                        if (tvTitle != null) {
                                                            // rootView is cast again here, though
                                                            // barcodeViewWrapper already holds the same object,
                                                            // so both constructor arguments refer to one view.
                                                            return new BarcodeDialogFragmentBinding((ConstraintLayout) rootView, barcodeViewWrapper, btnBarcodeClose, iGuestUserBarcode, imgUserBarcode, ivClose, llBarcodeGuestUserInfo, llBarcodeWrapper, llNoInternetError, llTopLeftRadiusContent, tvBarcodeDescription, tvErrorDescription, tvErrorLink, tvErrorTitle, tvTitle);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first failed lookup, while id still names the view that was not found;
        // getResourceName expands it to a full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
