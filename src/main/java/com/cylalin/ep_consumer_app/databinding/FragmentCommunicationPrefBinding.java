/*
 * Exposes the communication preferences layout: a RelativeLayout root with a content layout, an
 * expand card and two switches, one for email and one for SMS. inflate creates the tree and hands
 * it to bind, which finds the four views by id in order. The holder is built only when all four
 * are present; otherwise the first missing id is reported.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.ExpandCard;

public final class FragmentCommunicationPrefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandCard expandCard;

  /**
   * These are framework Switch widgets; reading or changing their checked state is left to the
   * code that uses this binding.
   */
  @NonNull
  public final Switch smEmailAddress;

  @NonNull
  public final Switch smSMS;

  private FragmentCommunicationPrefBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout content, @NonNull ExpandCard expandCard,
      @NonNull Switch smEmailAddress, @NonNull Switch smSMS) {
    this.rootView = rootView;
    this.content = content;
    this.expandCard = expandCard;
    this.smEmailAddress = smEmailAddress;
    this.smSMS = smSMS;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunicationPrefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunicationPrefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only so the root's layout params fit it. Attachment
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_communication_pref, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunicationPrefBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.expandCard;
      ExpandCard expandCard = ViewBindings.findChildViewById(rootView, id);
      if (expandCard == null) {
        break missingId;
      }

      id = R.id.smEmailAddress;
      Switch smEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (smEmailAddress == null) {
        break missingId;
      }

      id = R.id.smSMS;
      Switch smSMS = ViewBindings.findChildViewById(rootView, id);
      if (smSMS == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout whose root is another type fails here even
      // when every child was found.
      return new FragmentCommunicationPrefBinding((RelativeLayout) rootView, content, expandCard,
          smEmailAddress, smSMS);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
