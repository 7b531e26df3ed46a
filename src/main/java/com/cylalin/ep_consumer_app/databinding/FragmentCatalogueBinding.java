/*
 * Gives typed access to the catalogue screen. Its ConstraintLayout root holds a fragment container
 * for the app bar, a frame layout, a circular loading indicator and two web views, one for an
 * offline PDF and one for an online PDF. inflate builds the tree and passes it to bind. bind
 * resolves the five children in order and either returns the holder or throws with the first id
 * not found.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cylalin.ep_consumer_app.R;

public final class FragmentCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a container view for another fragment. The binding holds only the view; whatever
   * fragment is placed in it is managed by code outside this class.
   */
  @NonNull
  public final FragmentContainerView catalogueAppbar;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final WebView wvCataloguePdfOffline;

  @NonNull
  public final WebView wvCataloguePdfOnline;

  private FragmentCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView catalogueAppbar, @NonNull FrameLayout frameLayout,
      @NonNull CircularProgressIndicator loading, @NonNull WebView wvCataloguePdfOffline,
      @NonNull WebView wvCataloguePdfOnline) {
    this.rootView = rootView;
    this.catalogueAppbar = catalogueAppbar;
    this.frameLayout = frameLayout;
    this.loading = loading;
    this.wvCataloguePdfOffline = wvCataloguePdfOffline;
    this.wvCataloguePdfOnline = wvCataloguePdfOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand keeps one code path for
    // both values of attachToParent. A true value with a null parent cannot attach and fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.catalogue_appbar;
      FragmentContainerView catalogueAppbar = ViewBindings.findChildViewById(rootView, id);
      if (catalogueAppbar == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.wv_catalogue_pdf_offline;
      WebView wvCataloguePdfOffline = ViewBindings.findChildViewById(rootView, id);
      if (wvCataloguePdfOffline == null) {
        break missingId;
      }

      // Both web views are required, so a layout that drops either one makes bind throw even if
      // the other is present.
      id = R.id.wv_catalogue_pdf_online;
      WebView wvCataloguePdfOnline = ViewBindings.findChildViewById(rootView, id);
      if (wvCataloguePdfOnline == null) {
        break missingId;
      }

      return new FragmentCatalogueBinding((ConstraintLayout) rootView, catalogueAppbar, frameLayout,
          loading, wvCataloguePdfOffline, wvCataloguePdfOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
