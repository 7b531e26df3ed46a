/*
 * Binds the fragment_dashboard layout. inflate builds the view tree and bind finds the recycler
 * view and the included header. The header is wrapped in a FragmentDashboardHeaderBinding, so its
 * search view and two titles are reached through iDashboardHeader. A view missing from either
 * layout ends in a NullPointerException naming its id.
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
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentDashboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AnimateRecyclerView dashboardRecyclerView;

  /**
   * A nested binding, not a view. Its fields come from FragmentDashboardHeaderBinding.bind run on
   * the included header root.
   */
  @NonNull
  public final FragmentDashboardHeaderBinding iDashboardHeader;

  private FragmentDashboardBinding(@NonNull LinearLayout rootView,
      @NonNull AnimateRecyclerView dashboardRecyclerView,
      @NonNull FragmentDashboardHeaderBinding iDashboardHeader) {
    this.rootView = rootView;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.iDashboardHeader = iDashboardHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; attaching depends on
    // attachToParent and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // dashboard_recycler_view is checked first. If it and the header are both missing, the message
    // names the recycler view.
    missingId: {
      id = R.id.dashboard_recycler_view;
      AnimateRecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.iDashboardHeader;
      View iDashboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (iDashboardHeader == null) {
        break missingId;
      }
      // FragmentDashboardHeaderBinding.bind does its own three lookups on the included root and
      // casts it to LinearLayout. A missing header child, or a header root of another type,
      // therefore fails inside that call rather than through this block's exception.
      FragmentDashboardHeaderBinding binditDashboardHeader = FragmentDashboardHeaderBinding.bind(iDashboardHeader);

      // Reached once both lookups and the nested bind have succeeded. The root must be a
      // LinearLayout for this cast.
      return new FragmentDashboardBinding((LinearLayout) rootView, dashboardRecyclerView,
          binditDashboardHeader);
    }
    // Resolves the stored id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
