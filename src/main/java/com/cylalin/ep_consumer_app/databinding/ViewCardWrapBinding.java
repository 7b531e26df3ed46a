/*
 * Inflates or binds a LinearLayout-rooted layout and exposes six views. Five are found inside the
 * root: two ImageViews, a RelativeLayout, a LinearLayout and a TextView. The sixth, cardWrap, is
 * the root again. bind resolves the five inner views in turn and takes cardWrap from the root
 * without a lookup, then either returns a full instance or throws naming the first missing view.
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

public final class ViewCardWrapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final RelativeLayout cardContent;

  @NonNull
  public final LinearLayout cardHeaderWrapper;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout cardWrap;

  private ViewCardWrapBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnExpand, @NonNull RelativeLayout cardContent,
      @NonNull LinearLayout cardHeaderWrapper, @NonNull TextView cardTitle,
      @NonNull LinearLayout cardWrap) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnExpand = btnExpand;
    this.cardContent = cardContent;
    this.cardHeaderWrapper = cardHeaderWrapper;
    this.cardTitle = cardTitle;
    this.cardWrap = cardWrap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardWrapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCardWrapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps the parent's layout params. addView
    // attaches only on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.view_card_wrap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCardWrapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go avatar, btnExpand, cardContent, cardHeaderWrapper, cardTitle, and stop at the
    // first null. For example, if avatar and btnExpand are found but cardContent is not, id holds
    // cardContent's resource, and cardHeaderWrapper and cardTitle are never searched.
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.cardContent;
      RelativeLayout cardContent = ViewBindings.findChildViewById(rootView, id);
      if (cardContent == null) {
        break missingId;
      }

      id = R.id.cardHeaderWrapper;
      LinearLayout cardHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      // cardWrap is the root itself, so it needs no null check. getRoot and cardWrap return the
      // same LinearLayout.
      LinearLayout cardWrap = (LinearLayout) rootView;

      return new ViewCardWrapBinding((LinearLayout) rootView, avatar, btnExpand, cardContent,
          cardHeaderWrapper, cardTitle, cardWrap);
    }
    // The resource name of the last id tried becomes part of the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
