/*
 * Builds and holds the views of the registered shopping layout: a LinearLayout root with four text
 * views. inflate creates the tree from R.layout.layout_stamp_card_shopping_registered, attaches it
 * to the parent if requested, and hands it to bind. bind keeps the root as both rootView and
 * llStampShoppingWrapper, then finds tv_price, tv_product, tv_when and tv_where in that order. The
 * first one missing stops binding with a NullPointerException.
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

import com.cylalin.ep_consumer_app.R;

public final class LayoutStampCardShoppingRegisteredBinding implements ViewBinding {
  /**
   * Same LinearLayout as llStampShoppingWrapper; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStampShoppingWrapper;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProduct;

  @NonNull
  public final TextView tvWhen;

  @NonNull
  public final TextView tvWhere;

  /**
   * Only bind calls this, once all four text views are found; the constructor does no checks of
   * its own.
   */
  private LayoutStampCardShoppingRegisteredBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStampShoppingWrapper, @NonNull TextView tvPrice,
      @NonNull TextView tvProduct, @NonNull TextView tvWhen, @NonNull TextView tvWhere) {
    this.rootView = rootView;
    this.llStampShoppingWrapper = llStampShoppingWrapper;
    this.tvPrice = tvPrice;
    this.tvProduct = tvProduct;
    this.tvWhen = tvWhen;
    this.tvWhere = tvWhere;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardShoppingRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout parameters, and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardShoppingRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters here; attaching is a separate step so bind
    // always gets the inflated root itself.
    View root = inflater.inflate(R.layout.layout_stamp_card_shopping_registered, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardShoppingRegisteredBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Search order matters for errors: if tv_when and tv_where are both absent, the message names
    // tv_when.
    missingId: {
      // The cast comes first inside the block, so a root that is not a LinearLayout throws
      // ClassCastException before any text view is looked up.
      LinearLayout llStampShoppingWrapper = (LinearLayout) rootView;

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_product;
      TextView tvProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvProduct == null) {
        break missingId;
      }

      id = R.id.tv_when;
      TextView tvWhen = ViewBindings.findChildViewById(rootView, id);
      if (tvWhen == null) {
        break missingId;
      }

      id = R.id.tv_where;
      TextView tvWhere = ViewBindings.findChildViewById(rootView, id);
      if (tvWhere == null) {
        break missingId;
      }

      return new LayoutStampCardShoppingRegisteredBinding((LinearLayout) rootView,
          llStampShoppingWrapper, tvPrice, tvProduct, tvWhen, tvWhere);
    }
    // id still holds the lookup that failed; getResourceName reports its full package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
