/*
 * Gives typed access to the views of the fragment_dashboard_map layout: a button, a card, a title
 * text and a plain view. Callers either inflate the layout through an inflate overload, and both
 * overloads end in bind, or they call bind on a view tree that already exists. bind checks each
 * required id in a fixed order and throws a NullPointerException naming the first id it cannot
 * find. The constructor is private and is reached only after every check passes, so an instance
 * never has a null field.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentDashboardMapBinding implements ViewBinding {
  /**
   * Same object as flDashboardMap, because bind casts the single root view to fill both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnMapView;

  @NonNull
  public final MaterialCardView cvDashboardMap;

  @NonNull
  public final FrameLayout flDashboardMap;

  @NonNull
  public final TextView tvDashboardMapTitle;

  @NonNull
  public final View vDashboardMap;

  private FragmentDashboardMapBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnMapView, @NonNull MaterialCardView cvDashboardMap,
      @NonNull FrameLayout flDashboardMap, @NonNull TextView tvDashboardMapTitle,
      @NonNull View vDashboardMap) {
    this.rootView = rootView;
    this.btnMapView = btnMapView;
    this.cvDashboardMap = cvDashboardMap;
    this.flDashboardMap = flDashboardMap;
    this.tvDashboardMapTitle = tvDashboardMapTitle;
    this.vDashboardMap = vDashboardMap;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params for the root, and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater only uses parent for layout params. The attach
    // step below calls parent.addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardMapBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // Every failed lookup breaks out past the return to the throw at the end. Each lookup assigns
    // id first, so at that point id names the view that was not found.
    missingId: {
      id = R.id.btn_map_view;
      MaterialButton btnMapView = ViewBindings.findChildViewById(rootView, id);
      if (btnMapView == null) {
        break missingId;
      }

      id = R.id.cv_dashboard_map;
      MaterialCardView cvDashboardMap = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardMap == null) {
        break missingId;
      }

      // No lookup here: the root itself is exposed as this FrameLayout. If the root is another
      // type, this cast throws ClassCastException, but only after the button and card lookups have
      // passed.
      FrameLayout flDashboardMap = (FrameLayout) rootView;

      id = R.id.tv_dashboard_map_title;
      TextView tvDashboardMapTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardMapTitle == null) {
        break missingId;
      }

      id = R.id.v_dashboard_map;
      View vDashboardMap = ViewBindings.findChildViewById(rootView, id);
      if (vDashboardMap == null) {
        break missingId;
      }

      return new FragmentDashboardMapBinding((FrameLayout) rootView, btnMapView, cvDashboardMap,
          flDashboardMap, tvDashboardMapTitle, vDashboardMap);
    }
    // Only the first missing view is reported. If btn_map_view and v_dashboard_map are both
    // absent, the message names btn_map_view, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
