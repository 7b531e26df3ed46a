/*
 * Binds fragment_home_event, a LinearLayout root that holds an included card and a title TextView.
 * bind casts the root, finds the card's view by id and wraps it with LayoutEventCardBinding.bind,
 * then finds the title. It keeps the root twice, as rootView and as homeEventWrapper, and throws
 * naming the first absent id.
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

public final class FragmentHomeEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeEventWrapper;

  /**
   * Holds a nested binding rather than a view. Its getRoot gives the view found under this id.
   */
  @NonNull
  public final LayoutEventCardBinding iEventWrapper;

  @NonNull
  public final TextView tvEventTitle;

  private FragmentHomeEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeEventWrapper, @NonNull LayoutEventCardBinding iEventWrapper,
      @NonNull TextView tvEventTitle) {
    this.rootView = rootView;
    this.homeEventWrapper = homeEventWrapper;
    this.iEventWrapper = iEventWrapper;
    this.tvEventTitle = tvEventTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeEventBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root cast happens first, so a root that is not a LinearLayout throws
      // ClassCastException before any lookup.
      LinearLayout homeEventWrapper = (LinearLayout) rootView;

      id = R.id.iEventWrapper;
      // Found as a plain View because it is handed whole to the nested binding's bind rather than
      // stored itself.
      View iEventWrapper = ViewBindings.findChildViewById(rootView, id);
      if (iEventWrapper == null) {
        break missingId;
      }
      // The nested bind runs before tvEventTitle is looked up. Whatever it does with the card
      // therefore happens even if the title turns out to be absent and this method then throws.
      LayoutEventCardBinding binding_iEventWrapper = LayoutEventCardBinding.bind(iEventWrapper);

      id = R.id.tvEventTitle;
      TextView tvEventTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTitle == null) {
        break missingId;
      }

      return new FragmentHomeEventBinding((LinearLayout) rootView, homeEventWrapper,
          binding_iEventWrapper, tvEventTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
