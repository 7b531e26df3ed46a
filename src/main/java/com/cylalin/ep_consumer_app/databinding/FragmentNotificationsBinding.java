/*
 * Gives typed, non-null references to the fifteen views of the notifications layout, among them a
 * scroll container, a recycler view, a button, a progress indicator, a fragment container and a
 * project widget. Both inflate overloads end in bind, which looks each view up in a fixed order,
 * abandons the search at the first id it cannot find and throws with that id's resource name. Only
 * a complete set reaches the private constructor, so every public field is non-null on any
 * instance. The binding only holds references; it sets no listeners, adapters or visibility.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.GuestUserInfoWidget;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentNotificationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final FragmentContainerView fragNotificationDetail;

  /**
   * GuestUserInfoWidget is a project view class; the binding only finds it by id and does not
   * configure it.
   */
  @NonNull
  public final GuestUserInfoWidget guiInfo;

  @NonNull
  public final ImageView ivNotificationBell;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final LinearLayout llGuestUser;

  @NonNull
  public final LinearLayout llLoginUser;

  @NonNull
  public final LinearLayout llNotificationBtnBackground;

  @NonNull
  public final LinearLayout llNotificationInfoWrapper;

  @NonNull
  public final LinearLayout llNotificationItem;

  @NonNull
  public final LinearLayout llNotificationList;

  @NonNull
  public final LinearLayout llTopLeftRadiusContent;

  @NonNull
  public final NestedScrollView nsvNotificationList;

  @NonNull
  public final CircularProgressIndicator pBar;

  @NonNull
  public final AnimateRecyclerView recyclerViewNotification;

  private FragmentNotificationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull FragmentContainerView fragNotificationDetail,
      @NonNull GuestUserInfoWidget guiInfo, @NonNull ImageView ivNotificationBell,
      @NonNull LinearLayout llContentWrapper, @NonNull LinearLayout llGuestUser,
      @NonNull LinearLayout llLoginUser, @NonNull LinearLayout llNotificationBtnBackground,
      @NonNull LinearLayout llNotificationInfoWrapper, @NonNull LinearLayout llNotificationItem,
      @NonNull LinearLayout llNotificationList, @NonNull LinearLayout llTopLeftRadiusContent,
      @NonNull NestedScrollView nsvNotificationList, @NonNull CircularProgressIndicator pBar,
      @NonNull AnimateRecyclerView recyclerViewNotification) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.fragNotificationDetail = fragNotificationDetail;
    this.guiInfo = guiInfo;
    this.ivNotificationBell = ivNotificationBell;
    this.llContentWrapper = llContentWrapper;
    this.llGuestUser = llGuestUser;
    this.llLoginUser = llLoginUser;
    this.llNotificationBtnBackground = llNotificationBtnBackground;
    this.llNotificationInfoWrapper = llNotificationInfoWrapper;
    this.llNotificationItem = llNotificationItem;
    this.llNotificationList = llNotificationList;
    this.llTopLeftRadiusContent = llTopLeftRadiusContent;
    this.nsvNotificationList = nsvNotificationList;
    this.pBar = pBar;
    this.recyclerViewNotification = recyclerViewNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means nothing to attach to and no parent layout params; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root instead of the parent; that
    // root is what bind needs to search.
    View root = inflater.inflate(R.layout.fragment_notifications, parent, false);
    // Precondition: attachToParent true needs a non-null parent, otherwise parent.addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // Ids mix snake_case and camelCase (btn_load_more, guiInfo) while field names are camelCase
      // in both cases, so match a field to the layout by the id used here.
      id = R.id.btn_load_more;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.fragNotificationDetail;
      FragmentContainerView fragNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (fragNotificationDetail == null) {
        break missingId;
      }

      id = R.id.guiInfo;
      GuestUserInfoWidget guiInfo = ViewBindings.findChildViewById(rootView, id);
      if (guiInfo == null) {
        break missingId;
      }

      id = R.id.ivNotificationBell;
      ImageView ivNotificationBell = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationBell == null) {
        break missingId;
      }

      id = R.id.llContentWrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both ll_guest_user and pBar are absent, the
      // break happens here and only ll_guest_user is named.
      id = R.id.ll_guest_user;
      LinearLayout llGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (llGuestUser == null) {
        break missingId;
      }

      id = R.id.ll_login_user;
      LinearLayout llLoginUser = ViewBindings.findChildViewById(rootView, id);
      if (llLoginUser == null) {
        break missingId;
      }

      id = R.id.llNotificationBtnBackground;
      LinearLayout llNotificationBtnBackground = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationBtnBackground == null) {
        break missingId;
      }

      id = R.id.llNotificationInfoWrapper;
      LinearLayout llNotificationInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationInfoWrapper == null) {
        break missingId;
      }

      id = R.id.ll_notification_item;
      LinearLayout llNotificationItem = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationItem == null) {
        break missingId;
      }

      id = R.id.llNotificationList;
      LinearLayout llNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationList == null) {
        break missingId;
      }

      id = R.id.llTopLeftRadiusContent;
      LinearLayout llTopLeftRadiusContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopLeftRadiusContent == null) {
        break missingId;
      }

      id = R.id.nsv_notification_list;
      NestedScrollView nsvNotificationList = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotificationList == null) {
        break missingId;
      }

      id = R.id.pBar;
      CircularProgressIndicator pBar = ViewBindings.findChildViewById(rootView, id);
      if (pBar == null) {
        break missingId;
      }

      // Last lookup; reaching it means the fourteen earlier views were all found.
      id = R.id.recycler_view_notification;
      AnimateRecyclerView recyclerViewNotification = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewNotification == null) {
        break missingId;
      }

      // The root type is first checked by this cast, so a layout whose root is not a
      // ConstraintLayout throws ClassCastException even though every child was found.
      return new FragmentNotificationsBinding((ConstraintLayout) rootView, btnLoadMore,
          fragNotificationDetail, guiInfo, ivNotificationBell, llContentWrapper, llGuestUser,
          llLoginUser, llNotificationBtnBackground, llNotificationInfoWrapper, llNotificationItem,
          llNotificationList, llTopLeftRadiusContent, nsvNotificationList, pBar,
          recyclerViewNotification);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:id/entry
    // string, so a missing recycler gives a message ending in id/recycler_view_notification.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
