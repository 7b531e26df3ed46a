/*
 * Binds the order header layout, a LinearLayout root holding two project FlowLayout containers, an
 * icon, a RelativeLayout and four text views, to public fields. bind checks the children in a
 * fixed order, reuses the root as llHeaderWrapper without a lookup, and throws with the resource
 * name of the first id it cannot find. It is used either on its own through inflate or on an
 * included view inside a larger layout, as FragmentOrderViewDetailBinding.bind does.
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
import com.cylalin.ep_consumer_app.widgets.FlowLayout;

public final class FragmentOrderHeaderBinding implements ViewBinding {
  /**
   * Same object as llHeaderWrapper; getRoot and the field return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * FlowLayout is a project container class; the binding only holds the reference and adds no
   * children to it.
   */
  @NonNull
  public final FlowLayout flClickAndCollect;

  @NonNull
  public final FlowLayout flOrderNumberWrap;

  @NonNull
  public final ImageView ivOrderIcon;

  @NonNull
  public final LinearLayout llHeaderWrapper;

  @NonNull
  public final LinearLayout llInfoWrapper;

  @NonNull
  public final RelativeLayout rlTransactionDate;

  @NonNull
  public final TextView tvOrderDate;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  private FragmentOrderHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flClickAndCollect, @NonNull FlowLayout flOrderNumberWrap,
      @NonNull ImageView ivOrderIcon, @NonNull LinearLayout llHeaderWrapper,
      @NonNull LinearLayout llInfoWrapper, @NonNull RelativeLayout rlTransactionDate,
      @NonNull TextView tvOrderDate, @NonNull TextView tvOrderNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.flClickAndCollect = flClickAndCollect;
    this.flOrderNumberWrap = flOrderNumberWrap;
    this.ivOrderIcon = ivOrderIcon;
    this.llHeaderWrapper = llHeaderWrapper;
    this.llInfoWrapper = llInfoWrapper;
    this.rlTransactionDate = rlTransactionDate;
    this.tvOrderDate = tvOrderDate;
    this.tvOrderNumber = tvOrderNumber;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, keeping the returned view the layout root that bind searches;
    // attaching is done by hand so the parent is only used for layout params.
    View root = inflater.inflate(R.layout.fragment_order_header, parent, false);
    // Precondition: true requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.flClickAndCollect;
      FlowLayout flClickAndCollect = ViewBindings.findChildViewById(rootView, id);
      if (flClickAndCollect == null) {
        break missingId;
      }

      id = R.id.flOrderNumberWrap;
      FlowLayout flOrderNumberWrap = ViewBindings.findChildViewById(rootView, id);
      if (flOrderNumberWrap == null) {
        break missingId;
      }

      id = R.id.ivOrderIcon;
      ImageView ivOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderIcon == null) {
        break missingId;
      }

      // The root itself fills llHeaderWrapper, so there is no lookup or null check; the cast
      // throws ClassCastException if the root is not a LinearLayout, before the remaining lookups
      // run.
      LinearLayout llHeaderWrapper = (LinearLayout) rootView;

      id = R.id.llInfoWrapper;
      LinearLayout llInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInfoWrapper == null) {
        break missingId;
      }

      id = R.id.rlTransactionDate;
      RelativeLayout rlTransactionDate = ViewBindings.findChildViewById(rootView, id);
      if (rlTransactionDate == null) {
        break missingId;
      }

      id = R.id.tv_order_date;
      TextView tvOrderDate = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDate == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last lookup; reaching the constructor call below means all nine children were found.
      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new FragmentOrderHeaderBinding((LinearLayout) rootView, flClickAndCollect,
          flOrderNumberWrap, ivOrderIcon, llHeaderWrapper, llInfoWrapper, rlTransactionDate,
          tvOrderDate, tvOrderNumber, tvStatus, tvStoreName);
    }
    // Reached only via a break, so id is the first missing one in lookup order; if tv_order_date
    // and tv_status are both absent, only tv_order_date is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
