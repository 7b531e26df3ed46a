/*
 * Binds the clipboard list layout, a LinearLayout root with a load-more button and an inner
 * wrapper layout, to typed fields. The inflate overloads inflate the layout and call bind. bind
 * looks up both views by id, button first, and throws naming whichever is missing first.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentClipboardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  /**
   * This view is looked up by id among the root's children, so it is a layout nested inside the
   * root rather than the root itself.
   */
  @NonNull
  public final LinearLayout clipboardWrapper;

  private FragmentClipboardListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull LinearLayout clipboardWrapper) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.clipboardWrapper = clipboardWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClipboardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back unattached and without layout
    // params taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClipboardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clipboard_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClipboardListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnLoadMore;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.clipboardWrapper;
      LinearLayout clipboardWrapper = ViewBindings.findChildViewById(rootView, id);
      if (clipboardWrapper == null) {
        break missingId;
      }

      return new FragmentClipboardListBinding((LinearLayout) rootView, btnLoadMore,
          clipboardWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
