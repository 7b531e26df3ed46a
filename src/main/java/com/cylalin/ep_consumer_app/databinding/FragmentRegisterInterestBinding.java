/*
 * Gives typed access to the views of the fragment_register_interest layout. inflate builds the
 * view tree from that layout and passes its root to bind. bind finds the two buttons and the
 * wrapper layout and stores them in public final fields. bind is the only way to create an
 * instance, because the constructor is private, so a returned binding always holds all three
 * views.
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

public final class FragmentRegisterInterestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final LinearLayout llInterestWrapper;

  private FragmentRegisterInterestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull MaterialButton btnSkip,
      @NonNull LinearLayout llInterestWrapper) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSkip = btnSkip;
    this.llInterestWrapper = llInterestWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build layout params from the
    // parent without attaching the root; addView below does the attaching, so the root is added at
    // most once.
    View root = inflater.inflate(R.layout.fragment_register_interest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterInterestBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A break skips the return, so reaching the code after this block means a lookup failed, and
    // id still holds that view's id; if btnSkip and llInterestWrapper are both absent, btnSkip is
    // reported because it is checked first.
    missingId: {
      id = R.id.btnSave;
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.llInterestWrapper;
      LinearLayout llInterestWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInterestWrapper == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentRegisterInterestBinding((LinearLayout) rootView, btnSave, btnSkip,
          llInterestWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
