/*
 * Binds the fragment_maps layout, a CoordinatorLayout root holding a CardView, a floating action
 * button, a map container and an included store list item. bind finds them in that order and turns
 * the included item's view into its own binding. It either returns all four or throws, naming the
 * first id not found.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentMapsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CardView cvMapView;

  @NonNull
  public final FloatingActionButton fabNavigateTo;

  /**
   * Stored as a binding object built from the included view, not as the view; it uses the same
   * i_store_list_item id as the map tracking layout.
   */
  @NonNull
  public final FragmentStoreListItemBinding iStoreListItem;

  @NonNull
  public final FragmentContainerView map;

  private FragmentMapsBinding(@NonNull CoordinatorLayout rootView, @NonNull CardView cvMapView,
      @NonNull FloatingActionButton fabNavigateTo,
      @NonNull FragmentStoreListItemBinding iStoreListItem, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.cvMapView = cvMapView;
    this.fabNavigateTo = fabNavigateTo;
    this.iStoreListItem = iStoreListItem;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // Order matters for reporting: with cvMapView present but fabNavigateTo and map both absent,
      // the break happens at fabNavigateTo and that id is named.
      id = R.id.cvMapView;
      CardView cvMapView = ViewBindings.findChildViewById(rootView, id);
      if (cvMapView == null) {
        break missingId;
      }

      id = R.id.fabNavigateTo;
      FloatingActionButton fabNavigateTo = ViewBindings.findChildViewById(rootView, id);
      if (fabNavigateTo == null) {
        break missingId;
      }

      id = R.id.i_store_list_item;
      View iStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (iStoreListItem == null) {
        break missingId;
      }
      // Wrapped before the map is checked, so the nested binding is created even when the lookup
      // after it fails and the whole call then throws.
      FragmentStoreListItemBinding binding_iStoreListItem = FragmentStoreListItemBinding.bind(iStoreListItem);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a CoordinatorLayout for the
      // cast.
      return new FragmentMapsBinding((CoordinatorLayout) rootView, cvMapView, fabNavigateTo,
          binding_iStoreListItem, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
