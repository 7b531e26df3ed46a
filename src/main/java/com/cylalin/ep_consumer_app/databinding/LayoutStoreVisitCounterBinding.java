/*
 * Inflates or binds a layout whose root is a LinearLayout and exposes the FragmentContainerView
 * found inside it. Both static inflate overloads end in bind, which returns an instance only after
 * the container has been located.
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

import com.cylalin.ep_consumer_app.R;

public final class LayoutStoreVisitCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FragmentContainerView fcStoreVisitCounter;

  private LayoutStoreVisitCounterBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fcStoreVisitCounter) {
    this.rootView = rootView;
    this.fcStoreVisitCounter = fcStoreVisitCounter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStoreVisitCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStoreVisitCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params without attaching, and addView does
    // the attaching when asked. That means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_store_visit_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStoreVisitCounterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view, the labeled block exits early only when the container lookup returns
    // null. It leaves id set to that container's resource, so the exception names it.
    missingId: {
      id = R.id.fcStoreVisitCounter;
      FragmentContainerView fcStoreVisitCounter = ViewBindings.findChildViewById(rootView, id);
      if (fcStoreVisitCounter == null) {
        break missingId;
      }

      // The root must really be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutStoreVisitCounterBinding((LinearLayout) rootView, fcStoreVisitCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
