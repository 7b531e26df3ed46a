/*
 * Binds fragment_home_map: the LinearLayout root, a MapView from the Google Maps library, and two
 * included layouts wrapped in FragmentStoreHeaderBinding and FragmentStoreTitleBinding. bind casts
 * the root, looks up the map, then each include in turn, binding each one as soon as it is found.
 * It throws naming the first absent id.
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

public final class FragmentHomeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout homeMap;

  /**
   * The binding only stores the MapView. It forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView homeMapViewMapview;

  @NonNull
  public final FragmentStoreHeaderBinding iStoreMapHeader;

  @NonNull
  public final FragmentStoreTitleBinding iStoreTitle;

  private FragmentHomeMapBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeMap,
      @NonNull MapView homeMapViewMapview, @NonNull FragmentStoreHeaderBinding iStoreMapHeader,
      @NonNull FragmentStoreTitleBinding iStoreTitle) {
    this.rootView = rootView;
    this.homeMap = homeMap;
    this.homeMapViewMapview = homeMapViewMapview;
    this.iStoreMapHeader = iStoreMapHeader;
    this.iStoreTitle = iStoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root that bind casts. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeMapBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type throws ClassCastException
      // before any missing-view check.
      LinearLayout homeMap = (LinearLayout) rootView;

      id = R.id.home_map_view_mapview;
      MapView homeMapViewMapview = ViewBindings.findChildViewById(rootView, id);
      if (homeMapViewMapview == null) {
        break missingId;
      }

      id = R.id.iStoreMapHeader;
      View iStoreMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (iStoreMapHeader == null) {
        break missingId;
      }
      // Each include is found as a plain View and passed to its own binding's bind before the next
      // lookup. If iStoreTitle is then missing, the header binding already built is simply dropped
      // when the exception below is thrown.
      FragmentStoreHeaderBinding binding_iStoreMapHeader = FragmentStoreHeaderBinding.bind(iStoreMapHeader);

      id = R.id.iStoreTitle;
      View iStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (iStoreTitle == null) {
        break missingId;
      }
      FragmentStoreTitleBinding binding_iStoreTitle = FragmentStoreTitleBinding.bind(iStoreTitle);

      // The root appears twice in the constructor call, as rootView for getRoot and as the public
      // homeMap field.
      return new FragmentHomeMapBinding((LinearLayout) rootView, homeMap, homeMapViewMapview,
          binding_iStoreMapHeader, binding_iStoreTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
