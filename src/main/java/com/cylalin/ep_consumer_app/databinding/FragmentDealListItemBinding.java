/*
 * Binds the fragment_deal_list_item layout: a read-more button, a card, an image, a name text and
 * a LinearLayout container inside a FrameLayout root. The inflate overloads produce the view tree
 * and pass its root to bind. bind checks five ids in a fixed order and then builds the binding
 * through a private constructor. The first missing id raises a NullPointerException carrying its
 * resource name, so a returned binding has every view set.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentDealListItemBinding implements ViewBinding {
  /**
   * The root is kept only here and through getRoot; unlike the dashboard bindings, no public field
   * aliases it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton cardViewButtonReadMore;

  @NonNull
  public final MaterialCardView cardViewDeal;

  @NonNull
  public final ImageView cardViewImage;

  @NonNull
  public final TextView cardViewName;

  @NonNull
  public final LinearLayout itemContainer;

  private FragmentDealListItemBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton cardViewButtonReadMore, @NonNull MaterialCardView cardViewDeal,
      @NonNull ImageView cardViewImage, @NonNull TextView cardViewName,
      @NonNull LinearLayout itemContainer) {
    this.rootView = rootView;
    this.cardViewButtonReadMore = cardViewButtonReadMore;
    this.cardViewDeal = cardViewDeal;
    this.cardViewImage = cardViewImage;
    this.cardViewName = cardViewName;
    this.itemContainer = itemContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no container-based layout params and remains detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params for parent without
    // adding it. Attaching is a separate step and fails with NullPointerException if parent is
    // null.
    View root = inflater.inflate(R.layout.fragment_deal_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealListItemBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // A failed lookup breaks to the throw, and id still names that lookup.
    missingId: {
      // Lookup order decides which id is reported. The read-more button comes first, so it is
      // named whenever it is missing, even if other views are missing too.
      id = R.id.card_view_button_read_more;
      MaterialButton cardViewButtonReadMore = ViewBindings.findChildViewById(rootView, id);
      if (cardViewButtonReadMore == null) {
        break missingId;
      }

      id = R.id.card_view_deal;
      MaterialCardView cardViewDeal = ViewBindings.findChildViewById(rootView, id);
      if (cardViewDeal == null) {
        break missingId;
      }

      id = R.id.card_view_image;
      ImageView cardViewImage = ViewBindings.findChildViewById(rootView, id);
      if (cardViewImage == null) {
        break missingId;
      }

      id = R.id.card_view_name;
      TextView cardViewName = ViewBindings.findChildViewById(rootView, id);
      if (cardViewName == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      // The root cast happens only here, after all five lookups. A root that is not a FrameLayout
      // throws ClassCastException at this point.
      return new FragmentDealListItemBinding((FrameLayout) rootView, cardViewButtonReadMore,
          cardViewDeal, cardViewImage, cardViewName, itemContainer);
    }
    // Turns the int id into its full resource name, for example one ending in id/card_view_image
    // when the image is the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
