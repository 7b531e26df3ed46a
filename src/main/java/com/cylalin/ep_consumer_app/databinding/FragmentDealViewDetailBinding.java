/*
 * Connects the fragment_deal_view_detail layout to typed fields. inflate creates the view tree and
 * hands it to bind, which finds the image, the name text and the container by id under the root.
 * bind then builds the holder, or throws naming the first id it could not find. The root must be a
 * FrameLayout, and the private constructor sets each field once.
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

public final class FragmentDealViewDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView detailDealImage;

  @NonNull
  public final TextView detailDealName;

  @NonNull
  public final LinearLayout itemDetailContainer;

  private FragmentDealViewDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView detailDealImage, @NonNull TextView detailDealName,
      @NonNull LinearLayout itemDetailContainer) {
    this.rootView = rootView;
    this.detailDealImage = detailDealImage;
    this.detailDealName = detailDealName;
    this.itemDetailContainer = itemDetailContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDealViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the returned root has no parent and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind needs, while a non-null parent still supplies layout params.
    // Attaching is done by hand below, so attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_deal_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDealViewDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if only detail_deal_name is absent, the image lookup passes, id becomes
    // R.id.detail_deal_name, and the break skips the container lookup, so the message names the
    // text view.
    missingId: {
      id = R.id.detail_deal_image;
      ImageView detailDealImage = ViewBindings.findChildViewById(rootView, id);
      if (detailDealImage == null) {
        break missingId;
      }

      id = R.id.detail_deal_name;
      TextView detailDealName = ViewBindings.findChildViewById(rootView, id);
      if (detailDealName == null) {
        break missingId;
      }

      id = R.id.item_detail_container;
      LinearLayout itemDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDetailContainer == null) {
        break missingId;
      }

      return new FragmentDealViewDetailBinding((FrameLayout) rootView, detailDealImage,
          detailDealName, itemDetailContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
