/*
 * Wraps the fragment_dashboard_receipt_list layout: a button, a card, a title and a
 * FragmentContainerView for hosting a child fragment, all under a FrameLayout root. The inflate
 * overloads inflate the layout and delegate to bind. bind verifies four child ids in a fixed
 * order, casts the root, and only then constructs the binding. The first absent id ends the
 * process with a NullPointerException that names it.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

public final class FragmentDashboardReceiptListBinding implements ViewBinding {
  /**
   * The root is stored here and also as flDashboardReceiptList; both refer to one view.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnReceiptListView;

  @NonNull
  public final MaterialCardView cvDashboardReceiptList;

  /**
   * Only the container view is held here. Any fragment placed inside it is not tracked by this
   * class.
   */
  @NonNull
  public final FragmentContainerView fcvDashboardReceiptListMini;

  @NonNull
  public final FrameLayout flDashboardReceiptList;

  @NonNull
  public final TextView tvDashboardReceiptListTitle;

  private FragmentDashboardReceiptListBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnReceiptListView, @NonNull MaterialCardView cvDashboardReceiptList,
      @NonNull FragmentContainerView fcvDashboardReceiptListMini,
      @NonNull FrameLayout flDashboardReceiptList, @NonNull TextView tvDashboardReceiptListTitle) {
    this.rootView = rootView;
    this.btnReceiptListView = btnReceiptListView;
    this.cvDashboardReceiptList = cvDashboardReceiptList;
    this.fcvDashboardReceiptListMini = fcvDashboardReceiptListMini;
    this.flDashboardReceiptList = flDashboardReceiptList;
    this.tvDashboardReceiptListTitle = tvDashboardReceiptListTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the root to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dashboard_receipt_list, parent, false);
    // Reached only when the caller asks to attach; a null parent with attachToParent true fails
    // here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardReceiptListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // On any break below, id equals the last id assigned, which is the lookup that returned null.
    missingId: {
      id = R.id.btn_receipt_list_view;
      MaterialButton btnReceiptListView = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiptListView == null) {
        break missingId;
      }

      id = R.id.cv_dashboard_receipt_list;
      MaterialCardView cvDashboardReceiptList = ViewBindings.findChildViewById(rootView, id);
      if (cvDashboardReceiptList == null) {
        break missingId;
      }

      // Checked before the root cast, so a missing container is reported even when the root would
      // also fail the cast.
      id = R.id.fcv_dashboard_receipt_list_mini;
      FragmentContainerView fcvDashboardReceiptListMini = ViewBindings.findChildViewById(rootView, id);
      if (fcvDashboardReceiptListMini == null) {
        break missingId;
      }

      // The root is reused as this field instead of being looked up, and a non-FrameLayout root
      // throws ClassCastException here.
      FrameLayout flDashboardReceiptList = (FrameLayout) rootView;

      id = R.id.tv_dashboard_receipt_list_title;
      TextView tvDashboardReceiptListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDashboardReceiptListTitle == null) {
        break missingId;
      }

      return new FragmentDashboardReceiptListBinding((FrameLayout) rootView, btnReceiptListView,
          cvDashboardReceiptList, fcvDashboardReceiptListMini, flDashboardReceiptList,
          tvDashboardReceiptListTitle);
    }
    // If both the button and the title are absent, the message names btn_receipt_list_view,
    // because lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
