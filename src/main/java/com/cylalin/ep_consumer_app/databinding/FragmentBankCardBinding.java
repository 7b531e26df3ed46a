/*
 * Gives typed access to the views of the fragment_bank_card layout: the header wrapper, the
 * card-type and chip images, and the bank name, expiry date, masked number and holder name texts.
 * Both inflate overloads end in bind. bind finds each child by id, and the private constructor
 * runs only once all seven are found. So an instance never holds a null view, and callers put
 * getRoot into their hierarchy.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentBankCardBinding implements ViewBinding {
  /**
   * The layout's top-level view, reachable only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout cardHeaderWrapper;

  @NonNull
  public final ImageView ivCardTypeIcon;

  @NonNull
  public final ImageView ivChip;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvCardExpireDate;

  @NonNull
  public final TextView tvCardMaskedNumber;

  @NonNull
  public final TextView tvHolderName;

  /**
   * Private, so instances come only from bind after every child has been checked as non-null.
   */
  private FragmentBankCardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout cardHeaderWrapper, @NonNull ImageView ivCardTypeIcon,
      @NonNull ImageView ivChip, @NonNull TextView tvBankName, @NonNull TextView tvCardExpireDate,
      @NonNull TextView tvCardMaskedNumber, @NonNull TextView tvHolderName) {
    this.rootView = rootView;
    this.cardHeaderWrapper = cardHeaderWrapper;
    this.ivCardTypeIcon = ivCardTypeIcon;
    this.ivChip = ivChip;
    this.tvBankName = tvBankName;
    this.tvCardExpireDate = tvCardExpireDate;
    this.tvCardMaskedNumber = tvCardMaskedNumber;
    this.tvHolderName = tvHolderName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the addView call below does the attaching.
    // The parent is still passed so its layout params apply to root. If attachToParent is true
    // with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id before the lookup, so the first null breaks out with that id still
    // set. For example, if tv_bank_name is absent, the three earlier views were found and the
    // later three are never searched.
    missingId: {
      id = R.id.card_header_wrapper;
      LinearLayout cardHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.iv_card_type_icon;
      ImageView ivCardTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardTypeIcon == null) {
        break missingId;
      }

      id = R.id.iv_chip;
      ImageView ivChip = ViewBindings.findChildViewById(rootView, id);
      if (ivChip == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_card_expire_date;
      TextView tvCardExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCardExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_card_masked_number;
      TextView tvCardMaskedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardMaskedNumber == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentBankCardBinding((FrameLayout) rootView, cardHeaderWrapper, ivCardTypeIcon,
          ivChip, tvBankName, tvCardExpireDate, tvCardMaskedNumber, tvHolderName);
    }
    // Converts the numeric id to its package:type/name form, so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
