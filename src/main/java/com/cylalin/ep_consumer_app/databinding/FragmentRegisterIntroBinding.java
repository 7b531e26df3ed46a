/*
 * Gives typed access to the fragment_register_intro layout: two fragment containers and two
 * buttons. inflate builds the tree from the layout and hands the root to bind. bind resolves all
 * four views before the private constructor stores them, so a returned binding never lacks a view.
 * getRoot gives back the same LinearLayout that bind received.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRegisterIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcvRegisterInfoPhone;

  @NonNull
  public final FragmentContainerView fragSecurityCode;

  @NonNull
  public final MaterialButton mdManuellRegister;

  @NonNull
  public final MaterialButton mdNext;

  private FragmentRegisterIntroBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcvRegisterInfoPhone,
      @NonNull FragmentContainerView fragSecurityCode,
      @NonNull MaterialButton mdManuellRegister, @NonNull MaterialButton mdNext) {
    this.rootView = rootView;
    this.fcvRegisterInfoPhone = fcvRegisterInfoPhone;
    this.fragSecurityCode = fragSecurityCode;
    this.mdManuellRegister = mdManuellRegister;
    this.mdNext = mdNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is never attached here; attachToParent only decides whether addView runs next.
    View root = inflater.inflate(R.layout.fragment_register_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterIntroBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    // findChildViewById is generic, so a view of the wrong type fails at the assignment with
    // ClassCastException rather than reaching the null check.
    missingId: {
      id = R.id.fcv_register_info_phone;
      FragmentContainerView fcvRegisterInfoPhone = ViewBindings.findChildViewById(rootView, id);
      if (fcvRegisterInfoPhone == null) {
        break missingId;
      }

      id = R.id.fragSecurityCode;
      FragmentContainerView fragSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityCode == null) {
        break missingId;
      }

      id = R.id.md_manuell_register;
      MaterialButton mdManuellRegister = ViewBindings.findChildViewById(rootView, id);
      if (mdManuellRegister == null) {
        break missingId;
      }

      id = R.id.md_next;
      MaterialButton mdNext = ViewBindings.findChildViewById(rootView, id);
      if (mdNext == null) {
        break missingId;
      }

      // This return is reached only when all four lookups succeeded; the cast throws if the
      // layout's top view is of another type.
      return new FragmentRegisterIntroBinding((LinearLayout) rootView, fcvRegisterInfoPhone,
          fragSecurityCode, mdManuellRegister, mdNext);
    }
    // The message carries the full resource name, for example
    // com.cylalin.ep_consumer_app:id/md_next, so the layout that lacks the view can be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
