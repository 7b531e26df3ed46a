/*
 * Gives typed, non-null access to the views of the product detail layout so callers read fields
 * instead of repeating ID lookups. Either inflate overload builds the layout without attaching it,
 * adds it to the given parent only on request, and passes the root to bind. bind resolves each
 * required child by ID in a fixed order and constructs the binding only when every lookup
 * succeeds; otherwise it throws, naming the first ID that was not found. After construction all
 * references are final, so a binding always points at the one hierarchy it was bound to.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.islamkhsh.CardSliderViewPager;
import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.FlowLayout;
import com.cylalin.ep_consumer_app.widgets.pageindicator.PageIndicator;

/**
 * An instance exists only if bind found every view, so none of the public fields is null; the
 * class adds no behaviour beyond holding these references.
 */
public final class FragmentProductDetailBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts its argument to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException, and only after all child lookups have
   * passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnSeeAllFeedBack;

  @NonNull
  public final ConstraintLayout ctlTopButtonWrap;

  @NonNull
  public final FlowLayout flDescription;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCatIcon;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStorage;

  @NonNull
  public final ImageView ivStoreStock;

  @NonNull
  public final LinearLayout llDocumentationWrap;

  /**
   * Typed as ConstraintLayout even though it shares the ll prefix of the LinearLayout fields, so
   * code that casts it or builds LinearLayout params for its children will fail at runtime.
   */
  @NonNull
  public final ConstraintLayout llImageWrapper;

  @NonNull
  public final LinearLayout llInfoWrapper;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llProductReviewWrap;

  @NonNull
  public final LinearLayout llProductVariantWrap;

  /**
   * Holds a FragmentContainerView, so what appears inside it comes from whatever fragment is
   * placed in that container, not from this binding.
   */
  @NonNull
  public final FragmentContainerView notificationAppbar;

  @NonNull
  public final NestedScrollView nsvProductDetail;

  @NonNull
  public final PageIndicator pageIndicator;

  @NonNull
  public final Spinner spReviewFilter;

  @NonNull
  public final TextView tvAllStock;

  @NonNull
  public final TextView tvAtStore;

  @NonNull
  public final TextView tvCatTitle;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNormalPrice;

  @NonNull
  public final TextView tvOnlineStorageLabel;

  @NonNull
  public final TextView tvOtherStore;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TextView tvReviewCountSummary;

  @NonNull
  public final TextView tvReviewNo;

  @NonNull
  public final TextView tvSaved;

  @NonNull
  public final TextView tvShortDescription;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvStoreStockLabel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CardSliderViewPager vpgProdImage;

  /**
   * Private, so bind is the only caller, and it passes values already checked for null. Many
   * parameters share a type (the TextViews alone number 17), so a reordering here or in bind's
   * call would still compile but wire one view into another's field.
   */
  private FragmentProductDetailBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton btnSeeAllFeedBack, @NonNull ConstraintLayout ctlTopButtonWrap,
      @NonNull FlowLayout flDescription, @NonNull ImageView ivBack, @NonNull ImageView ivCatIcon,
      @NonNull ImageView ivSave, @NonNull ImageView ivShare, @NonNull ImageView ivStar,
      @NonNull ImageView ivStorage, @NonNull ImageView ivStoreStock,
      @NonNull LinearLayout llDocumentationWrap, @NonNull ConstraintLayout llImageWrapper,
      @NonNull LinearLayout llInfoWrapper, @NonNull LinearLayout llProductDetail,
      @NonNull LinearLayout llProductReviewWrap, @NonNull LinearLayout llProductVariantWrap,
      @NonNull FragmentContainerView notificationAppbar, @NonNull NestedScrollView nsvProductDetail,
      @NonNull PageIndicator pageIndicator, @NonNull Spinner spReviewFilter,
      @NonNull TextView tvAllStock, @NonNull TextView tvAtStore, @NonNull TextView tvCatTitle,
      @NonNull TextView tvDescription, @NonNull TextView tvNormalPrice,
      @NonNull TextView tvOnlineStorageLabel, @NonNull TextView tvOtherStore,
      @NonNull TextView tvPrice, @NonNull TextView tvReadMore, @NonNull TextView tvReviewCount,
      @NonNull TextView tvReviewCountSummary, @NonNull TextView tvReviewNo,
      @NonNull TextView tvSaved, @NonNull TextView tvShortDescription, @NonNull TextView tvStock,
      @NonNull TextView tvStoreStockLabel, @NonNull TextView tvTitle,
      @NonNull CardSliderViewPager vpgProdImage) {
    this.rootView = rootView;
    this.btnSeeAllFeedBack = btnSeeAllFeedBack;
    this.ctlTopButtonWrap = ctlTopButtonWrap;
    this.flDescription = flDescription;
    this.ivBack = ivBack;
    this.ivCatIcon = ivCatIcon;
    this.ivSave = ivSave;
    this.ivShare = ivShare;
    this.ivStar = ivStar;
    this.ivStorage = ivStorage;
    this.ivStoreStock = ivStoreStock;
    this.llDocumentationWrap = llDocumentationWrap;
    this.llImageWrapper = llImageWrapper;
    this.llInfoWrapper = llInfoWrapper;
    this.llProductDetail = llProductDetail;
    this.llProductReviewWrap = llProductReviewWrap;
    this.llProductVariantWrap = llProductVariantWrap;
    this.notificationAppbar = notificationAppbar;
    this.nsvProductDetail = nsvProductDetail;
    this.pageIndicator = pageIndicator;
    this.spReviewFilter = spReviewFilter;
    this.tvAllStock = tvAllStock;
    this.tvAtStore = tvAtStore;
    this.tvCatTitle = tvCatTitle;
    this.tvDescription = tvDescription;
    this.tvNormalPrice = tvNormalPrice;
    this.tvOnlineStorageLabel = tvOnlineStorageLabel;
    this.tvOtherStore = tvOtherStore;
    this.tvPrice = tvPrice;
    this.tvReadMore = tvReadMore;
    this.tvReviewCount = tvReviewCount;
    this.tvReviewCountSummary = tvReviewCountSummary;
    this.tvReviewNo = tvReviewNo;
    this.tvSaved = tvSaved;
    this.tvShortDescription = tvShortDescription;
    this.tvStock = tvStock;
    this.tvStoreStockLabel = tvStoreStockLabel;
    this.tvTitle = tvTitle;
    this.vpgProdImage = vpgProdImage;
  }

  /**
   * Returns the same stored root on every call; the FrameLayout return type narrows the View that
   * ViewBinding declares, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, LayoutInflater cannot turn the layout
   * root's layout_* attributes into LayoutParams, so the root has none until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested: passing the parent still
    // lets the root's LayoutParams be built from it, and LayoutInflater then returns the layout
    // root rather than the parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // If attachToParent is true but parent is null, addView throws NullPointerException; the
    // one-argument overload avoids this by passing false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these IDs, not only one returned by inflate; each
   * lookup goes through ViewBindings.findChildViewById on rootView.
   */
  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // The labeled block turns each null check into an early exit: id still holds the ID just
    // tried, and because the block's last statement returns, code after the block runs only on
    // failure. Example: if btnSeeAllFeedBack is found but ctlTopButtonWrap is not, the break
    // leaves id equal to R.id.ctlTopButtonWrap and the error names that resource.
    missingId: {
      id = R.id.btnSeeAllFeedBack;
      MaterialButton btnSeeAllFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (btnSeeAllFeedBack == null) {
        break missingId;
      }

      id = R.id.ctlTopButtonWrap;
      ConstraintLayout ctlTopButtonWrap = ViewBindings.findChildViewById(rootView, id);
      if (ctlTopButtonWrap == null) {
        break missingId;
      }

      id = R.id.flDescription;
      FlowLayout flDescription = ViewBindings.findChildViewById(rootView, id);
      if (flDescription == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCatIcon;
      ImageView ivCatIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCatIcon == null) {
        break missingId;
      }

      id = R.id.ivSave;
      ImageView ivSave = ViewBindings.findChildViewById(rootView, id);
      if (ivSave == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.ivStorage;
      ImageView ivStorage = ViewBindings.findChildViewById(rootView, id);
      if (ivStorage == null) {
        break missingId;
      }

      id = R.id.ivStoreStock;
      ImageView ivStoreStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreStock == null) {
        break missingId;
      }

      id = R.id.llDocumentationWrap;
      LinearLayout llDocumentationWrap = ViewBindings.findChildViewById(rootView, id);
      if (llDocumentationWrap == null) {
        break missingId;
      }

      id = R.id.llImageWrapper;
      ConstraintLayout llImageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llImageWrapper == null) {
        break missingId;
      }

      id = R.id.llInfoWrapper;
      LinearLayout llInfoWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llInfoWrapper == null) {
        break missingId;
      }

      id = R.id.llProductDetail;
      LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.llProductReviewWrap;
      LinearLayout llProductReviewWrap = ViewBindings.findChildViewById(rootView, id);
      if (llProductReviewWrap == null) {
        break missingId;
      }

      id = R.id.llProductVariantWrap;
      LinearLayout llProductVariantWrap = ViewBindings.findChildViewById(rootView, id);
      if (llProductVariantWrap == null) {
        break missingId;
      }

      // The resource ID is spelled with underscores while the field is camel case, so searching
      // the layout XML for the field name will not find this view.
      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      // Same split as above: the layout ID is nsv_product_detail, the field nsvProductDetail.
      id = R.id.nsv_product_detail;
      NestedScrollView nsvProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvProductDetail == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      PageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.spReviewFilter;
      Spinner spReviewFilter = ViewBindings.findChildViewById(rootView, id);
      if (spReviewFilter == null) {
        break missingId;
      }

      id = R.id.tvAllStock;
      TextView tvAllStock = ViewBindings.findChildViewById(rootView, id);
      if (tvAllStock == null) {
        break missingId;
      }

      id = R.id.tvAtStore;
      TextView tvAtStore = ViewBindings.findChildViewById(rootView, id);
      if (tvAtStore == null) {
        break missingId;
      }

      id = R.id.tvCatTitle;
      TextView tvCatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCatTitle == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNormalPrice;
      TextView tvNormalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNormalPrice == null) {
        break missingId;
      }

      id = R.id.tvOnlineStorageLabel;
      TextView tvOnlineStorageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineStorageLabel == null) {
        break missingId;
      }

      id = R.id.tvOtherStore;
      TextView tvOtherStore = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherStore == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvReadMore;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tvReviewCount;
      TextView tvReviewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCount == null) {
        break missingId;
      }

      id = R.id.tvReviewCountSummary;
      TextView tvReviewCountSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewCountSummary == null) {
        break missingId;
      }

      id = R.id.tvReviewNo;
      TextView tvReviewNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewNo == null) {
        break missingId;
      }

      id = R.id.tvSaved;
      TextView tvSaved = ViewBindings.findChildViewById(rootView, id);
      if (tvSaved == null) {
        break missingId;
      }

      id = R.id.tvShortDescription;
      TextView tvShortDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvShortDescription == null) {
        break missingId;
      }

      id = R.id.tvStock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tvStoreStockLabel;
      TextView tvStoreStockLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreStockLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vpgProdImage;
      CardSliderViewPager vpgProdImage = ViewBindings.findChildViewById(rootView, id);
      if (vpgProdImage == null) {
        break missingId;
      }

      // Reached only when all 38 children are non-null; the root cast happens here, after the
      // lookups, so a wrong root type gives a ClassCastException rather than the missing-view
      // message. Argument order must match the constructor's parameter order one for one.
      return new FragmentProductDetailBinding((FrameLayout) rootView, btnSeeAllFeedBack,
          ctlTopButtonWrap, flDescription, ivBack, ivCatIcon, ivSave, ivShare, ivStar, ivStorage,
          ivStoreStock, llDocumentationWrap, llImageWrapper, llInfoWrapper, llProductDetail,
          llProductReviewWrap, llProductVariantWrap, notificationAppbar, nsvProductDetail,
          pageIndicator, spReviewFilter, tvAllStock, tvAtStore, tvCatTitle, tvDescription,
          tvNormalPrice, tvOnlineStorageLabel, tvOtherStore, tvPrice, tvReadMore, tvReviewCount,
          tvReviewCountSummary, tvReviewNo, tvSaved, tvShortDescription, tvStock,
          tvStoreStockLabel, tvTitle, vpgProdImage);
    }
    // Converts the int ID kept from the failed lookup into its full resource name for the message;
    // if these resources do not know the ID, getResourceName throws Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tvPrice produces a message ending in id/tvPrice; the type is
    // NullPointerException, so the message is what tells this failure apart from other null
    // errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
