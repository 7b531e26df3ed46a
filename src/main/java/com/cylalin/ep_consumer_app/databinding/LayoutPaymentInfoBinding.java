/*
 * Gives typed access to the layout_payment_info views: the root LinearLayout, exposed both through
 * getRoot and as llPaymentInfoWrapper, and the tvReadMore text. inflate creates the layout
 * unattached, adds it to the parent when asked, and hands it to bind. bind looks up each required
 * child by id and either builds the holder or throws, naming the id that was missing.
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

public final class LayoutPaymentInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPaymentInfoWrapper;

  @NonNull
  public final TextView tvReadMore;

  private LayoutPaymentInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPaymentInfoWrapper, @NonNull TextView tvReadMore) {
    this.rootView = rootView;
    this.llPaymentInfoWrapper = llPaymentInfoWrapper;
    this.tvReadMore = tvReadMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPaymentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind casts; the optional
    // addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_payment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPaymentInfoBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup, the labelled block jumps to the shared error path, and id still holds
    // the id being searched. The wrapper needs no lookup because it is the root cast to
    // LinearLayout.
    missingId: {
      LinearLayout llPaymentInfoWrapper = (LinearLayout) rootView;

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      return new LayoutPaymentInfoBinding((LinearLayout) rootView, llPaymentInfoWrapper,
          tvReadMore);
    }
    // getResourceName turns the numeric id into a name such as
    // com.cylalin.ep_consumer_app:id/tvReadMore, so the NullPointerException says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
