/*
 * Inflates or wraps the fragment_campaign_card_scene layout, rooted in a ConstraintLayout, and
 * exposes one FrameLayout child as llCampaignSceneRoot. The inflate overloads only build the view
 * tree; bind finds the child and builds the binding, or throws if it is absent.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentCampaignCardSceneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout llCampaignSceneRoot;

  /**
   * Private, so instances come only from bind, which has already checked that the child is
   * non-null.
   */
  private FragmentCampaignCardSceneBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout llCampaignSceneRoot) {
    this.rootView = rootView;
    this.llCampaignSceneRoot = llCampaignSceneRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignCardSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignCardSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the explicit addView
    // below.
    View root = inflater.inflate(R.layout.fragment_campaign_card_scene, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignCardSceneBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, so the exception can name it.
    int id;
    missingId: {
      id = R.id.llCampaignSceneRoot;
      // The lookup covers the root's descendants only, so a view with this id on the root itself
      // would not be found.
      FrameLayout llCampaignSceneRoot = ViewBindings.findChildViewById(rootView, id);
      if (llCampaignSceneRoot == null) {
        break missingId;
      }

      // The ClassCastException from this cast is the only failure left once the child is found; it
      // fires when the root is not a ConstraintLayout.
      return new FragmentCampaignCardSceneBinding((ConstraintLayout) rootView,
          llCampaignSceneRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
