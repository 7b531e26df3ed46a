/*
 * Wraps the views of the fragment_our_shops layout in typed final fields, so callers reach them
 * without repeated id lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves nine child views by id in a fixed order, then passes them with the RelativeLayout
 * root to the private constructor. A binding holds nothing but these references, set once and
 * never reassigned. bind needs all nine ids to be present under the root, and the root itself must
 * be a RelativeLayout.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentOurShopsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final ConstraintLayout ctlSearchBoxWrap;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final MaterialButton mbSearchIcon;

  @NonNull
  public final NestedScrollView nsvOurShopsFragment;

  @NonNull
  public final AnimateRecyclerView rvShopsList;

  @NonNull
  public final TextInputEditText tietShopSearch;

  @NonNull
  public final TextInputLayout tilShopSearch;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument can be null.
   */
  private FragmentOurShopsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull ConstraintLayout ctlSearchBoxWrap,
      @NonNull ImageView ivClose, @NonNull LinearProgressIndicator lpiLoading,
      @NonNull MaterialButton mbSearchIcon, @NonNull NestedScrollView nsvOurShopsFragment,
      @NonNull AnimateRecyclerView rvShopsList, @NonNull TextInputEditText tietShopSearch,
      @NonNull TextInputLayout tilShopSearch) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.ctlSearchBoxWrap = ctlSearchBoxWrap;
    this.ivClose = ivClose;
    this.lpiLoading = lpiLoading;
    this.mbSearchIcon = mbSearchIcon;
    this.nsvOurShopsFragment = nsvOurShopsFragment;
    this.rvShopsList = rvShopsList;
    this.tietShopSearch = tietShopSearch;
    this.tilShopSearch = tilShopSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurShopsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, and
    // attaching is then done by hand below. When attachToParent is true, parent must be non-null,
    // or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_our_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurShopsBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnLoadMore;
      // findChildViewById returns a generic type, so if the view under this id is not a
      // MaterialButton, the assignment throws ClassCastException instead of breaking out.
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.ctlSearchBoxWrap;
      ConstraintLayout ctlSearchBoxWrap = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearchBoxWrap == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.nsvOurShopsFragment;
      NestedScrollView nsvOurShopsFragment = ViewBindings.findChildViewById(rootView, id);
      if (nsvOurShopsFragment == null) {
        break missingId;
      }

      id = R.id.rvShopsList;
      AnimateRecyclerView rvShopsList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopsList == null) {
        break missingId;
      }

      id = R.id.tietShopSearch;
      TextInputEditText tietShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietShopSearch == null) {
        break missingId;
      }

      id = R.id.tilShopSearch;
      TextInputLayout tilShopSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilShopSearch == null) {
        break missingId;
      }

      // The cast throws ClassCastException when bind is called directly on a view that is not a
      // RelativeLayout.
      return new FragmentOurShopsBinding((RelativeLayout) rootView, btnLoadMore, ctlSearchBoxWrap,
          ivClose, lpiLoading, mbSearchIcon, nsvOurShopsFragment, rvShopsList, tietShopSearch,
          tilShopSearch);
    }
    // Example: if btnLoadMore and ctlSearchBoxWrap resolve but ivClose does not, id still holds
    // R.id.ivClose, so the message ends in id/ivClose and the later six lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
