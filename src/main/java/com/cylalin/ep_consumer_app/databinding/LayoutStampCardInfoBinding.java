/*
 * Builds and holds the views of the stamp card info layout, whose root is a LinearLayout. The
 * inflate overloads create the tree from R.layout.layout_stamp_card_info and pass it to bind. bind
 * pulls out one inner LinearLayout and six text views by id, and stores the root as both rootView
 * and llInfoWrapper. Any id that bind cannot find below the root ends binding with a
 * NullPointerException naming that id.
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

public final class LayoutStampCardInfoBinding implements ViewBinding {
  /**
   * Shares its object with llInfoWrapper; returned from getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAdditionWrapper;

  /**
   * Set from the root cast in bind, not found by id, so it is the outermost view of the layout.
   */
  @NonNull
  public final LinearLayout llInfoWrapper;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEuroprisButikk;

  @NonNull
  public final TextView tvEuroprisNo;

  @NonNull
  public final TextView tvHoursUntilClosingOpening;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and it does so after all six lookups have succeeded, so every field is
   * non-null once construction finishes.
   */
  private LayoutStampCardInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAdditionWrapper, @NonNull LinearLayout llInfoWrapper,
      @NonNull TextView tvDescription, @NonNull TextView tvEuroprisButikk,
      @NonNull TextView tvEuroprisNo, @NonNull TextView tvHoursUntilClosingOpening,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llAdditionWrapper = llAdditionWrapper;
    this.llInfoWrapper = llInfoWrapper;
    this.tvDescription = tvDescription;
    this.tvEuroprisButikk = tvEuroprisButikk;
    this.tvEuroprisNo = tvEuroprisNo;
    this.tvHoursUntilClosingOpening = tvHoursUntilClosingOpening;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStampCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false: the layout_ attributes on the root are left
    // without layout parameters, and nothing is added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStampCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to create layout parameters; adding the view is
    // left to the explicit step below.
    View root = inflater.inflate(R.layout.layout_stamp_card_info, parent, false);
    if (attachToParent) {
      // With attachToParent true and parent null, addView throws NullPointerException and no
      // binding is returned.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStampCardInfoBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id kept for the error message.
    int id;
    // Lookups go in a fixed order, so the reported id is the first missing one. For example, if
    // tvStatus and tv_title are both absent, the message names tvStatus.
    missingId: {
      id = R.id.llAdditionWrapper;
      LinearLayout llAdditionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llAdditionWrapper == null) {
        break missingId;
      }

      // Casting the root needs no lookup. A root that is not a LinearLayout throws
      // ClassCastException, but only once llAdditionWrapper has been found.
      LinearLayout llInfoWrapper = (LinearLayout) rootView;

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvEuroprisButikk;
      TextView tvEuroprisButikk = ViewBindings.findChildViewById(rootView, id);
      if (tvEuroprisButikk == null) {
        break missingId;
      }

      id = R.id.tvEuroprisNo;
      TextView tvEuroprisNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEuroprisNo == null) {
        break missingId;
      }

      id = R.id.tvHoursUntilClosingOpening;
      TextView tvHoursUntilClosingOpening = ViewBindings.findChildViewById(rootView, id);
      if (tvHoursUntilClosingOpening == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutStampCardInfoBinding((LinearLayout) rootView, llAdditionWrapper, llInfoWrapper,
          tvDescription, tvEuroprisButikk, tvEuroprisNo, tvHoursUntilClosingOpening, tvStatus,
          tvTitle);
    }
    // id keeps the value from the lookup that broke out; getResourceName expands it to
    // package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
