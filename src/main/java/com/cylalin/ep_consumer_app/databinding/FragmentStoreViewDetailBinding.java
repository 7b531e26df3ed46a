/*
 * Holds typed references to the views of the store detail layout, whose root is a LinearLayout.
 * Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * directly on a view that is already inflated. bind looks up every required child by id. It either
 * returns a binding with every field filled or throws when a child is absent, so a returned
 * instance never holds a null view. The binding keeps no state of its own beyond these references.
 * Callers read and change the views through the public fields.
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

import com.google.android.material.button.MaterialButton;
import com.cylalin.ep_consumer_app.R;

/**
 * Instances come only from bind, because the constructor is private, so every field has passed
 * bind's null checks.
 */
public final class FragmentStoreViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, to a view that bind has already
   * found, so none is null while the binding exists.
   */
  @NonNull
  public final ImageView ivTrailer;

  @NonNull
  public final LinearLayout llMessageFromStoreManager;

  @NonNull
  public final LinearLayout llStoreSpecialOpeningHours;

  @NonNull
  public final LinearLayout llStoreSpecialOpeningHoursContainer;

  @NonNull
  public final LinearLayout llValueWrap;

  @NonNull
  public final MaterialButton mbFollowOnFacebook;

  @NonNull
  public final MaterialButton mbGetDirections;

  @NonNull
  public final MaterialButton mbSendEmail;

  @NonNull
  public final MaterialButton mbStorePhone;

  @NonNull
  public final TextView tvManagerName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSaturdayOpenHour;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSundayOpenHour;

  @NonNull
  public final TextView tvViewMoreInfo;

  @NonNull
  public final TextView tvWeekdaysOpenHour;

  /**
   * Only assigns the given views and does no lookups or checks of its own; it relies on bind to
   * pass views that exist.
   */
  private FragmentStoreViewDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTrailer,
      @NonNull LinearLayout llMessageFromStoreManager, @NonNull LinearLayout llStoreSpecialOpeningHours,
      @NonNull LinearLayout llStoreSpecialOpeningHoursContainer, @NonNull LinearLayout llValueWrap,
      @NonNull MaterialButton mbFollowOnFacebook, @NonNull MaterialButton mbGetDirections,
      @NonNull MaterialButton mbSendEmail, @NonNull MaterialButton mbStorePhone,
      @NonNull TextView tvManagerName, @NonNull TextView tvMessage, @NonNull TextView tvSaturdayOpenHour,
      @NonNull TextView tvStoreName, @NonNull TextView tvSundayOpenHour,
      @NonNull TextView tvViewMoreInfo, @NonNull TextView tvWeekdaysOpenHour) {
    this.rootView = rootView;
    this.ivTrailer = ivTrailer;
    this.llMessageFromStoreManager = llMessageFromStoreManager;
    this.llStoreSpecialOpeningHours = llStoreSpecialOpeningHours;
    this.llStoreSpecialOpeningHoursContainer = llStoreSpecialOpeningHoursContainer;
    this.llValueWrap = llValueWrap;
    this.mbFollowOnFacebook = mbFollowOnFacebook;
    this.mbGetDirections = mbGetDirections;
    this.mbSendEmail = mbSendEmail;
    this.mbStorePhone = mbStorePhone;
    this.tvManagerName = tvManagerName;
    this.tvMessage = tvMessage;
    this.tvSaturdayOpenHour = tvSaturdayOpenHour;
    this.tvStoreName = tvStoreName;
    this.tvSundayOpenHour = tvSundayOpenHour;
    this.tvViewMoreInfo = tvViewMoreInfo;
    this.tvWeekdaysOpenHour = tvWeekdaysOpenHour;
  }

  /**
   * Returns the view that was passed to bind, typed as the layout's root class so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false, so the returned root is not in any view
   * hierarchy and the caller must place it.
   */
  @NonNull
  public static FragmentStoreViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater without attaching, then adds the root by hand if asked. parent
   * may be null only when attachToParent is false; with true and a null parent, addView throws
   * NullPointerException.
   */
  @NonNull
  public static FragmentStoreViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root and not parent,
    // because bind needs that root.
    View root = inflater.inflate(R.layout.fragment_store_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first id with no matching view. For
   * example, if both tv_message and tvStoreName are absent, only tv_message is reported, because
   * its lookup comes first and the labeled block is left at once.
   */
  @NonNull
  public static FragmentStoreViewDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    int id;
    // Any break skips the return at the end of this block and falls through to the throw; a block
    // that completes normally has already returned.
    missingId: {
      id = R.id.iv_trailer;
      ImageView ivTrailer = ViewBindings.findChildViewById(rootView, id);
      if (ivTrailer == null) {
        break missingId;
      }

      id = R.id.ll_message_from_store_manager;
      LinearLayout llMessageFromStoreManager = ViewBindings.findChildViewById(rootView, id);
      if (llMessageFromStoreManager == null) {
        break missingId;
      }

      id = R.id.llStoreSpecialOpeningHours;
      LinearLayout llStoreSpecialOpeningHours = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSpecialOpeningHours == null) {
        break missingId;
      }

      id = R.id.llStoreSpecialOpeningHoursContainer;
      LinearLayout llStoreSpecialOpeningHoursContainer = ViewBindings.findChildViewById(rootView, id);
      if (llStoreSpecialOpeningHoursContainer == null) {
        break missingId;
      }

      id = R.id.llValueWrap;
      LinearLayout llValueWrap = ViewBindings.findChildViewById(rootView, id);
      if (llValueWrap == null) {
        break missingId;
      }

      id = R.id.mb_follow_on_facebook;
      MaterialButton mbFollowOnFacebook = ViewBindings.findChildViewById(rootView, id);
      if (mbFollowOnFacebook == null) {
        break missingId;
      }

      id = R.id.mb_get_directions;
      MaterialButton mbGetDirections = ViewBindings.findChildViewById(rootView, id);
      if (mbGetDirections == null) {
        break missingId;
      }

      id = R.id.mb_send_email;
      MaterialButton mbSendEmail = ViewBindings.findChildViewById(rootView, id);
      if (mbSendEmail == null) {
        break missingId;
      }

      id = R.id.mb_store_phone;
      MaterialButton mbStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (mbStorePhone == null) {
        break missingId;
      }

      id = R.id.tv_manager_name;
      TextView tvManagerName = ViewBindings.findChildViewById(rootView, id);
      if (tvManagerName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_saturday_open_hour;
      TextView tvSaturdayOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSaturdayOpenHour == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sunday_open_hour;
      TextView tvSundayOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (tvSundayOpenHour == null) {
        break missingId;
      }

      id = R.id.tv_view_more_info;
      TextView tvViewMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvViewMoreInfo == null) {
        break missingId;
      }

      id = R.id.tv_weekdays_open_hour;
      TextView tvWeekdaysOpenHour = ViewBindings.findChildViewById(rootView, id);
      if (tvWeekdaysOpenHour == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast happens after them, so a layout
      // whose root is not a LinearLayout fails here with ClassCastException rather than with the
      // missing-id error.
      return new FragmentStoreViewDetailBinding((LinearLayout) rootView, ivTrailer,
          llMessageFromStoreManager, llStoreSpecialOpeningHours,
          llStoreSpecialOpeningHoursContainer, llValueWrap, mbFollowOnFacebook, mbGetDirections,
          mbSendEmail, mbStorePhone, tvManagerName, tvMessage, tvSaturdayOpenHour, tvStoreName,
          tvSundayOpenHour, tvViewMoreInfo, tvWeekdaysOpenHour);
    }
    // Reached only through a break. getResourceName gives "package:type/entry", so a missing
    // iv_trailer reports "com.cylalin.ep_consumer_app:id/iv_trailer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
