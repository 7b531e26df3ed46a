/*
 * Binds the home map layout: a fragment container plus two included sub-layouts, each wrapped in
 * its own binding. bind first finds the container and takes the LinearLayout root as homeMap. It
 * then finds each included view and hands it to that nested binding's bind, so the nested
 * bindings' own requirements must hold as well. The inflate overloads also end in bind.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutHomeMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView frgHomeMap;

  @NonNull
  public final LinearLayout homeMap;

  /**
   * A nested binding built from the included view, through which callers reach views inside that
   * included layout.
   */
  @NonNull
  public final FragmentStoreHeaderBinding iStoreMapHeader;

  @NonNull
  public final FragmentStoreTitleBinding iStoreTitle;

  private LayoutHomeMapBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView frgHomeMap, @NonNull LinearLayout homeMap,
      @NonNull FragmentStoreHeaderBinding iStoreMapHeader,
      @NonNull FragmentStoreTitleBinding iStoreTitle) {
    this.rootView = rootView;
    this.frgHomeMap = frgHomeMap;
    this.homeMap = homeMap;
    this.iStoreMapHeader = iStoreMapHeader;
    this.iStoreTitle = iStoreTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. The addView below
    // attaches it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMapBinding bind(@NonNull View rootView) {
    // Breaks out to missingId with the id of the first required view that is absent.
    int id;
    missingId: {
      id = R.id.frgHomeMap;
      FragmentContainerView frgHomeMap = ViewBindings.findChildViewById(rootView, id);
      if (frgHomeMap == null) {
        break missingId;
      }

      // homeMap and rootView are the same object, reused by cast between the first lookup and the
      // included-view lookups.
      LinearLayout homeMap = (LinearLayout) rootView;

      id = R.id.iStoreMapHeader;
      View iStoreMapHeader = ViewBindings.findChildViewById(rootView, id);
      if (iStoreMapHeader == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged and skips the
      // missingId message below.
      FragmentStoreHeaderBinding binding_iStoreMapHeader = FragmentStoreHeaderBinding.bind(iStoreMapHeader);

      id = R.id.iStoreTitle;
      View iStoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (iStoreTitle == null) {
        break missingId;
      }
      FragmentStoreTitleBinding binding_iStoreTitle = FragmentStoreTitleBinding.bind(iStoreTitle);

      return new LayoutHomeMapBinding((LinearLayout) rootView, frgHomeMap, homeMap,
          binding_iStoreMapHeader, binding_iStoreTitle);
    }
    // Only the three ids looked up directly can reach here: frgHomeMap, iStoreMapHeader or
    // iStoreTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
