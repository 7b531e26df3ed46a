/*
 * Binds the fragment_consent layout to typed fields. inflate builds the view tree from that layout
 * and hands its root to bind. bind looks up eight child views by id and passes them, with the
 * root, to the private constructor. The lookups run in a fixed order inside a labeled block. The
 * first one that returns null leaves the block, and its resource name is reported in a
 * NullPointerException, so a binding can only be created when all eight views are present.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.ExpandCard;

public final class FragmentConsentBinding implements ViewBinding {
  /**
   * The root is held privately and exposed through getRoot. bind casts it to RelativeLayout, so a
   * layout whose root is another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ExpandCard expandCard;

  @NonNull
  public final LinearLayout llPrivacyWrapper;

  @NonNull
  public final LinearLayout llTermWrapper;

  @NonNull
  public final Switch smAgree;

  @NonNull
  public final TextView tvMyPages;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  private FragmentConsentBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout content,
      @NonNull ExpandCard expandCard, @NonNull LinearLayout llPrivacyWrapper,
      @NonNull LinearLayout llTermWrapper, @NonNull Switch smAgree, @NonNull TextView tvMyPages,
      @NonNull TextView tvPrivacy, @NonNull TextView tvTerm) {
    this.rootView = rootView;
    this.content = content;
    this.expandCard = expandCard;
    this.llPrivacyWrapper = llPrivacyWrapper;
    this.llTermWrapper = llTermWrapper;
    this.smAgree = smAgree;
    this.tvMyPages = tvMyPages;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot set to false lets the inflater use parent's layout
    // parameters without adding the view. Attaching happens on the next lines, and only when
    // requested.
    View root = inflater.inflate(R.layout.fragment_consent, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConsentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each step sets id before searching, so after a break id names the missing view. If several
    // views are missing, only the first in this order is reported, starting with content.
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

      id = R.id.llPrivacyWrapper;
      LinearLayout llPrivacyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyWrapper == null) {
        break missingId;
      }

      id = R.id.llTermWrapper;
      LinearLayout llTermWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llTermWrapper == null) {
        break missingId;
      }

      id = R.id.smAgree;
      Switch smAgree = ViewBindings.findChildViewById(rootView, id);
      if (smAgree == null) {
        break missingId;
      }

      id = R.id.tvMyPages;
      TextView tvMyPages = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPages == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.tvTerm;
      TextView tvTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvTerm == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed.
      return new FragmentConsentBinding((RelativeLayout) rootView, content, expandCard,
          llPrivacyWrapper, llTermWrapper, smAgree, tvMyPages, tvPrivacy, tvTerm);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
