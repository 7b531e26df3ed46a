/*
 * Keeps typed references to the views of the custom_toolbar layout, so callers do not have to look
 * each one up by id. Both inflate methods end in bind, and bind can also take a root that was
 * inflated elsewhere. bind finds six child views by id and throws as soon as one is absent, so an
 * instance only exists when every reference is non-null. All view references are final and are
 * fixed at construction.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class CustomToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so the layout's top element
   * must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnToolbarLeft;

  @NonNull
  public final ImageView btnToolbarRight;

  @NonNull
  public final ConstraintLayout ctlDefaultToolbar;

  @NonNull
  public final FrameLayout flTitleOnlyToolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * checked for null.
   */
  private CustomToolbarBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnToolbarLeft,
      @NonNull ImageView btnToolbarRight, @NonNull ConstraintLayout ctlDefaultToolbar,
      @NonNull FrameLayout flTitleOnlyToolbar, @NonNull TextView toolbarTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnToolbarLeft = btnToolbarLeft;
    this.btnToolbarRight = btnToolbarRight;
    this.ctlDefaultToolbar = ctlDefaultToolbar;
    this.flTitleOnlyToolbar = flTitleOnlyToolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot() to the hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false: with true, inflate would return the parent instead of the
    // layout root, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.custom_toolbar, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToolbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btnToolbarLeft;
      // findChildViewById searches the views below the root, not the root itself; a null result
      // leaves this id in place for the error message.
      ImageView btnToolbarLeft = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarLeft == null) {
        break missingId;
      }

      id = R.id.btnToolbarRight;
      ImageView btnToolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (btnToolbarRight == null) {
        break missingId;
      }

      id = R.id.ctlDefaultToolbar;
      ConstraintLayout ctlDefaultToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ctlDefaultToolbar == null) {
        break missingId;
      }

      id = R.id.flTitleOnlyToolbar;
      FrameLayout flTitleOnlyToolbar = ViewBindings.findChildViewById(rootView, id);
      if (flTitleOnlyToolbar == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the FrameLayout cast comes last, so a missing
      // child is reported before a wrong root type would be.
      return new CustomToolbarBinding((FrameLayout) rootView, btnToolbarLeft, btnToolbarRight,
          ctlDefaultToolbar, flTitleOnlyToolbar, toolbarTitle, tvTitle);
    }
    // Only the first missing id is reported: if btnToolbarRight and tvTitle are both absent, the
    // chain stops at btnToolbarRight and the message names package:id/btnToolbarRight.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
