/*
 * Holds typed references to the two buttons and their wrapper in the tutorial screen layout, whose
 * root is a ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind.
 * bind returns a binding only when all three children are found and otherwise throws naming the
 * first missing id.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentTutorialScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final LinearLayout btnWrapper;

  @NonNull
  public final Button btnYes;

  /**
   * Private, so every instance comes from bind with all three views present.
   */
  private FragmentTutorialScreenBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNo,
      @NonNull LinearLayout btnWrapper, @NonNull Button btnYes) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnWrapper = btnWrapper;
    this.btnYes = btnYes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the result is the layout's root, then adds it to parent when
   * attachToParent is true; in that case parent must be non-null.
   */
  @NonNull
  public static FragmentTutorialScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tutorial_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches btnNo, btnWrapper and btnYes in that order. If btnWrapper is missing, btnYes is never
   * looked up and the message names btnWrapper.
   */
  @NonNull
  public static FragmentTutorialScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnNo;
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnWrapper;
      LinearLayout btnWrapper = ViewBindings.findChildViewById(rootView, id);
      if (btnWrapper == null) {
        break missingId;
      }

      id = R.id.btnYes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      return new FragmentTutorialScreenBinding((ConstraintLayout) rootView, btnNo, btnWrapper,
          btnYes);
    }
    // Reached only after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
