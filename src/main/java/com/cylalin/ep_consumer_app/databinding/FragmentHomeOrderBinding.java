/*
 * Binds fragment_home_order, rooted at a RelativeLayout, to an ImageView, a LinearLayout, an
 * included tile wrapped by LayoutSimpleCardTileBinding and four TextViews, all found by id. It
 * also binds llOrdersWrapper, which is the root itself. bind checks them in a fixed order, binds
 * the include as soon as it is found, and throws naming the first missing id. The holder's fields
 * never change after construction.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentHomeOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivActiveOrderTruck;

  @NonNull
  public final LinearLayout llInfoWrapper;

  /**
   * Holds a nested binding rather than a view. Its getRoot returns the view found under this id.
   */
  @NonNull
  public final LayoutSimpleCardTileBinding llListTileWrapper;

  /**
   * Same object as rootView, not a child, since bind assigns the cast root here.
   */
  @NonNull
  public final RelativeLayout llOrdersWrapper;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderNoLabel;

  @NonNull
  public final TextView tvOrderStatusDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivActiveOrderTruck, @NonNull LinearLayout llInfoWrapper,
      @NonNull LayoutSimpleCardTileBinding llListTileWrapper,
      @NonNull RelativeLayout llOrdersWrapper, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderNoLabel, @NonNull TextView tvOrderStatusDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivActiveOrderTruck = ivActiveOrderTruck;
    this.llInfoWrapper = llInfoWrapper;
    this.llListTileWrapper = llListTileWrapper;
    this.llOrdersWrapper = llOrdersWrapper;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderNoLabel = tvOrderNoLabel;
    this.tvOrderStatusDescription = tvOrderStatusDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the root comes back detached with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and bind casts
    // that root to RelativeLayout. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_home_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_active_order_truck;
      ImageView ivActiveOrderTruck = ViewBindings.findChildViewById(rootView, id);
      if (ivActiveOrderTruck == null) {
        break missingId;
      }

      id = R.id.llInfoWrapper;
      LinearLayout llInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInfoWrapper == null) {
        break missingId;
      }

      id = R.id.llListTileWrapper;
      View llListTileWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llListTileWrapper == null) {
        break missingId;
      }
      // The include is bound immediately, before the root cast and the four text lookups run.
      LayoutSimpleCardTileBinding binding_llListTileWrapper = LayoutSimpleCardTileBinding.bind(llListTileWrapper);

      // This cast sits after three lookups, so a root of the wrong type throws ClassCastException
      // only if the ImageView, info wrapper and tile were all found. Otherwise the missing-view
      // error comes first.
      RelativeLayout llOrdersWrapper = (RelativeLayout) rootView;

      // For example, with tvOrderNo and tvTitle both absent, id is R.id.tvOrderNo at the break, so
      // only that name reaches the message.
      id = R.id.tvOrderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tvOrderNoLabel;
      TextView tvOrderNoLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoLabel == null) {
        break missingId;
      }

      id = R.id.tvOrderStatusDescription;
      TextView tvOrderStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatusDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHomeOrderBinding((RelativeLayout) rootView, ivActiveOrderTruck,
          llInfoWrapper, binding_llListTileWrapper, llOrdersWrapper, tvOrderNo, tvOrderNoLabel,
          tvOrderStatusDescription, tvTitle);
    }
    // Resolves the id to a name such as com.cylalin.ep_consumer_app:id/tvTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that every @NonNull field is set in any holder
    // that is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
