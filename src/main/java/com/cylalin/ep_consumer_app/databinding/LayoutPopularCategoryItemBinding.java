/*
 * Gives typed access to one popular-category tile from layout_popular_category_item: a
 * LinearLayout root holding a CardView, an icon ImageView and a title TextView. The inflate
 * overloads inflate the tile unattached, add it to a parent on request, and then call bind. bind
 * checks the three children in a fixed order and either returns the holder or throws a
 * NullPointerException naming the first absent id.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutPopularCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvPopCategory;

  @NonNull
  public final ImageView ivCatIcon;

  @NonNull
  public final TextView tvCatTitle;

  private LayoutPopularCategoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvPopCategory, @NonNull ImageView ivCatIcon, @NonNull TextView tvCatTitle) {
    this.rootView = rootView;
    this.cvPopCategory = cvPopCategory;
    this.ivCatIcon = ivCatIcon;
    this.tvCatTitle = tvCatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopularCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopularCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that inflate returns the tile root; when attachToParent is true,
    // addView attaches it afterwards and parent must be non-null.
    View root = inflater.inflate(R.layout.layout_popular_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopularCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    // The three lookups search under the root in the order card, icon, title, and id is reassigned
    // before each. If the card is present but the icon and title are missing, the message names
    // ivCatIcon, because the method stops at the first null.
    missingId: {
      id = R.id.cvPopCategory;
      CardView cvPopCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvPopCategory == null) {
        break missingId;
      }

      id = R.id.ivCatIcon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child is found, so a root of the
      // wrong class throws ClassCastException here.
      return new LayoutPopularCategoryItemBinding((LinearLayout) rootView, cvPopCategory, ivCatIcon,
          tvCatTitle);
    }
    // Only a break reaches this point, so id is always the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
