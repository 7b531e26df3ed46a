/*
 * Gives typed, non-null access to the views of the fragment_register layout, whose RelativeLayout
 * root is exposed both through getRoot and as layoutRegisterFragment. inflate creates that root
 * and passes it to bind. bind finds seven children by ID, in the order the fields are declared,
 * and builds the instance only when all are present; the first absent one ends in a
 * NullPointerException naming its ID. bind only stores the FragmentContainerView itself and does
 * nothing with its contents.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Private and returned by getRoot. It holds the same object as layoutRegisterFragment.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FragmentContainerView fragmentRegisterContainer;

  /**
   * Not found by ID: bind casts the root view into this field, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout layoutRegisterFragment;

  @NonNull
  public final LinearLayout linearAuthFooter;

  @NonNull
  public final LinearLayout linearAuthHeader;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final ScrollView registerScrollView;

  @NonNull
  public final TextView tvBackToLogin;

  @NonNull
  public final TextView tvBackToRegister;

  /**
   * Private so that only bind, after its checks, can supply the arguments, keeping each field
   * non-null.
   */
  private FragmentRegisterBinding(@NonNull RelativeLayout rootView,
      @NonNull FragmentContainerView fragmentRegisterContainer,
      @NonNull RelativeLayout layoutRegisterFragment, @NonNull LinearLayout linearAuthFooter,
      @NonNull LinearLayout linearAuthHeader, @NonNull LinearProgressIndicator lpiLoading,
      @NonNull ScrollView registerScrollView, @NonNull TextView tvBackToLogin,
      @NonNull TextView tvBackToRegister) {
    this.rootView = rootView;
    this.fragmentRegisterContainer = fragmentRegisterContainer;
    this.layoutRegisterFragment = layoutRegisterFragment;
    this.linearAuthFooter = linearAuthFooter;
    this.linearAuthHeader = linearAuthHeader;
    this.lpiLoading = lpiLoading;
    this.registerScrollView = registerScrollView;
    this.tvBackToLogin = tvBackToLogin;
    this.tvBackToRegister = tvBackToRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a parent and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // then casts to RelativeLayout; attaching is done below if asked.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Breaking out of this labelled block skips the return and reaches the error path with id
    // still holding the failed ID.
    missingId: {
      id = R.id.fragment_register_container;
      FragmentContainerView fragmentRegisterContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRegisterContainer == null) {
        break missingId;
      }

      // The root cast sits between two lookups. A missing fragment_register_container is reported
      // first, but a root that is not a RelativeLayout throws ClassCastException here before
      // linear_auth_footer is checked.
      RelativeLayout layoutRegisterFragment = (RelativeLayout) rootView;

      id = R.id.linear_auth_footer;
      LinearLayout linearAuthFooter = ViewBindings.findChildViewById(rootView, id);
      if (linearAuthFooter == null) {
        break missingId;
      }

      id = R.id.linear_auth_header;
      LinearLayout linearAuthHeader = ViewBindings.findChildViewById(rootView, id);
      if (linearAuthHeader == null) {
        break missingId;
      }

      id = R.id.lpiLoading;
      // LinearProgressIndicator is a Material component, so the layout element with this ID must
      // be that class or a subclass, or the assignment throws ClassCastException.
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.register_scroll_view;
      ScrollView registerScrollView = ViewBindings.findChildViewById(rootView, id);
      if (registerScrollView == null) {
        break missingId;
      }

      id = R.id.tv_back_to_login;
      TextView tvBackToLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToLogin == null) {
        break missingId;
      }

      id = R.id.tvBackToRegister;
      TextView tvBackToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToRegister == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the first and third arguments are
      // the same view.
      return new FragmentRegisterBinding((RelativeLayout) rootView, fragmentRegisterContainer,
          layoutRegisterFragment, linearAuthFooter, linearAuthHeader, lpiLoading, registerScrollView,
          tvBackToLogin, tvBackToRegister);
    }
    // For example, a missing tvBackToRegister gives "Missing required view with ID:
    // com.cylalin.ep_consumer_app:id/tvBackToRegister".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
