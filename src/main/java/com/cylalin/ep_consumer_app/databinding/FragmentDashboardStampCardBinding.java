/*
 * Binds the fragment_dashboard_stamp_card layout, whose FrameLayout root wraps one
 * FragmentContainerView. Both inflate overloads funnel into bind. bind has a single required
 * lookup, so it throws directly rather than using a labeled block.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentDashboardStampCardBinding implements ViewBinding {
  /**
   * Same view as flDashboardStampCard.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FragmentContainerView fcvDashboardStampCard;

  @NonNull
  public final FrameLayout flDashboardStampCard;

  private FragmentDashboardStampCardBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fcvDashboardStampCard,
      @NonNull FrameLayout flDashboardStampCard) {
    this.rootView = rootView;
    this.fcvDashboardStampCard = fcvDashboardStampCard;
    this.flDashboardStampCard = flDashboardStampCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardStampCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardStampCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_stamp_card, parent, false);
    // parent.addView needs a non-null parent, so attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardStampCardBinding bind(@NonNull View rootView) {
    // The only required child. Its absence throws at once with the full resource name of this id.
    int id = R.id.fcv_dashboard_stamp_card;
    FragmentContainerView fcvDashboardStampCard = ViewBindings.findChildViewById(rootView, id);
    if (fcvDashboardStampCard == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Not looked up: the root itself is cast. A root of another type throws ClassCastException
    // after the container check has passed.
    FrameLayout flDashboardStampCard = (FrameLayout) rootView;

    return new FragmentDashboardStampCardBinding((FrameLayout) rootView, fcvDashboardStampCard,
        flDashboardStampCard);
  }
}
