/*
 * Binds the fragment_deal layout, which holds two toggle buttons, a FragmentContainerView, a
 * NestedScrollView, a LinearLayout and two nested bindings. bind looks up seven ids in order. For
 * the two nested entries it finds a plain View and wraps it with the nested binding class's own
 * bind. The first missing id stops the process with a NullPointerException naming it. Because the
 * constructor is private and called only at the end of bind, each instance has all seven members
 * set.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentDealBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnDineTilbud;

  @NonNull
  public final MaterialButton btnDineklippekort;

  @NonNull
  public final FragmentContainerView dealAppbar;

  /**
   * Holds a nested binding object rather than a View; the view it wraps was found under id
   * iDineKlipprkort.
   */
  @NonNull
  public final LayoutDineKlippekortBinding iDineKlipprkort;

  /**
   * Nested binding built by LayoutDineTilbudBinding.bind from the view with id iDineTilbud.
   */
  @NonNull
  public final LayoutDineTilbudBinding iDineTilbud;

  @NonNull
  public final NestedScrollView nsvDealView;

  @NonNull
  public final LinearLayout toggleButtonGroup;

  /**
   * Takes the nested bindings, not the raw views that bind found, so callers reach the inner
   * layouts through these objects.
   */
  private FragmentDealBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnDineTilbud,
      @NonNull MaterialButton btnDineklippekort, @NonNull FragmentContainerView dealAppbar,
      @NonNull LayoutDineKlippekortBinding iDineKlipprkort,
      @NonNull LayoutDineTilbudBinding iDineTilbud, @NonNull NestedScrollView nsvDealView,
      @NonNull LinearLayout toggleButtonGroup) {
    this.rootView = rootView;
    this.btnDineTilbud = btnDineTilbud;
    this.btnDineklippekort = btnDineklippekort;
    this.dealAppbar = dealAppbar;
    this.iDineKlipprkort = iDineKlipprkort;
    this.iDineTilbud = iDineTilbud;
    this.nsvDealView = nsvDealView;
    this.toggleButtonGroup = toggleButtonGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent only for layout params. Attaching below requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A break here means the id variable names the lookup that came back null.
    missingId: {
      id = R.id.btnDineTilbud;
      MaterialButton btnDineTilbud = ViewBindings.findChildViewById(rootView, id);
      if (btnDineTilbud == null) {
        break missingId;
      }

      id = R.id.btnDineklippekort;
      MaterialButton btnDineklippekort = ViewBindings.findChildViewById(rootView, id);
      if (btnDineklippekort == null) {
        break missingId;
      }

      id = R.id.deal_appbar;
      FragmentContainerView dealAppbar = ViewBindings.findChildViewById(rootView, id);
      if (dealAppbar == null) {
        break missingId;
      }

      // Found first as a plain View. It is wrapped only after the null check, so a missing view is
      // reported under this outer id.
      id = R.id.iDineKlipprkort;
      View iDineKlipprkort = ViewBindings.findChildViewById(rootView, id);
      if (iDineKlipprkort == null) {
        break missingId;
      }
      // Nothing here catches exceptions from the nested bind, so any failure inside it propagates
      // as is. In that case the later lookups, such as nsvDealView and toggle_button_group, are
      // never reached.
      LayoutDineKlippekortBinding iDineKlipprkort1 = LayoutDineKlippekortBinding.bind(iDineKlipprkort);

      id = R.id.iDineTilbud;
      View iDineTilbud = ViewBindings.findChildViewById(rootView, id);
      if (iDineTilbud == null) {
        break missingId;
      }
      // The local with suffix 1 keeps the nested binding, while iDineTilbud keeps the raw view;
      // only the binding goes into the constructor.
      LayoutDineTilbudBinding iDineTilbud1 = LayoutDineTilbudBinding.bind(iDineTilbud);

      id = R.id.nsvDealView;
      NestedScrollView nsvDealView = ViewBindings.findChildViewById(rootView, id);
      if (nsvDealView == null) {
        break missingId;
      }

      id = R.id.toggle_button_group;
      LinearLayout toggleButtonGroup = ViewBindings.findChildViewById(rootView, id);
      if (toggleButtonGroup == null) {
        break missingId;
      }

      // The root is cast only here, after all seven lookups, so a non-FrameLayout root throws
      // ClassCastException only once every child is present.
      return new FragmentDealBinding((FrameLayout) rootView, btnDineTilbud, btnDineklippekort,
          dealAppbar, iDineKlipprkort1, iDineTilbud1, nsvDealView, toggleButtonGroup);
    }
    // Reports only the first gap: if both buttons are absent, btnDineTilbud is named because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
