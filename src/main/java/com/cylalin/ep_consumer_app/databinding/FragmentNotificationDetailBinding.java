/*
 * Holds direct references to the views of the notification detail layout, so callers reach the
 * back icon, the three text views and the scroll container without repeated lookups. Both inflate
 * overloads end in bind. bind resolves each of the six children by id, stops at the first one that
 * is absent and throws with that id's resource name. Only when all six lookups succeed does it
 * build the binding through the private constructor, so a binding instance never holds a null
 * field.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentNotificationDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivGoBack;

  @NonNull
  public final LinearLayout llContentWrapper;

  @NonNull
  public final NestedScrollView nsvNotificationDetail;

  @NonNull
  public final TextView tvLinkToPage;

  @NonNull
  public final TextView tvNotificationDescription;

  @NonNull
  public final TextView tvNotificationTitle;

  private FragmentNotificationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivGoBack, @NonNull LinearLayout llContentWrapper,
      @NonNull NestedScrollView nsvNotificationDetail, @NonNull TextView tvLinkToPage,
      @NonNull TextView tvNotificationDescription, @NonNull TextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivGoBack = ivGoBack;
    this.llContentWrapper = llContentWrapper;
    this.nsvNotificationDetail = nsvNotificationDetail;
    this.tvLinkToPage = tvLinkToPage;
    this.tvNotificationDescription = tvNotificationDescription;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the layout's root layout params have nothing to resolve against and the view
    // is not attached; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout's own root rather than the
    // parent; the parent only supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_notification_detail, parent, false);
    // Precondition: passing true with a null parent fails on parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ivGoBack;
      ImageView ivGoBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoBack == null) {
        break missingId;
      }

      id = R.id.llContentWrapper;
      LinearLayout llContentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llContentWrapper == null) {
        break missingId;
      }

      id = R.id.nsvNotificationDetail;
      NestedScrollView nsvNotificationDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvNotificationDetail == null) {
        break missingId;
      }

      id = R.id.tvLinkToPage;
      TextView tvLinkToPage = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkToPage == null) {
        break missingId;
      }

      id = R.id.tvNotificationDescription;
      TextView tvNotificationDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDescription == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      TextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // All six views were found; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      return new FragmentNotificationDetailBinding((LinearLayout) rootView, ivGoBack,
          llContentWrapper, nsvNotificationDetail, tvLinkToPage, tvNotificationDescription,
          tvNotificationTitle);
    }
    // Reached only through a break, with id still holding the failed lookup; for example, if
    // ivGoBack is found but llContentWrapper is not, the message ends with that id's name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
