/*
 * Binds the fragment_login layout, whose RelativeLayout root holds a scroll view, header and
 * footer sections, three fragment containers, a loading indicator, an error area and text links.
 * inflate produces the tree, and bind resolves fourteen child views by id in a fixed sequence. It
 * stops at the first one that is absent and throws an exception that names it. Only when every
 * lookup succeeds does the private constructor run, so a returned binding holds no null child
 * field.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout footerLoginLayout;

  /**
   * This field and the two that follow are FragmentContainerView hosts; bind checks that they
   * exist but does not touch any fragments placed in them.
   */
  @NonNull
  public final FragmentContainerView fragBtnMoveOn;

  @NonNull
  public final FragmentContainerView fragSecurityCode;

  @NonNull
  public final FragmentContainerView frgLoginPhoneNumber;

  @NonNull
  public final LinearLayout headerLoginLayout;

  @NonNull
  public final LinearLayout layoutNoInternetWrapper;

  /**
   * Although it is listed among the children, this is the root view itself cast to RelativeLayout,
   * so it is the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout linearLoginLayout;

  @NonNull
  public final LinearLayout llLoginWrapper;

  @NonNull
  public final LinearLayout llTopContent;

  @NonNull
  public final ScrollView loginScrollView;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  @NonNull
  public final LinearLayout openBottomSheetWrapper;

  @NonNull
  public final TextView tvBackToNumber;

  @NonNull
  public final TextView tvErrorTitle;

  @NonNull
  public final TextView tvOpenBottomSheet;

  /**
   * Takes sixteen views in the same order as the fields, and bind passes them by position.
   * Reordering parameters here without updating that call would still compile and would swap views
   * of the same type, such as the LinearLayout arguments.
   */
  private FragmentLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout footerLoginLayout, @NonNull FragmentContainerView fragBtnMoveOn,
      @NonNull FragmentContainerView fragSecurityCode,
      @NonNull FragmentContainerView frgLoginPhoneNumber, @NonNull LinearLayout headerLoginLayout,
      @NonNull LinearLayout layoutNoInternetWrapper, @NonNull RelativeLayout linearLoginLayout,
      @NonNull LinearLayout llLoginWrapper, @NonNull LinearLayout llTopContent,
      @NonNull ScrollView loginScrollView, @NonNull LinearProgressIndicator lpiLoading,
      @NonNull LinearLayout openBottomSheetWrapper, @NonNull TextView tvBackToNumber,
      @NonNull TextView tvErrorTitle, @NonNull TextView tvOpenBottomSheet) {
    this.rootView = rootView;
    this.footerLoginLayout = footerLoginLayout;
    this.fragBtnMoveOn = fragBtnMoveOn;
    this.fragSecurityCode = fragSecurityCode;
    this.frgLoginPhoneNumber = frgLoginPhoneNumber;
    this.headerLoginLayout = headerLoginLayout;
    this.layoutNoInternetWrapper = layoutNoInternetWrapper;
    this.linearLoginLayout = linearLoginLayout;
    this.llLoginWrapper = llLoginWrapper;
    this.llTopContent = llTopContent;
    this.loginScrollView = loginScrollView;
    this.lpiLoading = lpiLoading;
    this.openBottomSheetWrapper = openBottomSheetWrapper;
    this.tvBackToNumber = tvBackToNumber;
    this.tvErrorTitle = tvErrorTitle;
    this.tvOpenBottomSheet = tvOpenBottomSheet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the layout root is inflated on its own and not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // Attaching after inflation keeps the returned binding rooted at the login layout even when a
    // parent is given; a true flag with a null parent fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      // The lookup order decides the reported id: if both fragSecurityCode and tv_error_title are
      // absent, id holds fragSecurityCode when the block is left, so that is the one named.
      id = R.id.footer_login_layout;
      LinearLayout footerLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLoginLayout == null) {
        break missingId;
      }

      id = R.id.fragBtnMoveOn;
      FragmentContainerView fragBtnMoveOn = ViewBindings.findChildViewById(rootView, id);
      if (fragBtnMoveOn == null) {
        break missingId;
      }

      id = R.id.fragSecurityCode;
      FragmentContainerView fragSecurityCode = ViewBindings.findChildViewById(rootView, id);
      if (fragSecurityCode == null) {
        break missingId;
      }

      id = R.id.frgLoginPhoneNumber;
      FragmentContainerView frgLoginPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (frgLoginPhoneNumber == null) {
        break missingId;
      }

      id = R.id.header_login_layout;
      LinearLayout headerLoginLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLoginLayout == null) {
        break missingId;
      }

      id = R.id.layoutNoInternetWrapper;
      LinearLayout layoutNoInternetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoInternetWrapper == null) {
        break missingId;
      }

      // There is no lookup and no change to id here, so if this cast fails, the ClassCastException
      // surfaces instead of the missing-view message; the root must be a RelativeLayout.
      RelativeLayout linearLoginLayout = (RelativeLayout) rootView;

      id = R.id.llLoginWrapper;
      LinearLayout llLoginWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llLoginWrapper == null) {
        break missingId;
      }

      id = R.id.ll_top_content;
      LinearLayout llTopContent = ViewBindings.findChildViewById(rootView, id);
      if (llTopContent == null) {
        break missingId;
      }

      id = R.id.login_scroll_view;
      ScrollView loginScrollView = ViewBindings.findChildViewById(rootView, id);
      if (loginScrollView == null) {
        break missingId;
      }

      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.open_bottom_sheet_wrapper;
      LinearLayout openBottomSheetWrapper = ViewBindings.findChildViewById(rootView, id);
      if (openBottomSheetWrapper == null) {
        break missingId;
      }

      id = R.id.tv_back_to_number;
      TextView tvBackToNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToNumber == null) {
        break missingId;
      }

      id = R.id.tv_error_title;
      TextView tvErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTitle == null) {
        break missingId;
      }

      id = R.id.tvOpenBottomSheet;
      TextView tvOpenBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenBottomSheet == null) {
        break missingId;
      }

      // By this point every local is non-null; the root is passed twice, once as rootView and once
      // as linearLoginLayout.
      return new FragmentLoginBinding((RelativeLayout) rootView, footerLoginLayout, fragBtnMoveOn,
          fragSecurityCode, frgLoginPhoneNumber, headerLoginLayout, layoutNoInternetWrapper,
          linearLoginLayout, llLoginWrapper, llTopContent, loginScrollView, lpiLoading,
          openBottomSheetWrapper, tvBackToNumber, tvErrorTitle, tvOpenBottomSheet);
    }
    // getResourceName converts the saved int id into its package-qualified name, so the message
    // carries a readable name rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
