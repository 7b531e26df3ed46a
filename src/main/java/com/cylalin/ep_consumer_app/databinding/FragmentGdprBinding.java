/*
 * Binds the fragment_gdpr layout to a content LinearLayout and an ExpandCard widget found by id
 * beneath its root, which must be a RelativeLayout. inflate produces the views, and bind checks
 * that both exist before building the immutable holder.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.ExpandCard;

public final class FragmentGdprBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandCard expandCard;

  private FragmentGdprBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ExpandCard expandCard) {
    this.rootView = rootView;
    this.content = content;
    this.expandCard = expandCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdprBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root for bind. A true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_gdpr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdprBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandCard;
      // If a view of another type carries this id, the implicit cast of the generic lookup result
      // throws ClassCastException here rather than reporting a missing view.
      ExpandCard expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }

      // The root cast runs only after both lookups succeed, so a root of the wrong type raises
      // ClassCastException only when content and expandCard both exist.
      return new FragmentGdprBinding((RelativeLayout) rootView, content, expandCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The label and this String share the name missingId without clashing, since Java keeps labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
