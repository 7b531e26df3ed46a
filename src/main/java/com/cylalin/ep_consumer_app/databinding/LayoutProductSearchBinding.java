/*
 * Inflates or wraps the product search layout and holds its root ConstraintLayout with a QR icon
 * image, a search button and a text view. The inflate overloads build the view tree and pass it to
 * bind, which looks each required child up by id and throws if any is absent, so a returned
 * binding always has every field set. The constructor is private, so bind is the only way an
 * instance is created.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class LayoutProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQRIcon;

  @NonNull
  public final MaterialButton mbSearchIcon;

  @NonNull
  public final TextView tvProductSearch;

  private LayoutProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQRIcon, @NonNull MaterialButton mbSearchIcon,
      @NonNull TextView tvProductSearch) {
    this.rootView = rootView;
    this.ivQRIcon = ivQRIcon;
    this.mbSearchIcon = mbSearchIcon;
    this.tvProductSearch = tvProductSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no container to build
    // layout parameters from, and the caller must add the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_product_search, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable holds the last id tried, so a break out of this labeled block leaves it
    // naming the first missing view, which the code after the block reports.
    missingId: {
      id = R.id.ivQRIcon;
      ImageView ivQRIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQRIcon == null) {
        break missingId;
      }

      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.tvProductSearch;
      TextView tvProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSearch == null) {
        break missingId;
      }

      return new LayoutProductSearchBinding((ConstraintLayout) rootView, ivQRIcon, mbSearchIcon,
          tvProductSearch);
    }
    // Turns the numeric id into its resource name, e.g.
    // "com.cylalin.ep_consumer_app:id/tvProductSearch", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
