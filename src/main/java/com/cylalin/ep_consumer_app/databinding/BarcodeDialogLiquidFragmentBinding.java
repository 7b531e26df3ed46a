/*
 * Binds the barcode_dialog_liquid_fragment layout, a ConstraintLayout root with one required
 * child, llTopLeftRadiusContent. inflate produces the tree, and bind returns the binding or, when
 * that child is absent, throws a NullPointerException naming its ID.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class BarcodeDialogLiquidFragmentBinding implements ViewBinding {
    public final ConstraintLayout barcodeViewWrapper;
    public final LinearLayout llTopLeftRadiusContent;
    private final ConstraintLayout rootView;

    private BarcodeDialogLiquidFragmentBinding(ConstraintLayout rootView, ConstraintLayout barcodeViewWrapper, LinearLayout llTopLeftRadiusContent) {
        this.rootView = rootView;
        this.barcodeViewWrapper = barcodeViewWrapper;
        this.llTopLeftRadiusContent = llTopLeftRadiusContent;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BarcodeDialogLiquidFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BarcodeDialogLiquidFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.barcode_dialog_liquid_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast before the lookup, so a root of another type fails with ClassCastException.
     * The same object is then passed both as the root and as barcodeViewWrapper.
     */
    public static BarcodeDialogLiquidFragmentBinding bind(View rootView) {
        ConstraintLayout barcodeViewWrapper = (ConstraintLayout) rootView;
        int id = R.id.llTopLeftRadiusContent;
        LinearLayout llTopLeftRadiusContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (llTopLeftRadiusContent != null) {
            return new BarcodeDialogLiquidFragmentBinding(barcodeViewWrapper, barcodeViewWrapper, llTopLeftRadiusContent);
        }
        // Only a missing llTopLeftRadiusContent reaches this point, so the message always names
        // that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
