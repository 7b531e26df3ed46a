/*
 * Binds a layout with a RelativeLayout root holding a FragmentContainerView, a
 * LinearProgressIndicator, a search field with its icon button, and an AnimateRecyclerView.
 * inflate creates the tree from R.layout.fragment_store_list, and bind resolves all five children
 * in a fixed order, throwing on the first one that is absent, so a finished binding has every
 * field set. The root here is a RelativeLayout, so getRoot() returns that type rather than a
 * LinearLayout.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentStoreListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds only the container view. Any fragment placed in it is reached through a FragmentManager,
   * not through this field.
   */
  @NonNull
  public final FragmentContainerView fragmentAppbar;

  @NonNull
  public final LinearProgressIndicator lpiStoreListLoading;

  @NonNull
  public final MaterialButton mbSearchIcon;

  @NonNull
  public final AnimateRecyclerView rvStoreList;

  @NonNull
  public final TextInputEditText svStoreSearch;

  /**
   * Private, so the only way to get an instance is through bind, after all five lookups have
   * succeeded.
   */
  private FragmentStoreListBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentAppbar,
      @NonNull LinearProgressIndicator lpiStoreListLoading, @NonNull MaterialButton mbSearchIcon,
      @NonNull AnimateRecyclerView rvStoreList, @NonNull TextInputEditText svStoreSearch) {
    this.rootView = rootView;
    this.fragmentAppbar = fragmentAppbar;
    this.lpiStoreListLoading = lpiStoreListLoading;
    this.mbSearchIcon = mbSearchIcon;
    this.rvStoreList = rvStoreList;
    this.svStoreSearch = svStoreSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the inflated root. Attachment happens by hand,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id keeps the last id tried. For example, if mbSearchIcon is missing, id is R.id.mbSearchIcon
    // when the block is left, and rv_store_list and sv_store_search are never looked up.
    missingId: {
      id = R.id.fragment_appbar;
      FragmentContainerView fragmentAppbar = ViewBindings.findChildViewById(rootView, id);
      if (fragmentAppbar == null) {
        break missingId;
      }

      id = R.id.lpi_store_list_loading;
      LinearProgressIndicator lpiStoreListLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiStoreListLoading == null) {
        break missingId;
      }

      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.rv_store_list;
      AnimateRecyclerView rvStoreList = ViewBindings.findChildViewById(rootView, id);
      if (rvStoreList == null) {
        break missingId;
      }

      id = R.id.sv_store_search;
      TextInputEditText svStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (svStoreSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentStoreListBinding((RelativeLayout) rootView, fragmentAppbar,
          lpiStoreListLoading, mbSearchIcon, rvStoreList, svStoreSearch);
    }
    // Reached only through a break, so the message names the first absent view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
