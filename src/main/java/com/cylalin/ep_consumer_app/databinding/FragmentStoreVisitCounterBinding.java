/*
 * Holds typed references to the views of the store visit counter layout. Its LinearLayout root is
 * also exposed as llStoreVisitCounter. The inflate overloads inflate that layout and pass its root
 * to bind, and bind can also be called directly on an existing view. bind finds each required
 * child by id and either returns a binding whose fields are all non-null or throws naming the
 * first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.cylalin.ep_consumer_app.R;

/**
 * Built only by bind through the private constructor; rootView and llStoreVisitCounter refer to
 * the same object.
 */
public final class FragmentStoreVisitCounterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCounterImage;

  @NonNull
  public final ImageView ivCounterImageOnStamp;

  @NonNull
  public final LinearLayout llCounterIconWrap;

  @NonNull
  public final LinearLayout llCounterIconWrapOnStamp;

  @NonNull
  public final LinearLayout llCounterOnStampPage;

  /**
   * Same object as rootView, so a change made through either reference applies to one view.
   */
  @NonNull
  public final LinearLayout llStoreVisitCounter;

  @NonNull
  public final MaterialCardView mcCounterOnHomePage;

  @NonNull
  public final TextView tvCounterDetail;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final TextView tvCounterTitle;

  @NonNull
  public final TextView tvStampCounterDetail;

  /**
   * Receives the root twice, once as rootView and once as llStoreVisitCounter, and stores both
   * without checks.
   */
  private FragmentStoreVisitCounterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCounterImage, @NonNull ImageView ivCounterImageOnStamp,
      @NonNull LinearLayout llCounterIconWrap, @NonNull LinearLayout llCounterIconWrapOnStamp,
      @NonNull LinearLayout llCounterOnStampPage, @NonNull LinearLayout llStoreVisitCounter,
      @NonNull MaterialCardView mcCounterOnHomePage, @NonNull TextView tvCounterDetail,
      @NonNull TextView tvCounterName, @NonNull TextView tvCounterTitle,
      @NonNull TextView tvStampCounterDetail) {
    this.rootView = rootView;
    this.ivCounterImage = ivCounterImage;
    this.ivCounterImageOnStamp = ivCounterImageOnStamp;
    this.llCounterIconWrap = llCounterIconWrap;
    this.llCounterIconWrapOnStamp = llCounterIconWrapOnStamp;
    this.llCounterOnStampPage = llCounterOnStampPage;
    this.llStoreVisitCounter = llStoreVisitCounter;
    this.mcCounterOnHomePage = mcCounterOnHomePage;
    this.tvCounterDetail = tvCounterDetail;
    this.tvCounterName = tvCounterName;
    this.tvCounterTitle = tvCounterTitle;
    this.tvStampCounterDetail = tvStampCounterDetail;
  }

  /**
   * Returns the view bind received, which is identical to llStoreVisitCounter.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, which leaves the caller to place the
   * root.
   */
  @NonNull
  public static FragmentStoreVisitCounterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent without attaching, then adds the root to parent only when asked.
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentStoreVisitCounterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root, which bind requires; attaching
    // through inflate would return parent instead.
    View root = inflater.inflate(R.layout.fragment_store_visit_counter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks five children, takes the root by cast without a lookup, then checks the remaining four.
   * The first absent id stops the search, so if llCounterIconWrap and tvCounterName are both
   * missing, only llCounterIconWrap is reported.
   */
  @NonNull
  public static FragmentStoreVisitCounterBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the failed lookup and skips the return below.
    missingId: {
      id = R.id.ivCounterImage;
      ImageView ivCounterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterImage == null) {
        break missingId;
      }

      id = R.id.ivCounterImageOnStamp;
      ImageView ivCounterImageOnStamp = ViewBindings.findChildViewById(rootView, id);
      if (ivCounterImageOnStamp == null) {
        break missingId;
      }

      id = R.id.llCounterIconWrap;
      LinearLayout llCounterIconWrap = ViewBindings.findChildViewById(rootView, id);
      if (llCounterIconWrap == null) {
        break missingId;
      }

      id = R.id.llCounterIconWrapOnStamp;
      LinearLayout llCounterIconWrapOnStamp = ViewBindings.findChildViewById(rootView, id);
      if (llCounterIconWrapOnStamp == null) {
        break missingId;
      }

      id = R.id.llCounterOnStampPage;
      LinearLayout llCounterOnStampPage = ViewBindings.findChildViewById(rootView, id);
      if (llCounterOnStampPage == null) {
        break missingId;
      }

      // The root view itself is the store visit counter layout.
      LinearLayout llStoreVisitCounter = (LinearLayout) rootView;

      id = R.id.mcCounterOnHomePage;
      MaterialCardView mcCounterOnHomePage = ViewBindings.findChildViewById(rootView, id);
      if (mcCounterOnHomePage == null) {
        break missingId;
      }

      id = R.id.tvCounterDetail;
      TextView tvCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterDetail == null) {
        break missingId;
      }

      id = R.id.tvCounterName;
      TextView tvCounterName = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterName == null) {
        break missingId;
      }

      id = R.id.tvCounterTitle;
      TextView tvCounterTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterTitle == null) {
        break missingId;
      }

      id = R.id.tvStampCounterDetail;
      TextView tvStampCounterDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStampCounterDetail == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field; both casts give the same object as
      // llStoreVisitCounter.
      return new FragmentStoreVisitCounterBinding((LinearLayout) rootView, ivCounterImage,
          ivCounterImageOnStamp, llCounterIconWrap, llCounterIconWrapOnStamp, llCounterOnStampPage,
          llStoreVisitCounter, mcCounterOnHomePage, tvCounterDetail, tvCounterName, tvCounterTitle,
          tvStampCounterDetail);
    }
    // id still holds the value assigned just before the failing lookup, so the resource name
    // identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
