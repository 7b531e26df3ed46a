/*
 * Binds the stamp card clipboard layout. Either inflate overload loads
 * R.layout.fragment_stamp_card_clipboard and hands the tree to bind. bind finds seven views under
 * the FrameLayout root, namely four FragmentContainerViews, a LinearLayout, a NestedScrollView and
 * a TextView, and keeps them as final fields. The constructor is private and bind is its only
 * caller, so an instance exists only once every required view has been found. A missing view ends
 * the call with a NullPointerException naming that view's resource. A root that is not a
 * FrameLayout fails the cast instead.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardClipboardBinding implements ViewBinding {
  /**
   * Kept private and handed out by getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fragAktiverte;

  @NonNull
  public final FragmentContainerView fragAlleKlippekort;

  @NonNull
  public final FragmentContainerView fragNesteGratis;

  @NonNull
  public final FragmentContainerView fragStoreVisitCounter;

  @NonNull
  public final LinearLayout llNoStampSpacing;

  @NonNull
  public final NestedScrollView nsvStampCardClipboard;

  @NonNull
  public final TextView tvTitleAktiverte;

  /**
   * Stores the references without checking them and relies on bind having found each one first.
   */
  private FragmentStampCardClipboardBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragAktiverte,
      @NonNull FragmentContainerView fragAlleKlippekort,
      @NonNull FragmentContainerView fragNesteGratis,
      @NonNull FragmentContainerView fragStoreVisitCounter,
      @NonNull LinearLayout llNoStampSpacing, @NonNull NestedScrollView nsvStampCardClipboard,
      @NonNull TextView tvTitleAktiverte) {
    this.rootView = rootView;
    this.fragAktiverte = fragAktiverte;
    this.fragAlleKlippekort = fragAlleKlippekort;
    this.fragNesteGratis = fragNesteGratis;
    this.fragStoreVisitCounter = fragStoreVisitCounter;
    this.llNoStampSpacing = llNoStampSpacing;
    this.nsvStampCardClipboard = nsvStampCardClipboard;
    this.tvTitleAktiverte = tvTitleAktiverte;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardClipboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the tree is inflated detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardClipboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asked to attach, so the call returns
    // the layout's own root rather than parent, while parent still supplies layout params.
    // Attaching is done by hand below, which requires a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_stamp_card_clipboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardClipboardBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    // Each lookup sets id before searching and breaks on the first null, so later views are never
    // searched. Example: if fragAktiverte and fragAlleKlippekort are found but fragNesteGratis is
    // not, the block exits with id equal to R.id.fragNesteGratis, and the error names that
    // resource.
    missingId: {
      id = R.id.fragAktiverte;
      FragmentContainerView fragAktiverte = ViewBindings.findChildViewById(rootView, id);
      if (fragAktiverte == null) {
        break missingId;
      }

      id = R.id.fragAlleKlippekort;
      FragmentContainerView fragAlleKlippekort = ViewBindings.findChildViewById(rootView, id);
      if (fragAlleKlippekort == null) {
        break missingId;
      }

      id = R.id.fragNesteGratis;
      FragmentContainerView fragNesteGratis = ViewBindings.findChildViewById(rootView, id);
      if (fragNesteGratis == null) {
        break missingId;
      }

      id = R.id.fragStoreVisitCounter;
      FragmentContainerView fragStoreVisitCounter = ViewBindings.findChildViewById(rootView, id);
      if (fragStoreVisitCounter == null) {
        break missingId;
      }

      id = R.id.llNoStampSpacing;
      LinearLayout llNoStampSpacing = ViewBindings.findChildViewById(rootView, id);
      if (llNoStampSpacing == null) {
        break missingId;
      }

      // The id resource is nsv_stamp_card_clipboard while the field is camel case, so renaming the
      // id in the layout means changing this line too.
      id = R.id.nsv_stamp_card_clipboard;
      NestedScrollView nsvStampCardClipboard = ViewBindings.findChildViewById(rootView, id);
      if (nsvStampCardClipboard == null) {
        break missingId;
      }

      id = R.id.tvTitleAktiverte;
      TextView tvTitleAktiverte = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAktiverte == null) {
        break missingId;
      }

      return new FragmentStampCardClipboardBinding((FrameLayout) rootView, fragAktiverte,
          fragAlleKlippekort, fragNesteGratis, fragStoreVisitCounter, llNoStampSpacing,
          nsvStampCardClipboard, tvTitleAktiverte);
    }
    // Reached only through a break. getResourceName turns the int id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
