/*
 * Gives typed access to the views of the user page layout. inflate builds
 * R.layout.fragment_user_page and passes its root, a NestedScrollView, to bind. bind finds each
 * required child by ID, hands them all to the private constructor, and keeps them in final fields,
 * so callers read views from fields instead of searching the hierarchy again. The receipt section
 * is held as its own FragmentUserReceiptBinding, built from the view found under
 * R.id.receipt_view. Binding stops with an exception that names the first missing ID.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.cylalin.ep_consumer_app.R;

public final class FragmentUserPageBinding implements ViewBinding {
  /**
   * The top view of the layout; scrollViewUserPage refers to this same object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnCloseAccount;

  @NonNull
  public final MaterialButton btnLogOut;

  /**
   * These FragmentContainerView fields, with userPageAppbar, are containers for fragments; this
   * binding only finds them and places no fragment in them.
   */
  @NonNull
  public final FragmentContainerView frgGuestUserInfo;

  @NonNull
  public final FragmentContainerView frmCommunicationPref;

  @NonNull
  public final FragmentContainerView frmConsent;

  @NonNull
  public final FragmentContainerView frmContactInformation;

  @NonNull
  public final FragmentContainerView frmInterest;

  @NonNull
  public final FragmentContainerView frmPaymentInformation;

  @NonNull
  public final LinearLayout llComponentWrapper;

  @NonNull
  public final LinearLayout llGuestUser;

  @NonNull
  public final LinearLayout llPrivacyWrapper;

  @NonNull
  public final LinearLayout llTermWrapper;

  @NonNull
  public final LinearProgressIndicator lpiLoading;

  /**
   * A nested binding, not a plain view: reach the receipt's children through receiptView.tvTitle
   * and its sibling fields, and its card root through receiptView.getRoot().
   */
  @NonNull
  public final FragmentUserReceiptBinding receiptView;

  /**
   * The same object as rootView, taken by casting it in bind rather than by an ID lookup.
   */
  @NonNull
  public final NestedScrollView scrollViewUserPage;

  @NonNull
  public final TextView tvFaqSide;

  @NonNull
  public final TextView tvKundeService;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerm;

  @NonNull
  public final TextView tvVersionApp;

  @NonNull
  public final FragmentContainerView userPageAppbar;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after every
   * lookup returned a non-null view.
   */
  private FragmentUserPageBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnCloseAccount, @NonNull MaterialButton btnLogOut,
      @NonNull FragmentContainerView frgGuestUserInfo,
      @NonNull FragmentContainerView frmCommunicationPref, @NonNull FragmentContainerView frmConsent,
      @NonNull FragmentContainerView frmContactInformation,
      @NonNull FragmentContainerView frmInterest,
      @NonNull FragmentContainerView frmPaymentInformation,
      @NonNull LinearLayout llComponentWrapper, @NonNull LinearLayout llGuestUser,
      @NonNull LinearLayout llPrivacyWrapper, @NonNull LinearLayout llTermWrapper,
      @NonNull LinearProgressIndicator lpiLoading, @NonNull FragmentUserReceiptBinding receiptView,
      @NonNull NestedScrollView scrollViewUserPage, @NonNull TextView tvFaqSide,
      @NonNull TextView tvKundeService, @NonNull TextView tvPrivacy, @NonNull TextView tvTerm,
      @NonNull TextView tvVersionApp, @NonNull FragmentContainerView userPageAppbar) {
    this.rootView = rootView;
    this.btnCloseAccount = btnCloseAccount;
    this.btnLogOut = btnLogOut;
    this.frgGuestUserInfo = frgGuestUserInfo;
    this.frmCommunicationPref = frmCommunicationPref;
    this.frmConsent = frmConsent;
    this.frmContactInformation = frmContactInformation;
    this.frmInterest = frmInterest;
    this.frmPaymentInformation = frmPaymentInformation;
    this.llComponentWrapper = llComponentWrapper;
    this.llGuestUser = llGuestUser;
    this.llPrivacyWrapper = llPrivacyWrapper;
    this.llTermWrapper = llTermWrapper;
    this.lpiLoading = lpiLoading;
    this.receiptView = receiptView;
    this.scrollViewUserPage = scrollViewUserPage;
    this.tvFaqSide = tvFaqSide;
    this.tvKundeService = tvKundeService;
    this.tvPrivacy = tvPrivacy;
    this.tvTerm = tvTerm;
    this.tvVersionApp = tvVersionApp;
    this.userPageAppbar = userPageAppbar;
  }

  /**
   * Returns the scroll view that wraps the whole page; this is the view to attach to a parent or
   * hand to whatever hosts the page.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater even when not attaching, so the root's layout attributes are
   * resolved against it. The view is added here only when attachToParent is true, and parent must
   * then be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order from btnCloseAccount to user_page_appbar, and the first null
   * stops the block. For example, if both btnLogOut and tvTerm are absent, the exception names
   * only btnLogOut, and tvTerm is never searched for.
   */
  @NonNull
  public static FragmentUserPageBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its ID for the error below.
    int id;
    missingId: {
      id = R.id.btnCloseAccount;
      // findChildViewById searches the views beneath rootView and not rootView itself, which is
      // why the reference to the root is taken by a cast instead.
      MaterialButton btnCloseAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseAccount == null) {
        break missingId;
      }

      id = R.id.btnLogOut;
      MaterialButton btnLogOut = ViewBindings.findChildViewById(rootView, id);
      if (btnLogOut == null) {
        break missingId;
      }

      id = R.id.frgGuestUserInfo;
      FragmentContainerView frgGuestUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (frgGuestUserInfo == null) {
        break missingId;
      }

      id = R.id.frmCommunicationPref;
      FragmentContainerView frmCommunicationPref = ViewBindings.findChildViewById(rootView, id);
      if (frmCommunicationPref == null) {
        break missingId;
      }

      id = R.id.frmConsent;
      FragmentContainerView frmConsent = ViewBindings.findChildViewById(rootView, id);
      if (frmConsent == null) {
        break missingId;
      }

      id = R.id.frmContactInformation;
      FragmentContainerView frmContactInformation = ViewBindings.findChildViewById(rootView, id);
      if (frmContactInformation == null) {
        break missingId;
      }

      id = R.id.frmInterest;
      FragmentContainerView frmInterest = ViewBindings.findChildViewById(rootView, id);
      if (frmInterest == null) {
        break missingId;
      }

      id = R.id.frmPaymentInformation;
      FragmentContainerView frmPaymentInformation = ViewBindings.findChildViewById(rootView, id);
      if (frmPaymentInformation == null) {
        break missingId;
      }

      id = R.id.llComponentWrapper;
      LinearLayout llComponentWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llComponentWrapper == null) {
        break missingId;
      }

      id = R.id.llGuestUser;
      LinearLayout llGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (llGuestUser == null) {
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

      id = R.id.lpiLoading;
      LinearProgressIndicator lpiLoading = ViewBindings.findChildViewById(rootView, id);
      if (lpiLoading == null) {
        break missingId;
      }

      id = R.id.receipt_view;
      // Typed as a plain View because it is the root of the included receipt layout; that root
      // must carry the id receipt_view for this lookup to find it.
      View receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }
      // If a view inside the receipt card is missing, the exception comes from
      // FragmentUserReceiptBinding.bind and names that inner ID, not one from this layout.
      FragmentUserReceiptBinding binding_receiptView = FragmentUserReceiptBinding.bind(receiptView);

      // Cast, not looked up; a root of any other type throws ClassCastException here.
      NestedScrollView scrollViewUserPage = (NestedScrollView) rootView;

      id = R.id.tvFaqSide;
      TextView tvFaqSide = ViewBindings.findChildViewById(rootView, id);
      if (tvFaqSide == null) {
        break missingId;
      }

      id = R.id.tvKundeService;
      TextView tvKundeService = ViewBindings.findChildViewById(rootView, id);
      if (tvKundeService == null) {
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

      id = R.id.tvVersionApp;
      TextView tvVersionApp = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionApp == null) {
        break missingId;
      }

      id = R.id.user_page_appbar;
      FragmentContainerView userPageAppbar = ViewBindings.findChildViewById(rootView, id);
      if (userPageAppbar == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so each argument is non-null.
      return new FragmentUserPageBinding((NestedScrollView) rootView, btnCloseAccount, btnLogOut,
          frgGuestUserInfo, frmCommunicationPref, frmConsent, frmContactInformation, frmInterest,
          frmPaymentInformation, llComponentWrapper, llGuestUser, llPrivacyWrapper, llTermWrapper,
          lpiLoading, binding_receiptView, scrollViewUserPage, tvFaqSide, tvKundeService, tvPrivacy,
          tvTerm, tvVersionApp, userPageAppbar);
    }
    // getResourceName turns the numeric ID held in id into its package:id/name form, so the
    // message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
