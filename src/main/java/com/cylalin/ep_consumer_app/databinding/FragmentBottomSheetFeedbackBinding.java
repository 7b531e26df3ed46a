/*
 * Gives typed access to the fragment_bottom_sheet_feedback layout: a sheet container, two close
 * controls (an ImageButton and a MaterialButton, each with its own id), a feedback button and a
 * question text. Inflating goes through inflate, which passes the inflated view to bind. bind
 * checks the five children in a fixed order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id it could not find.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentBottomSheetFeedbackBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton ibBottomSheetClose;

  @NonNull
  public final MaterialButton mbBottomSheetClose;

  @NonNull
  public final MaterialButton mbGiveUsYourFeedback;

  @NonNull
  public final LinearLayout standardBottomSheet;

  @NonNull
  public final TextView tvOtherQuestion;

  /**
   * Reachable only from bind, which has already ensured that none of these arguments is null.
   */
  private FragmentBottomSheetFeedbackBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton ibBottomSheetClose, @NonNull MaterialButton mbBottomSheetClose,
      @NonNull MaterialButton mbGiveUsYourFeedback, @NonNull LinearLayout standardBottomSheet,
      @NonNull TextView tvOtherQuestion) {
    this.rootView = rootView;
    this.ibBottomSheetClose = ibBottomSheetClose;
    this.mbBottomSheetClose = mbBottomSheetClose;
    this.mbGiveUsYourFeedback = mbGiveUsYourFeedback;
    this.standardBottomSheet = standardBottomSheet;
    this.tvOtherQuestion = tvOtherQuestion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent overload, for when the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens at most once, through addView. A true
    // attachToParent needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetFeedbackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order sets which id is reported when several are missing. If both
    // mb_give_us_your_feedback and tvOtherQuestion are absent, only the first of them appears in
    // the message.
    missingId: {
      id = R.id.ib_bottom_sheet_close;
      ImageButton ibBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (ibBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.mb_bottom_sheet_close;
      MaterialButton mbBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (mbBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.mb_give_us_your_feedback;
      MaterialButton mbGiveUsYourFeedback = ViewBindings.findChildViewById(rootView, id);
      if (mbGiveUsYourFeedback == null) {
        break missingId;
      }

      id = R.id.standard_bottom_sheet;
      LinearLayout standardBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (standardBottomSheet == null) {
        break missingId;
      }

      id = R.id.tvOtherQuestion;
      TextView tvOtherQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherQuestion == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The root is cast to FrameLayout, so a
      // different root view type fails with ClassCastException.
      return new FragmentBottomSheetFeedbackBinding((FrameLayout) rootView, ibBottomSheetClose,
          mbBottomSheetClose, mbGiveUsYourFeedback, standardBottomSheet, tvOtherQuestion);
    }
    // id still holds the id of the failed lookup; the resource name makes the exception readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
