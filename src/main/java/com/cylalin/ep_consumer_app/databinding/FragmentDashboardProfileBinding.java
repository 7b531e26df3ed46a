/*
 * Binds the fragment_dashboard_profile layout: a finish button, a card, a progress bar and two
 * texts inside a FrameLayout root. inflate builds the view tree and passes its root to bind. bind
 * looks up five ids in order and then builds the instance through a private constructor. A missing
 * id aborts with a NullPointerException that carries the resource name of that id, so each
 * returned binding has all of its views. The root is reachable both through getRoot and through
 * flDashboardProfile.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentDashboardProfileBinding implements ViewBinding {
  /**
   * Shares its object with flDashboardProfile, so layout changes made through either field affect
   * the same view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnProfileFinish;

  @NonNull
  public final MaterialCardView cvDashboardProfile;

  @NonNull
  public final FrameLayout flDashboardProfile;

  @NonNull
  public final ProgressBar pbDashboardProfileProgress;

  @NonNull
  public final TextView tvDashboardProfileDescription;

  @NonNull
  public final TextView tvDashboardProfileTitle;

  /**
   * Private, so the only route to an instance is bind after all five lookups and the root cast
   * have succeeded. Each final field is set once, here.
   */
  private FragmentDashboardProfileBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnProfileFinish, @NonNull MaterialCardView cvDashboardProfile,
      @NonNull FrameLayout flDashboardProfile, @NonNull ProgressBar pbDashboardProfileProgress,
      @NonNull TextView tvDashboardProfileDescription, @NonNull TextView tvDashboardProfileTitle) {
    this.rootView = rootView;
    this.btnProfileFinish = btnProfileFinish;
    this.cvDashboardProfile = cvDashboardProfile;
    this.flDashboardProfile = flDashboardProfile;
    this.pbDashboardProfileProgress = pbDashboardProfileProgress;
    this.tvDashboardProfileDescription = tvDashboardProfileDescription;
    this.tvDashboardProfileTitle = tvDashboardProfileTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root that has no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root get layout params that match parent
    // without joining it. The optional attach happens afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardProfileBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and go straight to the
    // error path, with id still holding the failed lookup's id.
    missingId: {
      id = R.id.btn_profile_finish;
      MaterialButton btnProfileFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnProfileFinish == null) {
        break missingId;
      }

      id = R.id.cv_dashboard_profile;
      MaterialCardView cvDashboardProfile = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardProfile == null) {
        break missingId;
      }

      // The cast comes after the button and card checks. So if the button is missing, the
      // NullPointerException wins over any ClassCastException from a root that is not a
      // FrameLayout.
      FrameLayout flDashboardProfile = (FrameLayout) rootView;

      id = R.id.pb_dashboard_profile_progress;
      // findChildViewById is generic. If the view with this id exists but is not a ProgressBar,
      // this assignment throws ClassCastException instead of breaking out.
      ProgressBar pbDashboardProfileProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbDashboardProfileProgress == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_profile_description;
      TextView tvDashboardProfileDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardProfileDescription == null) {
        break missingId;
      }

      id = R.id.tv_dashboard_profile_title;
      TextView tvDashboardProfileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardProfileTitle == null) {
        break missingId;
      }

      return new FragmentDashboardProfileBinding((FrameLayout) rootView, btnProfileFinish,
          cvDashboardProfile, flDashboardProfile, pbDashboardProfileProgress,
          tvDashboardProfileDescription, tvDashboardProfileTitle);
    }
    // getResourceName returns the full name, which includes the package, the type and the entry.
    // For a missing title text, for example, the message ends in id/tv_dashboard_profile_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
