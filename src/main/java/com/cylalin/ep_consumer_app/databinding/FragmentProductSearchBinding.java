/*
 * Binds the fragment_product_search layout to fifteen typed public fields plus a private
 * ConstraintLayout root, among them a Material text input pair, two scroll containers and an
 * AnimateRecyclerView from the app's widgets package. Control runs from an inflate overload
 * through bind, which resolves each id in a fixed order, to the private constructor that only
 * stores the views. A missing id ends binding with a NullPointerException naming it. Otherwise
 * every field is non-null for the life of the object, so callers may use them without checks.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

public final class FragmentProductSearchBinding implements ViewBinding {
  /**
   * The same object as the rootView handed to bind, narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLoadMore;

  @NonNull
  public final ConstraintLayout ctlSearchBoxWrap;

  @NonNull
  public final ImageView ivQRIcon;

  @NonNull
  public final LinearLayout llDeals;

  @NonNull
  public final LinearLayout llProductSort;

  @NonNull
  public final LinearLayout llSearchBoxLine;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final MaterialButton mbSearchIcon;

  @NonNull
  public final NestedScrollView nsvProdSearchContent;

  /**
   * Typed as the app's AnimateRecyclerView; the lookup returns whatever view carries
   * rv_prod_search, so a different class there fails with ClassCastException inside bind, not with
   * the missing-view message.
   */
  @NonNull
  public final AnimateRecyclerView rvProdSearch;

  @NonNull
  public final HorizontalScrollView scTagWrapper;

  @NonNull
  public final TextInputEditText tietProdSearch;

  @NonNull
  public final TextInputLayout tilProdSearch;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSortType;

  /**
   * Receives the views in the same order bind finds them; adding or removing a parameter requires
   * matching changes to the fields and to the call at the end of bind.
   */
  private FragmentProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLoadMore, @NonNull ConstraintLayout ctlSearchBoxWrap,
      @NonNull ImageView ivQRIcon, @NonNull LinearLayout llDeals,
      @NonNull LinearLayout llProductSort, @NonNull LinearLayout llSearchBoxLine,
      @NonNull LinearLayout llShop, @NonNull MaterialButton mbSearchIcon,
      @NonNull NestedScrollView nsvProdSearchContent, @NonNull AnimateRecyclerView rvProdSearch,
      @NonNull HorizontalScrollView scTagWrapper, @NonNull TextInputEditText tietProdSearch,
      @NonNull TextInputLayout tilProdSearch, @NonNull TextView tvCancel,
      @NonNull TextView tvSortType) {
    this.rootView = rootView;
    this.btnLoadMore = btnLoadMore;
    this.ctlSearchBoxWrap = ctlSearchBoxWrap;
    this.ivQRIcon = ivQRIcon;
    this.llDeals = llDeals;
    this.llProductSort = llProductSort;
    this.llSearchBoxLine = llSearchBoxLine;
    this.llShop = llShop;
    this.mbSearchIcon = mbSearchIcon;
    this.nsvProdSearchContent = nsvProdSearchContent;
    this.rvProdSearch = rvProdSearch;
    this.scTagWrapper = scTagWrapper;
    this.tietProdSearch = tietProdSearch;
    this.tilProdSearch = tilProdSearch;
    this.tvCancel = tvCancel;
    this.tvSortType = tvSortType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container, equivalent to the three-argument overload
    // with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's own root rather than parent, which bind needs for
    // its cast; attachment, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.fragment_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order listed, and the first null leaves id set to that id for the message
    // below; for example, a layout lacking both llShop and tvCancel reports llShop.
    missingId: {
      // Ids and field names need not match exactly: the id btn_load_more fills btnLoadMore, and
      // nsv_prod_search_content fills nsvProdSearchContent.
      id = R.id.btn_load_more;
      MaterialButton btnLoadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLoadMore == null) {
        break missingId;
      }

      id = R.id.ctlSearchBoxWrap;
      ConstraintLayout ctlSearchBoxWrap = ViewBindings.findChildViewById(rootView, id);
      if (ctlSearchBoxWrap == null) {
        break missingId;
      }

      id = R.id.ivQRIcon;
      ImageView ivQRIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivQRIcon == null) {
        break missingId;
      }

      id = R.id.llDeals;
      LinearLayout llDeals = ViewBindings.findChildViewById(rootView, id);
      if (llDeals == null) {
        break missingId;
      }

      id = R.id.llProductSort;
      LinearLayout llProductSort = ViewBindings.findChildViewById(rootView, id);
      if (llProductSort == null) {
        break missingId;
      }

      id = R.id.llSearchBoxLine;
      LinearLayout llSearchBoxLine = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBoxLine == null) {
        break missingId;
      }

      id = R.id.llShop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.nsv_prod_search_content;
      NestedScrollView nsvProdSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (nsvProdSearchContent == null) {
        break missingId;
      }

      id = R.id.rv_prod_search;
      AnimateRecyclerView rvProdSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvProdSearch == null) {
        break missingId;
      }

      id = R.id.scTagWrapper;
      HorizontalScrollView scTagWrapper = ViewBindings.findChildViewById(rootView, id);
      if (scTagWrapper == null) {
        break missingId;
      }

      id = R.id.tietProdSearch;
      TextInputEditText tietProdSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietProdSearch == null) {
        break missingId;
      }

      id = R.id.tilProdSearch;
      TextInputLayout tilProdSearch = ViewBindings.findChildViewById(rootView, id);
      if (tilProdSearch == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSortType;
      TextView tvSortType = ViewBindings.findChildViewById(rootView, id);
      if (tvSortType == null) {
        break missingId;
      }

      // All fifteen views were found before this point, so the only remaining failure is the root
      // cast when the layout's top element is not a ConstraintLayout.
      return new FragmentProductSearchBinding((ConstraintLayout) rootView, btnLoadMore,
          ctlSearchBoxWrap, ivQRIcon, llDeals, llProductSort, llSearchBoxLine, llShop, mbSearchIcon,
          nsvProdSearchContent, rvProdSearch, scTagWrapper, tietProdSearch, tilProdSearch, tvCancel,
          tvSortType);
    }
    // Reached only through a break; the message carries the full resource name rather than the
    // bare integer, which makes the absent view identifiable in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
