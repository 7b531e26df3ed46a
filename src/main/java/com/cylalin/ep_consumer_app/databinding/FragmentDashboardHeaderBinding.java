/*
 * Binds the fragment_dashboard_header layout: a LinearLayout root holding a search view and two
 * title text views. The header can be inflated on its own through inflate.
 * FragmentDashboardBinding.bind also calls bind here on its included header view, so a view
 * missing from this layout surfaces as an exception while binding the dashboard.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentDashboardHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx.appcompat SearchView because of the import. The view declared under
   * sv_receipt_search must be of that class.
   */
  @NonNull
  public final SearchView svReceiptSearch;

  @NonNull
  public final TextView txtHeaderTitle1;

  @NonNull
  public final TextView txtHeaderTitle2;

  private FragmentDashboardHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull SearchView svReceiptSearch, @NonNull TextView txtHeaderTitle1,
      @NonNull TextView txtHeaderTitle2) {
    this.rootView = rootView;
    this.svReceiptSearch = svReceiptSearch;
    this.txtHeaderTitle1 = txtHeaderTitle1;
    this.txtHeaderTitle2 = txtHeaderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only provides layout parameters. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_dashboard_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in this order: sv_receipt_search, then txtHeaderTitle1, then txtHeaderTitle2.
    // Only the first missing one is named in the exception.
    missingId: {
      id = R.id.sv_receipt_search;
      SearchView svReceiptSearch = ViewBindings.findChildViewById(rootView, id);
      if (svReceiptSearch == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle1;
      TextView txtHeaderTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle1 == null) {
        break missingId;
      }

      id = R.id.txtHeaderTitle2;
      TextView txtHeaderTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtHeaderTitle2 == null) {
        break missingId;
      }

      // When called from FragmentDashboardBinding, rootView is the included header view, so that
      // view must be a LinearLayout for this cast to succeed.
      return new FragmentDashboardHeaderBinding((LinearLayout) rootView, svReceiptSearch,
          txtHeaderTitle1, txtHeaderTitle2);
    }
    // Converts the stored id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
