/*
 * Holds typed references to the six views of the event card layout: a web view, a card, an image
 * and three text views under a RelativeLayout root. Both inflate overloads inflate the layout and
 * then pass its root to bind. Code that already has the view tree can call bind directly. bind
 * looks up each view by id in a fixed order and throws on the first one that is absent. A finished
 * instance holds only final fields, so its references stay tied to the one view tree they were
 * found in.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class LayoutEventCardBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final WebView bvEventCard;

  @NonNull
  public final MaterialCardView cvEventCard;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvTitle;

  private LayoutEventCardBinding(@NonNull RelativeLayout rootView, @NonNull WebView bvEventCard,
      @NonNull MaterialCardView cvEventCard, @NonNull ImageView ivImage,
      @NonNull TextView tvDescription, @NonNull TextView tvReadMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bvEventCard = bvEventCard;
    this.cvEventCard = cvEventCard;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
    this.tvReadMore = tvReadMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, no parent supplies layout params, so the
    // inflater ignores the root's own layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while a given parent still supplies layout params. Attaching is done by hand
    // below, and that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_event_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventCardBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.bvEventCard;
      WebView bvEventCard = ViewBindings.findChildViewById(rootView, id);
      if (bvEventCard == null) {
        break missingId;
      }

      id = R.id.cvEventCard;
      MaterialCardView cvEventCard = ViewBindings.findChildViewById(rootView, id);
      if (cvEventCard == null) {
        break missingId;
      }

      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, and only after all six lookups have succeeded.
      return new LayoutEventCardBinding((RelativeLayout) rootView, bvEventCard, cvEventCard, ivImage,
          tvDescription, tvReadMore, tvTitle);
    }
    // This line is reached only through a break, so id holds the last id assigned. For example, if
    // cvEventCard is missing, id is R.id.cvEventCard and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
