/*
 * Holds a typed reference to the single RecyclerView in R.layout.fragment_receipt_list_mini, with
 * inflate building the layout and bind checking for the list before constructing the instance.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentReceiptListMiniBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvReceiptListMini;

  private FragmentReceiptListMiniBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvReceiptListMini) {
    this.rootView = rootView;
    this.rvReceiptListMini = rvReceiptListMini;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_receipt_list_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptListMiniBinding bind(@NonNull View rootView) {
    // With only one view to find, no label is needed: a missing list throws at once with its
    // resource name.
    int id = R.id.rv_receipt_list_mini;
    RecyclerView rvReceiptListMini = ViewBindings.findChildViewById(rootView, id);
    if (rvReceiptListMini == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root must be a FrameLayout, otherwise this cast throws ClassCastException even though
    // the list was found.
    return new FragmentReceiptListMiniBinding((FrameLayout) rootView, rvReceiptListMini);
  }
}
