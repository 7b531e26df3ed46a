/*
 * Binds the settings layout to typed fields: a RelativeLayout root holding a MaterialButton, two
 * checkboxes, a LinearLayout named content and an ExpandCard. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up the five child views in order and then either
 * builds the immutable binding or throws, naming the first missing ID.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.ExpandCard;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnChange;

  @NonNull
  public final CheckBox chReceiveNewsletters;

  @NonNull
  public final CheckBox chReceiveOffers;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandCard expandCard;

  private FragmentSettingsBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton btnChange, @NonNull CheckBox chReceiveNewsletters,
      @NonNull CheckBox chReceiveOffers, @NonNull LinearLayout content,
      @NonNull ExpandCard expandCard) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.chReceiveNewsletters = chReceiveNewsletters;
    this.chReceiveOffers = chReceiveOffers;
    this.content = content;
    this.expandCard = expandCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. If attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.btnChange;
      MaterialButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.chReceiveNewsletters;
      CheckBox chReceiveNewsletters = ViewBindings.findChildViewById(rootView, id);
      if (chReceiveNewsletters == null) {
        break missingId;
      }

      id = R.id.chReceiveOffers;
      CheckBox chReceiveOffers = ViewBindings.findChildViewById(rootView, id);
      if (chReceiveOffers == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The lookup result is cast to ExpandCard on assignment, so the view with this ID must be an
      // ExpandCard or a ClassCastException is thrown here.
      id = R.id.expandCard;
      ExpandCard expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }

      // No field aliases the root in this binding. The RelativeLayout cast is the only check that
      // the root has the expected type.
      return new FragmentSettingsBinding((RelativeLayout) rootView, btnChange, chReceiveNewsletters,
          chReceiveOffers, content, expandCard);
    }
    // For example, a layout that lacks chReceiveOffers but has the other views fails with a
    // message ending in id/chReceiveOffers. btnChange and chReceiveNewsletters are found first but
    // then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
