/*
 * Holds a typed reference to the one TextView in R.layout.fragment_receipt_list_year_section;
 * inflate builds the layout and bind finds the text view before constructing the instance.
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

public final class FragmentReceiptListYearSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReceiptYear;

  private FragmentReceiptListYearSectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReceiptYear) {
    this.rootView = rootView;
    this.tvReceiptYear = tvReceiptYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptListYearSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptListYearSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only shapes layout params; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_receipt_list_year_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptListYearSectionBinding bind(@NonNull View rootView) {
    // Single lookup, so a missing tv_receipt_year throws immediately with its resource name
    // instead of breaking out of a label.
    int id = R.id.tv_receipt_year;
    TextView tvReceiptYear = ViewBindings.findChildViewById(rootView, id);
    if (tvReceiptYear == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Reached only when the text view exists; the root itself must be a LinearLayout or the cast
    // throws.
    return new FragmentReceiptListYearSectionBinding((LinearLayout) rootView, tvReceiptYear);
  }
}
