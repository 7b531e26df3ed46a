/*
 * Binds a LinearLayout root holding a TextView, exposing the root as llStoreTitleWrapper and the
 * text view as tvStoreName. inflate loads R.layout.fragment_store_title and passes the root to
 * bind, which throws if the text view is absent. llStoreTitleWrapper and getRoot() are the same
 * object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentStoreTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llStoreTitleWrapper;

  @NonNull
  public final TextView tvStoreName;

  private FragmentStoreTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llStoreTitleWrapper, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.llStoreTitleWrapper = llStoreTitleWrapper;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand, so bind gets this root, and a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.fragment_store_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is taken as the wrapper before any lookup. If the root is not a LinearLayout, the
      // cast fails with ClassCastException rather than the missing-view exception.
      LinearLayout llStoreTitleWrapper = (LinearLayout) rootView;

      // This is the only lookup, so when the block is left early id is always R.id.tvStoreName.
      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new FragmentStoreTitleBinding((LinearLayout) rootView, llStoreTitleWrapper,
          tvStoreName);
    }
    // Reached only when the text view is absent, so the message always names tvStoreName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
