/*
 * Gives typed access to the layout_popular_category views: a LinearLayout root, a heading text and
 * the app's FlowLayout container for category entries. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and passes it to bind. bind resolves the
 * FlowLayout and then the heading by id; the first one missing stops the method with a
 * NullPointerException that names its resource.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.FlowLayout;

public final class LayoutPopularCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout flCategoryWrap;

  @NonNull
  public final TextView tvPopularCategories;

  private LayoutPopularCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout flCategoryWrap, @NonNull TextView tvPopularCategories) {
    this.rootView = rootView;
    this.flCategoryWrap = flCategoryWrap;
    this.tvPopularCategories = tvPopularCategories;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that the root view itself comes back for bind; the
    // optional addView then attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_popular_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularCategoryBinding bind(@NonNull View rootView) {
    int id;
    // The search order is flCategoryWrap, then tvPopularCategories. findChildViewById returns a
    // generic type, so a view that has the right id but is not a FlowLayout or TextView fails with
    // ClassCastException at the assignment, not with a null result.
    missingId: {
      id = R.id.flCategoryWrap;
      FlowLayout flCategoryWrap = ViewBindings.findChildViewById(rootView, id);
      if (flCategoryWrap == null) {
        break missingId;
      }

      id = R.id.tvPopularCategories;
      TextView tvPopularCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularCategories == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a LinearLayout for this cast to
      // pass.
      return new LayoutPopularCategoryBinding((LinearLayout) rootView, flCategoryWrap,
          tvPopularCategories);
    }
    // Turns the id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
