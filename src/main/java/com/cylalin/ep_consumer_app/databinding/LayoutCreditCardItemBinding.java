/*
 * Binds the credit card item layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind looks up each required child by id and casts it to its
 * widget type, and the private constructor stores the results in final public fields. The included
 * bank card view is not exposed as a raw view; it is wrapped by FragmentBankCardBinding.bind. If
 * any required child is absent, bind throws before an instance is built, so it never returns a
 * partly bound object.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

/**
 * Holds direct references to the views of one card item, so callers need no repeated lookups. All
 * fields are final and set once in the constructor.
 */
public final class LayoutCreditCardItemBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind requires it to be a LinearLayout, and getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds the binding of the included bank card layout rather than its view, so callers reach that
   * layout's children through it.
   */
  @NonNull
  public final FragmentBankCardBinding iBankCard;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivCardStatusIcon;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivSectionCardStatusIcon;

  @NonNull
  public final LinearLayout llCardStatusInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSection;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvExpireDate;

  @NonNull
  public final TextView tvMaskedLabel;

  @NonNull
  public final TextView tvMaskedNumber;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvSectionExpireDate;

  @NonNull
  public final TextView tvSectionMaskedNumber;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes in.
   */
  private LayoutCreditCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull FragmentBankCardBinding iBankCard,
      @NonNull ImageView ivCardIcon, @NonNull ImageView ivCardStatusIcon,
      @NonNull ImageView ivExpand, @NonNull ImageView ivSectionCardStatusIcon,
      @NonNull LinearLayout llCardStatusInfo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSection, @NonNull TextView tvCardStatus,
      @NonNull TextView tvDeleteCard, @NonNull TextView tvExpireDate,
      @NonNull TextView tvMaskedLabel, @NonNull TextView tvMaskedNumber,
      @NonNull TextView tvReadMore, @NonNull TextView tvSectionExpireDate,
      @NonNull TextView tvSectionMaskedNumber) {
    this.rootView = rootView;
    this.content = content;
    this.iBankCard = iBankCard;
    this.ivCardIcon = ivCardIcon;
    this.ivCardStatusIcon = ivCardStatusIcon;
    this.ivExpand = ivExpand;
    this.ivSectionCardStatusIcon = ivSectionCardStatusIcon;
    this.llCardStatusInfo = llCardStatusInfo;
    this.llContent = llContent;
    this.llSection = llSection;
    this.tvCardStatus = tvCardStatus;
    this.tvDeleteCard = tvDeleteCard;
    this.tvExpireDate = tvExpireDate;
    this.tvMaskedLabel = tvMaskedLabel;
    this.tvMaskedNumber = tvMaskedNumber;
    this.tvReadMore = tvReadMore;
    this.tvSectionExpireDate = tvSectionExpireDate;
    this.tvSectionMaskedNumber = tvSectionMaskedNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static LayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCreditCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so parent only supplies layout params. The
    // addView below does the attaching, and bind runs on the root in both cases.
    View root = inflater.inflate(R.layout.layout_credit_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each child with ViewBindings.findChildViewById, which searches below rootView. id is
   * assigned before each lookup, so a break always carries the id that failed.
   */
  @NonNull
  public static LayoutCreditCardItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is then reported.
    int id;
    // Labeled block whose normal exit is the return inside it, so the code after the block runs
    // only after a break.
    missingId: {
      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.i_bank_card;
      View iBankCard = ViewBindings.findChildViewById(rootView, id);
      if (iBankCard == null) {
        break missingId;
      }
      // Converted right after its null check and before the remaining lookups. The constructor
      // receives this nested binding, not the raw view.
      FragmentBankCardBinding binding_iBankCard = FragmentBankCardBinding.bind(iBankCard);

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_card_status_icon;
      ImageView ivCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.iv_section_card_status_icon;
      ImageView ivSectionCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSectionCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_card_status_info;
      LinearLayout llCardStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCardStatusInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_section;
      LinearLayout llSection = ViewBindings.findChildViewById(rootView, id);
      if (llSection == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_delete_card;
      TextView tvDeleteCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteCard == null) {
        break missingId;
      }

      id = R.id.tv_expire_date;
      TextView tvExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_masked_label;
      TextView tvMaskedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskedLabel == null) {
        break missingId;
      }

      id = R.id.tv_masked_number;
      TextView tvMaskedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMaskedNumber == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_section_expire_date;
      TextView tvSectionExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionExpireDate == null) {
        break missingId;
      }

      id = R.id.tv_section_masked_number;
      TextView tvSectionMaskedNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionMaskedNumber == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new LayoutCreditCardItemBinding((LinearLayout) rootView, content, binding_iBankCard,
          ivCardIcon, ivCardStatusIcon, ivExpand, ivSectionCardStatusIcon, llCardStatusInfo,
          llContent, llSection, tvCardStatus, tvDeleteCard, tvExpireDate, tvMaskedLabel,
          tvMaskedNumber, tvReadMore, tvSectionExpireDate, tvSectionMaskedNumber);
    }
    // Example: if tv_read_more is absent, the eleven earlier lookups succeed and id holds
    // R.id.tv_read_more at the break. getResourceName turns that number into a name of the form
    // package:id/tv_read_more, which ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
