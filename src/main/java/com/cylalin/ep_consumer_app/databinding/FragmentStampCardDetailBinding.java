/*
 * Binds the stamp card detail screen's LinearLayout root to three descendants: a content wrapper
 * LinearLayout, a FragmentContainerView used for the app bar, and a NestedScrollView. Both inflate
 * overloads end in bind, which is the only caller of the private constructor. Each instance
 * therefore holds all three views, or none is created and a NullPointerException names the first
 * one missing.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final FragmentContainerView notificationAppbar;

  @NonNull
  public final NestedScrollView nsvStampCardDetail;

  private FragmentStampCardDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentWrapper, @NonNull FragmentContainerView notificationAppbar,
      @NonNull NestedScrollView nsvStampCardDetail) {
    this.rootView = rootView;
    this.llContentWrapper = llContentWrapper;
    this.notificationAppbar = notificationAppbar;
    this.nsvStampCardDetail = nsvStampCardDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. Attaching afterwards needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_stamp_card_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardDetailBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    // Lookups follow field order. For example, if notification_appbar is absent, the block exits
    // after finding llContentWrapper, nsv_stamp_card_detail is never searched, and the message
    // names notification_appbar.
    missingId: {
      id = R.id.llContentWrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      id = R.id.nsv_stamp_card_detail;
      NestedScrollView nsvStampCardDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvStampCardDetail == null) {
        break missingId;
      }

      return new FragmentStampCardDetailBinding((LinearLayout) rootView, llContentWrapper,
          notificationAppbar, nsvStampCardDetail);
    }
    // Only reachable by a break, so id here is always one of the three ids looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
