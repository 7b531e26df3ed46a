/*
 * Inflates or binds a layout whose ConstraintLayout root is exposed twice, through getRoot and as
 * the llCounterIcon field, alongside an ImageView and a LinearLayout found inside it. bind looks
 * up the two inner views and throws if either is absent, naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutVisitCountIconBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout llCounterIcon;

  @NonNull
  public final LinearLayout llLine;

  private LayoutVisitCountIconBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull ConstraintLayout llCounterIcon,
      @NonNull LinearLayout llLine) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llCounterIcon = llCounterIcon;
    this.llLine = llLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVisitCountIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVisitCountIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_visit_count_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVisitCountIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // llCounterIcon needs no lookup because it is the root itself, so it cannot be missing and
      // id is not updated for it. The binding ends up holding the same object in rootView and
      // llCounterIcon.
      ConstraintLayout llCounterIcon = (ConstraintLayout) rootView;

      // If ivIcon was found but llLine is not, id now holds llLine's resource and the exception
      // names it.
      id = R.id.llLine;
      LinearLayout llLine = ViewBindings.findChildViewById(rootView, id);
      if (llLine == null) {
        break missingId;
      }

      return new LayoutVisitCountIconBinding((ConstraintLayout) rootView, ivIcon, llCounterIcon,
          llLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
