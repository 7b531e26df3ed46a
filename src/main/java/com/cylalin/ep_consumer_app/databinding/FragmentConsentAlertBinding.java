/*
 * Wraps the consent alert layout, a LinearLayout root with a back button and a deactivate button,
 * in a holder with typed fields. inflate inflates the layout and passes the root to bind. bind
 * checks the back button, then the deactivate button, and throws naming the first one that is
 * absent.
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

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentConsentAlertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnDeactivated;

  private FragmentConsentAlertBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnDeactivated) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDeactivated = btnDeactivated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // With no container, the root is returned detached; a caller showing it elsewhere must add it
    // to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_consent_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentAlertBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeactivated;
      MaterialButton btnDeactivated = ViewBindings.findChildViewById(rootView, id);
      if (btnDeactivated == null) {
        break missingId;
      }

      // This line runs only after both lookups returned non-null, so both button fields are set.
      return new FragmentConsentAlertBinding((LinearLayout) rootView, btnBack, btnDeactivated);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
