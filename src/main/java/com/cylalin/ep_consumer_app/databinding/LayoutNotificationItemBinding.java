/*
 * Binds the notification item layout: seven views under a FrameLayout root, made up of two images,
 * two LinearLayouts and three text views. The inflate overloads inflate and then call bind. bind
 * looks the views up in a fixed order and throws on the first absent one, so a layout missing
 * several views reports only the earliest in that order. No view is taken from the root by cast,
 * so rootView is the root's only reference.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutNotificationItemBinding implements ViewBinding {
  /**
   * Reached through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTypeAvatar;

  @NonNull
  public final LinearLayout llNewWrapper;

  @NonNull
  public final LinearLayout llNotificationCard;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private LayoutNotificationItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivStatus, @NonNull ImageView ivTypeAvatar,
      @NonNull LinearLayout llNewWrapper, @NonNull LinearLayout llNotificationCard,
      @NonNull TextView tvShortDescription, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.ivTypeAvatar = ivTypeAvatar;
    this.llNewWrapper = llNewWrapper;
    this.llNotificationCard = llNotificationCard;
    this.tvShortDescription = tvShortDescription;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the layout's root comes back rather than the parent.
    // Attachment follows only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationItemBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      // Lookup order is iv_status, iv_type_avatar, llNewWrapper, llNotificationCard,
      // tv_short_description, tv_time, tv_title. This order decides which id the error names.
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_type_avatar;
      ImageView ivTypeAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeAvatar == null) {
        break missingId;
      }

      id = R.id.llNewWrapper;
      LinearLayout llNewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llNewWrapper == null) {
        break missingId;
      }

      id = R.id.llNotificationCard;
      LinearLayout llNotificationCard = ViewBindings.findChildViewById(rootView, id);
      if (llNotificationCard == null) {
        break missingId;
      }

      id = R.id.tv_short_description;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_title is a separate id from the tvTitle used by the event card layout. Each binding
      // must use the id written in its own layout.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all seven lookups. A wrong root type therefore fails with
      // ClassCastException, not with the missing-view message.
      return new LayoutNotificationItemBinding((FrameLayout) rootView, ivStatus, ivTypeAvatar,
          llNewWrapper, llNotificationCard, tvShortDescription, tvTime, tvTitle);
    }
    // For example, with both tv_time and tv_title absent, the tv_time check breaks first, so the
    // message names tv_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
