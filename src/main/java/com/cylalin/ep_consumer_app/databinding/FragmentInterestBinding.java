/*
 * Holds typed references to the views of the fragment_interest layout, whose root is a
 * RelativeLayout. Either inflate overload builds that tree and passes it to bind, which finds
 * content, expandCard and ll_interest_wrapper in that order. It returns a binding only when all
 * three exist; otherwise it throws, naming the first absent id.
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

public final class FragmentInterestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandCard expandCard;

  @NonNull
  public final LinearLayout llInterestWrapper;

  private FragmentInterestBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ExpandCard expandCard,
      @NonNull LinearLayout llInterestWrapper) {
    this.rootView = rootView;
    this.content = content;
    this.expandCard = expandCard;
    this.llInterestWrapper = llInterestWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInterestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_interest, parent, false);
    // Attaching happens only after inflation with attachToRoot false, so bind always receives the
    // layout root; passing true with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInterestBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandCard;
      ExpandCard expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }

      id = R.id.ll_interest_wrapper;
      LinearLayout llInterestWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInterestWrapper == null) {
        break missingId;
      }

      // Every child lookup has succeeded by this point; the cast requires the view given to bind
      // to be a RelativeLayout, otherwise a ClassCastException is thrown instead of the
      // missing-view error.
      return new FragmentInterestBinding((RelativeLayout) rootView, content, expandCard,
          llInterestWrapper);
    }
    // getResourceName turns the stored int id into its resource name, so a tree lacking expandCard
    // yields a message ending in that id's name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
