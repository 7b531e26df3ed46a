/*
 * Holds a LinearLayout root and four TextViews looked up inside it, built either by inflating the
 * layout or by binding a view that already exists. The one-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches and then calls bind. bind checks the
 * four views in a fixed order and throws on the first one absent.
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

public final class LayoutTaxLineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountDwh;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvTaxBasisDwh;

  @NonNull
  public final TextView tvTotal;

  private LayoutTaxLineBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAmountDwh,
      @NonNull TextView tvPercentage, @NonNull TextView tvTaxBasisDwh,
      @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvAmountDwh = tvAmountDwh;
    this.tvPercentage = tvPercentage;
    this.tvTaxBasisDwh = tvTaxBasisDwh;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params. addView below
    // attaches only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.layout_tax_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxLineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order amount, percentage, tax basis, total. If the first two are present
    // and tv_tax_basis_dwh is not, the break leaves id at that resource and the exception reports
    // only it, even if tv_total is also missing.
    missingId: {
      id = R.id.tv_amount_dwh;
      TextView tvAmountDwh = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountDwh == null) {
        break missingId;
      }

      id = R.id.tv_percentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
        break missingId;
      }

      id = R.id.tv_tax_basis_dwh;
      TextView tvTaxBasisDwh = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxBasisDwh == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      return new LayoutTaxLineBinding((LinearLayout) rootView, tvAmountDwh, tvPercentage,
          tvTaxBasisDwh, tvTotal);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
