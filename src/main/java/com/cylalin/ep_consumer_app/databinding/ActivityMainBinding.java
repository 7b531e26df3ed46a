/*
 * Binds the views of the activity_main layout to typed fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the inflate methods or
 * hands an existing view tree to bind. Both paths end in bind, which looks up each required child
 * by ID and casts it to its expected widget type. The binding is built only when every lookup
 * succeeds; at the first missing child, bind throws a NullPointerException naming that ID. The
 * root must be a SwipeRefreshLayout, and it is stored twice, as the private root and as
 * swipeContainer.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.liquid_swipe.LiquidPager;

/**
 * Every public field is final and set once in the private constructor, so a binding always points
 * at the views found in one bind call. To work with a new view tree, create a new binding.
 */
public final class ActivityMainBinding implements ViewBinding {
    public final ImageView barcodeView;
    public final ChipNavigationBar bottomBar;
    public final MaterialCardView bottomNavViewWrapper;
    public final CoordinatorLayout cdtWrapper;
    public final RelativeLayout container;
    public final DrawerLayout drawerLayout;
    public final FloatingActionButton fabBack;
    public final FloatingActionButton fabFeedback;
    public final FloatingActionButton fabNotification;
    public final FrameLayout flPreventScrollView;
    public final FrameLayout flStatusBarBackground;
    public final LinearLayout layoutBarcodeView;
    public final LinearLayout llBarcodeBtnWrapper;
    public final LinearLayout llPinnedNoInternetError;
    public final FragmentContainerView navHostFragmentActivityMain;
    public final NavigationView navView;
    public final CircularProgressIndicator pBar;
    public final LiquidPager pager;
    /**
     * Holds the same object as swipeContainer. It is kept private and exposed only through
     * getRoot, which satisfies the ViewBinding contract.
     */
    private final SwipeRefreshLayout rootView;
    public final SwipeRefreshLayout swipeContainer;
    public final TextView tvErrorTitle;

    /**
     * Private so that instances come only from bind, which passes only non-null views. The root
     * arrives first and separately, even though bind passes the same SwipeRefreshLayout again as
     * swipeContainer.
     */
    private ActivityMainBinding(SwipeRefreshLayout rootView, ImageView barcodeView, ChipNavigationBar bottomBar, MaterialCardView bottomNavViewWrapper, CoordinatorLayout cdtWrapper, RelativeLayout container, DrawerLayout drawerLayout, FloatingActionButton fabBack, FloatingActionButton fabFeedback, FloatingActionButton fabNotification, FrameLayout flPreventScrollView, FrameLayout flStatusBarBackground, LinearLayout layoutBarcodeView, LinearLayout llBarcodeBtnWrapper, LinearLayout llPinnedNoInternetError, FragmentContainerView navHostFragmentActivityMain, NavigationView navView, CircularProgressIndicator pBar, LiquidPager pager, SwipeRefreshLayout swipeContainer, TextView tvErrorTitle) {
        this.rootView = rootView;
        this.barcodeView = barcodeView;
        this.bottomBar = bottomBar;
        this.bottomNavViewWrapper = bottomNavViewWrapper;
        this.cdtWrapper = cdtWrapper;
        this.container = container;
        this.drawerLayout = drawerLayout;
        this.fabBack = fabBack;
        this.fabFeedback = fabFeedback;
        this.fabNotification = fabNotification;
        this.flPreventScrollView = flPreventScrollView;
        this.flStatusBarBackground = flStatusBarBackground;
        this.layoutBarcodeView = layoutBarcodeView;
        this.llBarcodeBtnWrapper = llBarcodeBtnWrapper;
        this.llPinnedNoInternetError = llPinnedNoInternetError;
        this.navHostFragmentActivityMain = navHostFragmentActivityMain;
        this.navView = navView;
        this.pBar = pBar;
        this.pager = pager;
        this.swipeContainer = swipeContainer;
        this.tvErrorTitle = tvErrorTitle;
    }

    /**
     * Returns the outermost view, typed as SwipeRefreshLayout, which is the one to attach to a
     * window or parent.
     */
    @Override
    public SwipeRefreshLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller receives a detached tree and
     * the root gets no layout parameters from a parent.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, so the given parent still supplies layout
     * parameters during inflation; attaching, when requested, happens afterwards with addView.
     * Passing attachToParent as true with a null parent fails with a NullPointerException at
     * addView. Binding then runs on the new root either way.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required IDs in a fixed order, from barcode_view through tv_error_title. Each step
     * first stores the ID in id, then looks up the child and casts it to the declared type. A null
     * result skips the rest of the chain and leaves id naming the first view that was not found.
     * For example, if barcode_view is found but bottom_bar is absent, id already holds
     * R.id.bottom_bar and the error names that entry. A view that is present but has the wrong
     * type fails with ClassCastException instead.
     */
    public static ActivityMainBinding bind(View rootView) {
        int id = R.id.barcode_view;
        ImageView barcodeView = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (barcodeView != null) {
            id = R.id.bottom_bar;
            ChipNavigationBar bottomBar = (ChipNavigationBar) ViewBindings.findChildViewById(rootView, id);
            if (bottomBar != null) {
                id = R.id.bottom_nav_view_wrapper;
                MaterialCardView bottomNavViewWrapper = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
                if (bottomNavViewWrapper != null) {
                    id = R.id.cdtWrapper;
                    CoordinatorLayout cdtWrapper = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
                    if (cdtWrapper != null) {
                        id = R.id.container;
                        RelativeLayout container = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
                        if (container != null) {
                            id = R.id.drawer_layout;
                            DrawerLayout drawerLayout = (DrawerLayout) ViewBindings.findChildViewById(rootView, id);
                            if (drawerLayout != null) {
                                id = R.id.fabBack;
                                FloatingActionButton fabBack = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                if (fabBack != null) {
                                    id = R.id.fabFeedback;
                                    FloatingActionButton fabFeedback = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                    if (fabFeedback != null) {
                                        id = R.id.fabNotification;
                                        FloatingActionButton fabNotification = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
                                        if (fabNotification != null) {
                                            id = R.id.flPreventScrollView;
                                            FrameLayout flPreventScrollView = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                            if (flPreventScrollView != null) {
                                                id = R.id.flStatusBarBackground;
                                                FrameLayout flStatusBarBackground = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
                                                if (flStatusBarBackground != null) {
                                                    id = R.id.layout_barcode_view;
                                                    LinearLayout layoutBarcodeView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                    if (layoutBarcodeView != null) {
                                                        id = R.id.ll_barcode_btn_wrapper;
                                                        LinearLayout llBarcodeBtnWrapper = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                        if (llBarcodeBtnWrapper != null) {
                                                            id = R.id.ll_pinned_no_internet_error;
                                                            LinearLayout llPinnedNoInternetError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                                                            if (llPinnedNoInternetError != null) {
                                                                id = R.id.nav_host_fragment_activity_main;
                                                                FragmentContainerView navHostFragmentActivityMain = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
                                                                if (navHostFragmentActivityMain != null) {
                                                                    id = R.id.nav_view;
                                                                    NavigationView navView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
                                                                    if (navView != null) {
                                                                        id = R.id.pBar;
                                                                        CircularProgressIndicator pBar = (CircularProgressIndicator) ViewBindings.findChildViewById(rootView, id);
                                                                        if (pBar != null) {
                                                                            id = R.id.pager;
                                                                            LiquidPager pager = (LiquidPager) ViewBindings.findChildViewById(rootView, id);
                                                                            if (pager != null) {
                                                                                // The root itself is used as the swipe container
                                                                                // rather than a looked-up child, so rootView must be
                                                                                // a SwipeRefreshLayout or this cast throws
                                                                                // ClassCastException.
                                                                                SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;
                                                                                // id is updated only after the cast, because the
                                                                                // cast cannot produce a missing-view case; until
                                                                                // here it still holds R.id.pager.
                                                                                id = R.id.tv_error_title;
                                                                                TextView tvErrorTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                                                                if (tvErrorTitle != null) {
                                                                                    // Reached only when all nineteen lookups and the
                                                                                    // root cast have succeeded. swipeContainer goes in
                                                                                    // twice, once as the root and once as its public
                                                                                    // field.
                                                                                    return new ActivityMainBinding(swipeContainer, barcodeView, bottomBar, bottomNavViewWrapper, cdtWrapper, container, drawerLayout, fabBack, fabFeedback, fabNotification, flPreventScrollView, flStatusBarBackground, layoutBarcodeView, llBarcodeBtnWrapper, llPinnedNoInternetError, navHostFragmentActivityMain, navView, pBar, pager, swipeContainer, tvErrorTitle);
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
                            }
                        }
                    }
                }
            }
        }
        // Turns the numeric ID left in id into its full resource name, so the message identifies
        // the layout entry that was absent.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time, with the prefix "Missing required view with ID: ",
        // rather than later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
