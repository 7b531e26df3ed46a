/*
 * Binds the fragment_acceptance_slider layout: a CardSliderViewPager, back and forward
 * RelativeLayouts, a dot LinearLayout, a button wrapper and two MaterialButtons under a
 * RelativeLayout root. An instance comes either from inflate or from bind applied to an existing
 * view, as FragmentAcceptanceFirstInstallDialogBinding does with its container. bind checks seven
 * children by id in order and throws on the first one missing. The eighth reference, layoutSlider,
 * is taken straight from the root.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

public final class FragmentAcceptanceSliderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardSliderViewPager acceptanceSlider;

  @NonNull
  public final RelativeLayout iBtnSliderBack;

  @NonNull
  public final RelativeLayout iBtnSliderForward;

  @NonNull
  public final LinearLayout layoutDot;

  /**
   * Always the same object as rootView, because bind fills both from the root view it receives.
   */
  @NonNull
  public final RelativeLayout layoutSlider;

  @NonNull
  public final LinearLayout llButtonWrapper;

  @NonNull
  public final MaterialButton mbAccept;

  @NonNull
  public final MaterialButton mbReject;

  /**
   * Private; bind is its only caller, so no field can be null.
   */
  private FragmentAcceptanceSliderBinding(@NonNull RelativeLayout rootView,
      @NonNull CardSliderViewPager acceptanceSlider, @NonNull RelativeLayout iBtnSliderBack,
      @NonNull RelativeLayout iBtnSliderForward, @NonNull LinearLayout layoutDot,
      @NonNull RelativeLayout layoutSlider, @NonNull LinearLayout llButtonWrapper,
      @NonNull MaterialButton mbAccept, @NonNull MaterialButton mbReject) {
    this.rootView = rootView;
    this.acceptanceSlider = acceptanceSlider;
    this.iBtnSliderBack = iBtnSliderBack;
    this.iBtnSliderForward = iBtnSliderForward;
    this.layoutDot = layoutDot;
    this.layoutSlider = layoutSlider;
    this.llButtonWrapper = llButtonWrapper;
    this.mbAccept = mbAccept;
    this.mbReject = mbReject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptanceSliderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptanceSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the slider's own root, which bind requires;
    // attaching, if asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_acceptance_slider, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptanceSliderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.acceptanceSlider;
      // findChildViewById is generic, so a view with this id of another type fails with
      // ClassCastException at this assignment rather than returning null.
      CardSliderViewPager acceptanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (acceptanceSlider == null) {
        break missingId;
      }

      id = R.id.iBtnSliderBack;
      RelativeLayout iBtnSliderBack = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSliderBack == null) {
        break missingId;
      }

      id = R.id.iBtnSliderForward;
      RelativeLayout iBtnSliderForward = ViewBindings.findChildViewById(rootView, id);
      if (iBtnSliderForward == null) {
        break missingId;
      }

      id = R.id.layout_dot;
      LinearLayout layoutDot = ViewBindings.findChildViewById(rootView, id);
      if (layoutDot == null) {
        break missingId;
      }

      // layoutSlider is the root itself, which findChildViewById would not find because it only
      // searches below the root. The cast comes before the later lookups, so a root that is not a
      // RelativeLayout throws here even if later children are missing.
      RelativeLayout layoutSlider = (RelativeLayout) rootView;

      // Same id name as in the acceptance dialog layout; each binding resolves it only inside its
      // own root.
      id = R.id.ll_button_wrapper;
      LinearLayout llButtonWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llButtonWrapper == null) {
        break missingId;
      }

      id = R.id.mb_accept;
      MaterialButton mbAccept = ViewBindings.findChildViewById(rootView, id);
      if (mbAccept == null) {
        break missingId;
      }

      id = R.id.mb_reject;
      MaterialButton mbReject = ViewBindings.findChildViewById(rootView, id);
      if (mbReject == null) {
        break missingId;
      }

      // rootView is passed twice in effect, once as the root and once through layoutSlider.
      return new FragmentAcceptanceSliderBinding((RelativeLayout) rootView, acceptanceSlider,
          iBtnSliderBack, iBtnSliderForward, layoutDot, layoutSlider, llButtonWrapper, mbAccept,
          mbReject);
    }
    // Reports only the first absent id in check order: with layout_dot and mb_reject both missing,
    // the message names package:id/layout_dot.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
