/*
 * Binds the Dine Klippekort layout: a LinearLayout root holding one FragmentContainerView. bind
 * treats the root as the wrapper and looks up only the container, so the container is the one view
 * that can be reported missing.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutDineKlippekortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dineKlippekortWrapper;

  /**
   * Container into which a fragment can be placed. This binding only holds the reference and adds
   * no fragment itself.
   */
  @NonNull
  public final FragmentContainerView fragDineKlippekort;

  private LayoutDineKlippekortBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dineKlippekortWrapper,
      @NonNull FragmentContainerView fragDineKlippekort) {
    this.rootView = rootView;
    this.dineKlippekortWrapper = dineKlippekortWrapper;
    this.fragDineKlippekort = fragDineKlippekort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDineKlippekortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDineKlippekortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView attaches the root
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dine_klippekort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDineKlippekortBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The cast runs before id is assigned. This compiles because the only break follows an
      // assignment, so id is definitely set when read after the block.
      LinearLayout dineKlippekortWrapper = (LinearLayout) rootView;

      id = R.id.fragDineKlippekort;
      FragmentContainerView fragDineKlippekort = ViewBindings.findChildViewById(rootView, id);
      if (fragDineKlippekort == null) {
        break missingId;
      }

      return new LayoutDineKlippekortBinding((LinearLayout) rootView, dineKlippekortWrapper,
          fragDineKlippekort);
    }
    // Reached only when fragDineKlippekort is absent, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
