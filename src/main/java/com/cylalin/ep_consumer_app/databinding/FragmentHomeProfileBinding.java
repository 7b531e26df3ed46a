/*
 * Wraps the fragment_home_profile layout in a typed holder of its views. inflate builds the view
 * tree and hands it to bind, which looks up each required child by id and either stores all of
 * them or throws, naming the first id it could not find. Callers reach the whole tree through
 * getRoot and the button, progress bar and two text views through the public fields.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentHomeProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCompleteNow;

  @NonNull
  public final LinearLayout llProfileWrapper;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  private FragmentHomeProfileBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCompleteNow, @NonNull LinearLayout llProfileWrapper,
      @NonNull ProgressBar progressBar, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCompleteNow = btnCompleteNow;
    this.llProfileWrapper = llProfileWrapper;
    this.progressBar = progressBar;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it, and attaching is
    // done below, which keeps the returned view the layout root. If attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.fragment_home_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeProfileBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.btnCompleteNow;
      MaterialButton btnCompleteNow = ViewBindings.findChildViewById(rootView, id);
      if (btnCompleteNow == null) {
        break missingId;
      }

      // The wrapper is the root view itself, so it is taken by a cast rather than by a child
      // lookup; a root that is not a LinearLayout fails here with ClassCastException.
      LinearLayout llProfileWrapper = (LinearLayout) rootView;

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentHomeProfileBinding((LinearLayout) rootView, btnCompleteNow,
          llProfileWrapper, progressBar, tvDescription, tvTitle);
    }
    // Reached only through a break, so id still holds the first missing id; with both progressBar
    // and tv_title absent, the message names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
