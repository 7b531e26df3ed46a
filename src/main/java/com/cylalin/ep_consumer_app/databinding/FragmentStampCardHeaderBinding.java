/*
 * Binds a header layout that includes two copies of a list tile layout. bind finds each included
 * root by id and wraps it in its own FragmentListTileBinding, so callers reach the tile's views
 * through iDineDeal and iDineKlipprkort. Finding and wrapping run in order, so the first tile is
 * fully bound before the second is looked up.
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

import com.cylalin.ep_consumer_app.R;

/**
 * A view binding class for the layout resource {@code fragment_stamp_card_header.xml}.
 */
public final class FragmentStampCardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentListTileBinding iDineDeal;

  @NonNull
  public final FragmentListTileBinding iDineKlipprkort;

  private FragmentStampCardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentListTileBinding iDineDeal,
      @NonNull FragmentListTileBinding iDineKlipprkort) {
    this.rootView = rootView;
    this.iDineDeal = iDineDeal;
    this.iDineKlipprkort = iDineKlipprkort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_stamp_card_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardHeaderBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    missingId: {
      id = R.id.iDineDeal;
      // Typed as plain View because only the included root is needed here; its children are
      // resolved by the nested bind.
      View iDineDeal = ViewBindings.findChildViewById(rootView, id);
      if (iDineDeal == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind leaves this method unchanged and does not go
      // through the missingId path.
      FragmentListTileBinding binding_iDineDeal = FragmentListTileBinding.bind(iDineDeal);

      id = R.id.iDineKlipprkort;
      View iDineKlipprkort = ViewBindings.findChildViewById(rootView, id);
      if (iDineKlipprkort == null) {
        break missingId;
      }
      FragmentListTileBinding binding_iDineKlipprkort = FragmentListTileBinding.bind(iDineKlipprkort);

      return new FragmentStampCardHeaderBinding((LinearLayout) rootView, binding_iDineDeal,
          binding_iDineKlipprkort);
    }
    // Only a null lookup of one of the two include ids reaches this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
