/*
 * Holds typed references to the five child views of the fragment_register_welcome layout: two
 * buttons, two check boxes and a text view. The inflate methods inflate that layout and hand its
 * root to bind. bind looks the views up by id and either builds the object or throws, naming the
 * first id it could not find. getRoot then returns the LinearLayout root.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.cylalin.ep_consumer_app.R;

public final class FragmentRegisterWelcomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnSkip;

  @NonNull
  public final MaterialCheckBox mcbEpost;

  @NonNull
  public final MaterialCheckBox mcbSms;

  @NonNull
  public final MaterialButton mdSave;

  @NonNull
  public final TextView tvWelcomeTo;

  /**
   * Private, so bind is the only caller. btnSkip and mdSave are both MaterialButton, as are the
   * two check boxes MaterialCheckBox, so swapping same-typed arguments would compile but misassign
   * fields.
   */
  private FragmentRegisterWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnSkip, @NonNull MaterialCheckBox mcbEpost,
      @NonNull MaterialCheckBox mcbSms, @NonNull MaterialButton mdSave,
      @NonNull TextView tvWelcomeTo) {
    this.rootView = rootView;
    this.btnSkip = btnSkip;
    this.mcbEpost = mcbEpost;
    this.mcbSms = mcbSms;
    this.mdSave = mdSave;
    this.tvWelcomeTo = tvWelcomeTo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent;
    // attaching, when asked, happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_register_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries btnSkip, mcbEpost, mcbSms, md_save and tvWelcomeTo in that order. If, say, mcbSms is
   * absent, md_save and tvWelcomeTo are never searched and the error names mcbSms.
   */
  @NonNull
  public static FragmentRegisterWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.btnSkip;
      MaterialButton btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.mcbEpost;
      MaterialCheckBox mcbEpost = ViewBindings.findChildViewById(rootView, id);
      if (mcbEpost == null) {
        break missingId;
      }

      id = R.id.mcbSms;
      MaterialCheckBox mcbSms = ViewBindings.findChildViewById(rootView, id);
      if (mcbSms == null) {
        break missingId;
      }

      id = R.id.md_save;
      MaterialButton mdSave = ViewBindings.findChildViewById(rootView, id);
      if (mdSave == null) {
        break missingId;
      }

      id = R.id.tvWelcomeTo;
      TextView tvWelcomeTo = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcomeTo == null) {
        break missingId;
      }

      // All five views were found; the root must also be a LinearLayout, or this cast throws
      // ClassCastException.
      return new FragmentRegisterWelcomeBinding((LinearLayout) rootView, btnSkip, mcbEpost, mcbSms,
          mdSave, tvWelcomeTo);
    }
    // id still holds the id of the failed lookup, turned here into its resource name, of the form
    // package:id/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
