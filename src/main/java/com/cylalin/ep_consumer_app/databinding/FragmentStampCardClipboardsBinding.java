/*
 * Binds a home stamp card block whose root is a LinearLayout. inflate loads
 * R.layout.fragment_stamp_card_clipboards, and bind collects a MaterialButton, a title TextView
 * and two child LinearLayouts before building the binding. The root itself also serves as
 * llStampCardClipWrapper, so that field and getRoot return the same object. Lookup stops at the
 * first missing required view and throws a NullPointerException carrying its resource name.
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

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStampCardClipboardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSeeAllClipboards;

  @NonNull
  public final LinearLayout llHomeNoStampInfo;

  @NonNull
  public final LinearLayout llStampCardClipWrapper;

  @NonNull
  public final LinearLayout lsStampCards;

  @NonNull
  public final TextView tvHomeStampTitle;

  private FragmentStampCardClipboardsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSeeAllClipboards, @NonNull LinearLayout llHomeNoStampInfo,
      @NonNull LinearLayout llStampCardClipWrapper, @NonNull LinearLayout lsStampCards,
      @NonNull TextView tvHomeStampTitle) {
    this.rootView = rootView;
    this.btnSeeAllClipboards = btnSeeAllClipboards;
    this.llHomeNoStampInfo = llHomeNoStampInfo;
    this.llStampCardClipWrapper = llStampCardClipWrapper;
    this.lsStampCards = lsStampCards;
    this.tvHomeStampTitle = tvHomeStampTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStampCardClipboardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStampCardClipboardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the return value is the layout root and not parent. When attachToParent
    // is true, parent must be non-null because it is added to by hand.
    View root = inflater.inflate(R.layout.fragment_stamp_card_clipboards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStampCardClipboardsBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds its id for the error message.
    int id;
    // Four id lookups run in order, and the first one that returns null breaks out with id still
    // pointing at it.
    missingId: {
      id = R.id.btnSeeAllClipboards;
      MaterialButton btnSeeAllClipboards = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllClipboards == null) {
        break missingId;
      }

      id = R.id.llHomeNoStampInfo;
      LinearLayout llHomeNoStampInfo = ViewBindings.findChildViewById(rootView, id);
      if (llHomeNoStampInfo == null) {
        break missingId;
      }

      // No lookup and no id update happen here, because the wrapper is the root itself. A root of
      // the wrong type therefore surfaces as a ClassCastException rather than the missing-view
      // error.
      LinearLayout llStampCardClipWrapper = (LinearLayout) rootView;

      id = R.id.lsStampCards;
      LinearLayout lsStampCards = ViewBindings.findChildViewById(rootView, id);
      if (lsStampCards == null) {
        break missingId;
      }

      id = R.id.tvHomeStampTitle;
      TextView tvHomeStampTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeStampTitle == null) {
        break missingId;
      }

      // The root is cast again for the private root field; both casts see the same object as
      // llStampCardClipWrapper.
      return new FragmentStampCardClipboardsBinding((LinearLayout) rootView, btnSeeAllClipboards,
          llHomeNoStampInfo, llStampCardClipWrapper, lsStampCards, tvHomeStampTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
