/*
 * Binds the fragment_map_tracking layout, a CoordinatorLayout root with a map container and an
 * included store list item. bind looks up the included item and wraps it in its own binding, then
 * looks up the map container, throwing with the first absent id.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentMapTrackingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the binding built from the included item's view, not the view itself.
   */
  @NonNull
  public final FragmentStoreListItemBinding iStoreListItem;

  @NonNull
  public final FragmentContainerView map;

  private FragmentMapTrackingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentStoreListItemBinding iStoreListItem, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.iStoreListItem = iStoreListItem;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_map_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapTrackingBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.i_store_list_item;
      // Looked up as a plain View, since it is passed on to FragmentStoreListItemBinding.bind
      // rather than stored.
      View iStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (iStoreListItem == null) {
        break missingId;
      }
      // Runs before the map lookup, so an exception thrown by the nested bind surfaces before a
      // missing map is ever detected.
      FragmentStoreListItemBinding binding_iStoreListItem = FragmentStoreListItemBinding.bind(iStoreListItem);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; the stored nested binding keeps the included
      // item reachable from here.
      return new FragmentMapTrackingBinding((CoordinatorLayout) rootView, binding_iStoreListItem,
          map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
