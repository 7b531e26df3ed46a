/*
 * Binds the fragment_payment_info layout by inflating it and then storing nine children of its
 * RelativeLayout root in final fields. Two of these, iNoCreditCard and iPaymentInfo, are included
 * sub-layouts. For those, bind finds the container view and passes it to
 * LayoutAlertInfoBinding.bind or LayoutPaymentInfoBinding.bind, and keeps the nested binding
 * object rather than the raw view. The lookups run in a fixed order, and the first absent id ends
 * bind with a NullPointerException that names it.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout cardHeaderWrapper;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final LinearLayout cardWrap;

  @NonNull
  public final LinearLayout content;

  /**
   * Holds a nested binding, so views inside the included layout are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final LayoutAlertInfoBinding iNoCreditCard;

  @NonNull
  public final LayoutPaymentInfoBinding iPaymentInfo;

  @NonNull
  public final RecyclerView rvCreditCards;

  /**
   * Called only from bind once every lookup and both nested binds have succeeded.
   */
  private FragmentPaymentInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView btnExpand, @NonNull LinearLayout cardHeaderWrapper,
      @NonNull TextView cardTitle, @NonNull LinearLayout cardWrap, @NonNull LinearLayout content,
      @NonNull LayoutAlertInfoBinding iNoCreditCard, @NonNull LayoutPaymentInfoBinding iPaymentInfo,
      @NonNull RecyclerView rvCreditCards) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.btnExpand = btnExpand;
    this.cardHeaderWrapper = cardHeaderWrapper;
    this.cardTitle = cardTitle;
    this.cardWrap = cardWrap;
    this.content = content;
    this.iNoCreditCard = iNoCreditCard;
    this.iPaymentInfo = iPaymentInfo;
    this.rvCreditCards = rvCreditCards;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand, so a true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.cardHeaderWrapper;
      LinearLayout cardHeaderWrapper = ViewBindings.findChildViewById(rootView, id);
      if (cardHeaderWrapper == null) {
        break missingId;
      }

      id = R.id.cardTitle;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.cardWrap;
      LinearLayout cardWrap = ViewBindings.findChildViewById(rootView, id);
      if (cardWrap == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iNoCreditCard;
      // Typed as a plain View because only the container is needed here; the nested bind works out
      // the types of its children.
      View iNoCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (iNoCreditCard == null) {
        break missingId;
      }
      // Runs before the iPaymentInfo and rvCreditCards lookups, so any exception from this call
      // comes out ahead of those checks.
      LayoutAlertInfoBinding binding_iNoCreditCard = LayoutAlertInfoBinding.bind(iNoCreditCard);

      id = R.id.iPaymentInfo;
      View iPaymentInfo = ViewBindings.findChildViewById(rootView, id);
      if (iPaymentInfo == null) {
        break missingId;
      }
      LayoutPaymentInfoBinding binding_iPaymentInfo = LayoutPaymentInfoBinding.bind(iPaymentInfo);

      // The resource name is rv_credit_cards while the field is rvCreditCards, so renaming either
      // side means this line must change with it.
      id = R.id.rv_credit_cards;
      RecyclerView rvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCards == null) {
        break missingId;
      }

      return new FragmentPaymentInfoBinding((RelativeLayout) rootView, avatar, btnExpand,
          cardHeaderWrapper, cardTitle, cardWrap, content, binding_iNoCreditCard,
          binding_iPaymentInfo, rvCreditCards);
    }
    // Example: if avatar through content resolve but iNoCreditCard is absent, id is
    // R.id.iNoCreditCard, neither nested binding is built, and the message ends in
    // id/iNoCreditCard.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
