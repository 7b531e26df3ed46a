/*
 * Binds the receipt search dialog layout, whose root is a ConstraintLayout holding a load-more
 * button, a close image, a search header, a NestedScrollView of content, an AnimateRecyclerView of
 * suggestion items and a search text input layout with its edit text. inflate creates the view
 * tree and passes its root to bind. bind resolves the seven children by id and returns them
 * together, or throws naming the first missing id. This is the only receipt binding here with a
 * ConstraintLayout root, so getRoot() returns that type.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.animaterecycleview.AnimateRecyclerView;

public final class FragmentReceiptSearchDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llSearchHeader;

  @NonNull
  public final NestedScrollView nsvSearchContent;

  /**
   * Typed as the app's AnimateRecyclerView rather than a plain RecyclerView, so the view under
   * R.id.rv_receipt_suggestion_item must be that class or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AnimateRecyclerView rvReceiptSuggestionItem;

  @NonNull
  public final TextInputEditText tietSearch;

  /**
   * tilSearch and tietSearch are found separately by their own ids; bind makes no check of how the
   * two are nested in the layout.
   */
  @NonNull
  public final TextInputLayout tilSearch;

  private FragmentReceiptSearchDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull ImageView ivClose,
      @NonNull LinearLayout llSearchHeader, @NonNull NestedScrollView nsvSearchContent,
      @NonNull AnimateRecyclerView rvReceiptSuggestionItem, @NonNull TextInputEditText tietSearch,
      @NonNull TextInputLayout tilSearch) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.ivClose = ivClose;
    this.llSearchHeader = llSearchHeader;
    this.nsvSearchContent = nsvSearchContent;
    this.rvReceiptSuggestionItem = rvReceiptSuggestionItem;
    this.tietSearch = tietSearch;
    this.tilSearch = tilSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReceiptSearchDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReceiptSearchDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; attaching waits for the check below.
    View root = inflater.inflate(R.layout.fragment_receipt_search_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReceiptSearchDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // id is recorded before each lookup so a break leaves it naming the absent view;
      // btn_load_more is checked first and til_search last.
      id = R.id.btn_load_more;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_search_header;
      LinearLayout llSearchHeader = ViewBindings.findChildViewById(rootView, id);
      if (llSearchHeader == null) {
        break missingId;
      }

      id = R.id.nsv_search_content;
      NestedScrollView nsvSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvSearchContent == null) {
        break missingId;
      }

      id = R.id.rv_receipt_suggestion_item;
      AnimateRecyclerView rvReceiptSuggestionItem = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiptSuggestionItem == null) {
        break missingId;
      }

      id = R.id.tiet_search;
      TextInputEditText tietSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietSearch == null) {
        break missingId;
      }

      id = R.id.til_search;
      TextInputLayout tilSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilSearch == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null; the cast requires the layout root
      // to be a ConstraintLayout.
      return new FragmentReceiptSearchDialogBinding((ConstraintLayout) rootView, btnLoadMore,
          ivClose, llSearchHeader, nsvSearchContent, rvReceiptSuggestionItem, tietSearch, tilSearch);
    }
    // Turns the id of the first missing view into its full resource name so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
