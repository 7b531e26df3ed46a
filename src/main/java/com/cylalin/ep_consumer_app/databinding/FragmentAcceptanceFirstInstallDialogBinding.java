/*
 * Binds the fragment_acceptance_first_install_dialog layout, whose only required child is a
 * container that is wrapped as a FragmentAcceptanceSliderBinding. bind finds that container by id
 * and then calls FragmentAcceptanceSliderBinding.bind on it. The inner views are therefore checked
 * there, and the result is exposed as iSliderContainer.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentAcceptanceFirstInstallDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain View; its getRoot() is the container found under
   * R.id.iSliderContainer.
   */
  @NonNull
  public final FragmentAcceptanceSliderBinding iSliderContainer;

  private FragmentAcceptanceFirstInstallDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentAcceptanceSliderBinding iSliderContainer) {
    this.rootView = rootView;
    this.iSliderContainer = iSliderContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceFirstInstallDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceFirstInstallDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_acceptance_first_install_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceFirstInstallDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the view that is missing.
    int id;
    missingId: {
      id = R.id.iSliderContainer;
      // Fetched as a plain View because the nested bind checks its type by casting it to
      // RelativeLayout.
      View iSliderContainer = ViewBindings.findChildViewById(rootView, id);
      if (iSliderContainer == null) {
        break missingId;
      }
      // A view missing inside the container makes this call throw with that inner id, so the error
      // path below can only report iSliderContainer itself.
      FragmentAcceptanceSliderBinding binding_iSliderContainer = FragmentAcceptanceSliderBinding.bind(iSliderContainer);

      // The ConstraintLayout cast of the outer root happens only after the nested binding has been
      // built.
      return new FragmentAcceptanceFirstInstallDialogBinding((ConstraintLayout) rootView,
          binding_iSliderContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
