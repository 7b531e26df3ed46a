/*
 * Binds the catalogue layout: a LinearLayout root with a title, an open-in-full-screen button, a
 * circular loading indicator and two WebViews, one named for offline and one for online PDF
 * display. inflate hands the inflated root to bind. bind checks the five child views in order and
 * either builds the binding or throws, naming the first missing ID. The root is also exposed as
 * stampCardCatalogueWrapper.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardCatalogueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnOpenInFullScreen;

  @NonNull
  public final CircularProgressIndicator loading;

  @NonNull
  public final LinearLayout stampCardCatalogueWrapper;

  @NonNull
  public final TextView tvCatalogueTitle;

  /**
   * bind requires both WebViews, so a layout with only one of them fails to bind.
   */
  @NonNull
  public final WebView wvCataloguePdfOffline;

  @NonNull
  public final WebView wvCataloguePdfOnline;

  private FragmentStampCardCatalogueBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnOpenInFullScreen,
      @NonNull CircularProgressIndicator loading,
      @NonNull LinearLayout stampCardCatalogueWrapper, @NonNull TextView tvCatalogueTitle,
      @NonNull WebView wvCataloguePdfOffline, @NonNull WebView wvCataloguePdfOnline) {
    this.rootView = rootView;
    this.btnOpenInFullScreen = btnOpenInFullScreen;
    this.loading = loading;
    this.stampCardCatalogueWrapper = stampCardCatalogueWrapper;
    this.tvCatalogueTitle = tvCatalogueTitle;
    this.wvCataloguePdfOffline = wvCataloguePdfOffline;
    this.wvCataloguePdfOnline = wvCataloguePdfOnline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params. With attachToParent true, a null parent makes
    // addView throw.
    View root = inflater.inflate(R.layout.fragment_stamp_card_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardCatalogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnOpenInFullScreen;
      MaterialButton btnOpenInFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInFullScreen == null) {
        break missingId;
      }

      id = R.id.loading;
      // The assignment casts the found view to CircularProgressIndicator, so a view of another
      // type under this ID throws ClassCastException here.
      CircularProgressIndicator loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // Not looked up, because the root is reused. The cast throws if the root is not a
      // LinearLayout.
      LinearLayout stampCardCatalogueWrapper = (LinearLayout) rootView;

      id = R.id.tv_catalogue_title;
      TextView tvCatalogueTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatalogueTitle == null) {
        break missingId;
      }

      id = R.id.wv_catalogue_pdf_offline;
      WebView wvCataloguePdfOffline = ViewBindings.findChildViewById(rootView, id);
      if (wvCataloguePdfOffline == null) {
        break missingId;
      }

      // Checked last, so if both WebViews are missing, the message names the offline one,
      // wv_catalogue_pdf_offline.
      id = R.id.wv_catalogue_pdf_online;
      WebView wvCataloguePdfOnline = ViewBindings.findChildViewById(rootView, id);
      if (wvCataloguePdfOnline == null) {
        break missingId;
      }

      // stampCardCatalogueWrapper and the rootView passed here are the same object.
      return new FragmentStampCardCatalogueBinding((LinearLayout) rootView, btnOpenInFullScreen,
          loading, stampCardCatalogueWrapper, tvCatalogueTitle, wvCataloguePdfOffline,
          wvCataloguePdfOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
