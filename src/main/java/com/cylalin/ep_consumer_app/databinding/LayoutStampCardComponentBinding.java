/*
 * Builds and holds the views of the stamp card component layout. Both inflate overloads create the
 * tree from R.layout.layout_stamp_card_component and pass it to bind. bind looks up the button,
 * two inner containers and three text views by id and stores each in a final field. The root
 * LinearLayout fills two fields, rootView and llStampCardComponentWrapper. A tree that lacks any
 * of the six looked-up ids fails with NullPointerException, so a binding is either complete or not
 * created at all.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class LayoutStampCardComponentBinding implements ViewBinding {
  /**
   * Holds the same object as llStampCardComponentWrapper, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAllPurchasedProducts;

  @NonNull
  public final LinearLayout llNoStampInfo;

  /**
   * No id lookup fills this field: bind stores the root view itself here.
   */
  @NonNull
  public final LinearLayout llStampCardComponentWrapper;

  @NonNull
  public final LinearLayout llSubItemContainer;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already checked every view argument for
   * null; the constructor itself checks nothing.
   */
  private LayoutStampCardComponentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnAllPurchasedProducts, @NonNull LinearLayout llNoStampInfo,
      @NonNull LinearLayout llStampCardComponentWrapper, @NonNull LinearLayout llSubItemContainer,
      @NonNull TextView tvCount, @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAllPurchasedProducts = btnAllPurchasedProducts;
    this.llNoStampInfo = llNoStampInfo;
    this.llStampCardComponentWrapper = llStampCardComponentWrapper;
    this.llSubItemContainer = llSubItemContainer;
    this.tvCount = tvCount;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element produce no layout parameters, and
    // the new tree stays detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout parameters, while the
    // actual adding happens separately below.
    View root = inflater.inflate(R.layout.layout_stamp_card_component, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this call throws NullPointerException before
      // bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardComponentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookup order decides which id the error reports: if both tv_count and tv_title are missing,
    // the search stops at tv_count, and the message names only that one.
    missingId: {
      id = R.id.btnAllPurchasedProducts;
      MaterialButton btnAllPurchasedProducts = ViewBindings.findChildViewById(rootView, id);
      if (btnAllPurchasedProducts == null) {
        break missingId;
      }

      id = R.id.ll_no_stamp_info;
      LinearLayout llNoStampInfo = ViewBindings.findChildViewById(rootView, id);
      if (llNoStampInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is handed a root that is not a LinearLayout,
      // even if every child id is present.
      LinearLayout llStampCardComponentWrapper = (LinearLayout) rootView;

      id = R.id.ll_sub_item_container;
      LinearLayout llSubItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (llSubItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStampCardComponentBinding((LinearLayout) rootView, btnAllPurchasedProducts,
          llNoStampInfo, llStampCardComponentWrapper, llSubItemContainer, tvCount, tvDescription,
          tvTitle);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows a
    // readable entry such as id/tv_count instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
