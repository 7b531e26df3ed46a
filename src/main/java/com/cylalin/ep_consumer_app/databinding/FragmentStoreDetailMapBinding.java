/*
 * Binds a layout whose root LinearLayout contains a MapView, and exposes both the map view and the
 * root. inflate builds the tree from R.layout.fragment_store_detail_map and hands it to bind. bind
 * looks up the MapView and throws if it is absent. storeDetailMap and getRoot() return the same
 * object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.maps.MapView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStoreDetailMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MapView listItemMapViewMapview;

  @NonNull
  public final LinearLayout storeDetailMap;

  private FragmentStoreDetailMapBinding(@NonNull LinearLayout rootView,
      @NonNull MapView listItemMapViewMapview, @NonNull LinearLayout storeDetailMap) {
    this.rootView = rootView;
    this.listItemMapViewMapview = listItemMapViewMapview;
    this.storeDetailMap = storeDetailMap;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done by hand, so bind always receives
    // the inflated root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_store_detail_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The MapView is the only child looked up, so it is the only view whose absence can end in
      // the exception below.
      id = R.id.list_item_map_view_mapview;
      MapView listItemMapViewMapview = ViewBindings.findChildViewById(rootView, id);
      if (listItemMapViewMapview == null) {
        break missingId;
      }

      // The root is itself a named view, so no lookup is needed. The cast fails with
      // ClassCastException instead of the missing-view exception if the root is another type.
      LinearLayout storeDetailMap = (LinearLayout) rootView;

      return new FragmentStoreDetailMapBinding((LinearLayout) rootView, listItemMapViewMapview,
          storeDetailMap);
    }
    // id can only be R.id.list_item_map_view_mapview here, so the message always names the
    // MapView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
