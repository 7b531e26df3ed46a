/*
 * Binds a header layout whose LinearLayout root holds a search field and its icon button, several
 * LinearLayout sections, a settings TextView and an included list-item layout. inflate loads
 * R.layout.fragment_store_header and passes the root to bind, which looks up each child in turn
 * and stops at the first one that is absent. The included item is wrapped in its own
 * FragmentStoreListItemBinding, so its inner views are reached through iStoreListItem rather than
 * through fields of this class. llStoreHeaderWrapper is the root view itself, so it and getRoot()
 * return the same object.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cylalin.ep_consumer_app.R;

public final class FragmentStoreHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included layout. Its inner views are all checked by
   * FragmentStoreListItemBinding.bind before this object exists.
   */
  @NonNull
  public final FragmentStoreListItemBinding iStoreListItem;

  @NonNull
  public final LinearLayout llClosetStore;

  @NonNull
  public final LinearLayout llGpsTurnedOffInfo;

  @NonNull
  public final LinearLayout llSearchBoxWrapper;

  @NonNull
  public final LinearLayout llStoreHeaderWrapper;

  @NonNull
  public final MaterialButton mbSearchIcon;

  @NonNull
  public final TextInputEditText svStoreSearch;

  @NonNull
  public final TextView tvGoToSettings;

  /**
   * Private, so instances only come from bind after every view, including those inside the
   * included item, has been resolved.
   */
  private FragmentStoreHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentStoreListItemBinding iStoreListItem, @NonNull LinearLayout llClosetStore,
      @NonNull LinearLayout llGpsTurnedOffInfo, @NonNull LinearLayout llSearchBoxWrapper,
      @NonNull LinearLayout llStoreHeaderWrapper, @NonNull MaterialButton mbSearchIcon,
      @NonNull TextInputEditText svStoreSearch, @NonNull TextView tvGoToSettings) {
    this.rootView = rootView;
    this.iStoreListItem = iStoreListItem;
    this.llClosetStore = llClosetStore;
    this.llGpsTurnedOffInfo = llGpsTurnedOffInfo;
    this.llSearchBoxWrapper = llSearchBoxWrapper;
    this.llStoreHeaderWrapper = llStoreHeaderWrapper;
    this.mbSearchIcon = mbSearchIcon;
    this.svStoreSearch = svStoreSearch;
    this.tvGoToSettings = tvGoToSettings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching is done by hand, so bind works on this root,
    // and a null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_store_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in a fixed order, and id keeps the last one tried, so the error names the
    // first missing view. For example, if the included item and ll_closet_store are found but
    // ll_gps_turned_off_info is not, id ends as R.id.ll_gps_turned_off_info and the later views
    // are never looked up.
    missingId: {
      id = R.id.i_store_list_item;
      View iStoreListItem = ViewBindings.findChildViewById(rootView, id);
      if (iStoreListItem == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, this call throws from
      // FragmentStoreListItemBinding.bind with that view's id, before any later lookup here runs.
      FragmentStoreListItemBinding binding_iStoreListItem = FragmentStoreListItemBinding.bind(iStoreListItem);

      id = R.id.ll_closet_store;
      LinearLayout llClosetStore = ViewBindings.findChildViewById(rootView, id);
      if (llClosetStore == null) {
        break missingId;
      }

      id = R.id.ll_gps_turned_off_info;
      LinearLayout llGpsTurnedOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGpsTurnedOffInfo == null) {
        break missingId;
      }

      id = R.id.ll_search_box_wrapper;
      LinearLayout llSearchBoxWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBoxWrapper == null) {
        break missingId;
      }

      // The root needs no lookup and leaves id unchanged, so a later failed lookup still reports
      // its own id. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llStoreHeaderWrapper = (LinearLayout) rootView;

      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.sv_store_search;
      TextInputEditText svStoreSearch = ViewBindings.findChildViewById(rootView, id);
      if (svStoreSearch == null) {
        break missingId;
      }

      id = R.id.tv_go_to_settings;
      TextView tvGoToSettings = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToSettings == null) {
        break missingId;
      }

      return new FragmentStoreHeaderBinding((LinearLayout) rootView, binding_iStoreListItem,
          llClosetStore, llGpsTurnedOffInfo, llSearchBoxWrapper, llStoreHeaderWrapper,
          mbSearchIcon, svStoreSearch, tvGoToSettings);
    }
    // Reached only through a break, so id is the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
