/*
 * Gives typed access to the fragment_loading_button layout, a MaterialButton and a ProgressBar
 * inside a RelativeLayout root. inflate creates the tree, and bind resolves btn and loading by id,
 * throwing on the first that is absent.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btn;

  /**
   * Same object as the root returned by getRoot; bind does not look it up but casts the root view
   * to fill it.
   */
  @NonNull
  public final RelativeLayout btnWrapper;

  @NonNull
  public final ProgressBar loading;

  private FragmentLoadingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btn, @NonNull RelativeLayout btnWrapper,
      @NonNull ProgressBar loading) {
    this.rootView = rootView;
    this.btn = btn;
    this.btnWrapper = btnWrapper;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadingButtonBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btn;
      MaterialButton btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      // Taken from the root by a cast, so this step can only fail with ClassCastException when the
      // root is not a RelativeLayout, never with the missing-view error.
      RelativeLayout btnWrapper = (RelativeLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      return new FragmentLoadingButtonBinding((RelativeLayout) rootView, btn, btnWrapper, loading);
    }
    // If btn is missing, loading is never looked up, and the message names btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
