/*
 * Binds the activity_splash layout. inflate creates the view tree, optionally adds it to a parent
 * and passes it to bind. bind requires header_login_layout and iv_splash_logo under a
 * RelativeLayout root and throws a NullPointerException naming the first one that is missing.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class ActivitySplashBinding implements ViewBinding {
    public final LinearLayout headerLoginLayout;
    public final ImageView ivSplashLogo;
    private final RelativeLayout rootView;

    private ActivitySplashBinding(RelativeLayout rootView, LinearLayout headerLoginLayout, ImageView ivSplashLogo) {
        this.rootView = rootView;
        this.headerLoginLayout = headerLoginLayout;
        this.ivSplashLogo = ivSplashLogo;
    }

    @Override
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater never attaches, so addView does it afterwards; passing true with a null parent
     * throws a NullPointerException there.
     */
    public static ActivitySplashBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is set before each lookup, so if header_login_layout is found but iv_splash_logo is not,
     * the error names iv_splash_logo. The root is cast only after both lookups, so a root that is
     * not a RelativeLayout fails with ClassCastException at that point.
     */
    public static ActivitySplashBinding bind(View rootView) {
        int id = R.id.header_login_layout;
        LinearLayout headerLoginLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
        if (headerLoginLayout != null) {
            id = R.id.iv_splash_logo;
            ImageView ivSplashLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSplashLogo != null) {
                return new ActivitySplashBinding((RelativeLayout) rootView, headerLoginLayout, ivSplashLogo);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
