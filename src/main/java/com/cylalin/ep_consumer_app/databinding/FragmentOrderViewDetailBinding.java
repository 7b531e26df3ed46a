/*
 * Binds the order detail screen, a LinearLayout root that includes the order header and order body
 * layouts along with two wrappers, a scroll container and a fragment container. bind finds each
 * included root as a plain View and hands it to FragmentOrderBodyBinding.bind and
 * FragmentOrderHeaderBinding.bind. The body, its table header and the header are thus all resolved
 * in one call before this binding is built. A missing view anywhere in that chain ends the whole
 * bind with an exception naming the first missing id reached.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class FragmentOrderViewDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fragmentOrderViewDetail;

  /**
   * Nested bindings give access to the included layouts' children, e.g.
   * iOrderLineBody.rvOrderLineView.
   */
  @NonNull
  public final FragmentOrderBodyBinding iOrderLineBody;

  @NonNull
  public final FragmentOrderHeaderBinding iOrderLineHeader;

  @NonNull
  public final LinearLayout llBodyWrapper;

  @NonNull
  public final LinearLayout llDetailWrapper;

  @NonNull
  public final FragmentContainerView notificationAppbar;

  @NonNull
  public final NestedScrollView nsvOrderDetail;

  /**
   * Private: only bind constructs instances, after every lookup and both nested binds have
   * succeeded.
   */
  private FragmentOrderViewDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fragmentOrderViewDetail, @NonNull FragmentOrderBodyBinding iOrderLineBody,
      @NonNull FragmentOrderHeaderBinding iOrderLineHeader, @NonNull LinearLayout llBodyWrapper,
      @NonNull LinearLayout llDetailWrapper, @NonNull FragmentContainerView notificationAppbar,
      @NonNull NestedScrollView nsvOrderDetail) {
    this.rootView = rootView;
    this.fragmentOrderViewDetail = fragmentOrderViewDetail;
    this.iOrderLineBody = iOrderLineBody;
    this.iOrderLineHeader = iOrderLineHeader;
    this.llBodyWrapper = llBodyWrapper;
    this.llDetailWrapper = llDetailWrapper;
    this.notificationAppbar = notificationAppbar;
    this.nsvOrderDetail = nsvOrderDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderViewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderViewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching in the inflater keeps the returned view the layout root; attachToParent true
    // then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_order_view_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderViewDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself fills fragmentOrderViewDetail with no lookup; the cast throws
      // ClassCastException before any child is searched if the root is not a LinearLayout.
      LinearLayout fragmentOrderViewDetail = (LinearLayout) rootView;

      id = R.id.i_order_line_body;
      // Found as a plain View; FragmentOrderBodyBinding.bind decides its type by casting it to
      // TableLayout.
      View iOrderLineBody = ViewBindings.findChildViewById(rootView, id);
      if (iOrderLineBody == null) {
        break missingId;
      }
      // The body is bound before the header is even looked up; if the body lacks
      // rv_order_line_view, the exception thrown inside FragmentOrderBodyBinding.bind names that
      // id and leaves this method directly, skipping its own break path.
      FragmentOrderBodyBinding binding_iOrderLineBody = FragmentOrderBodyBinding.bind(iOrderLineBody);

      id = R.id.i_order_line_header;
      View iOrderLineHeader = ViewBindings.findChildViewById(rootView, id);
      if (iOrderLineHeader == null) {
        break missingId;
      }
      // FragmentOrderHeaderBinding.bind casts this view to LinearLayout, so the included header's
      // root must be one.
      FragmentOrderHeaderBinding binding_iOrderLineHeader = FragmentOrderHeaderBinding.bind(iOrderLineHeader);

      id = R.id.llBodyWrapper;
      LinearLayout llBodyWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llBodyWrapper == null) {
        break missingId;
      }

      id = R.id.llDetailWrapper;
      LinearLayout llDetailWrapper = ViewBindings.findChildViewById(rootView, id);
      if (llDetailWrapper == null) {
        break missingId;
      }

      id = R.id.notification_appbar;
      FragmentContainerView notificationAppbar = ViewBindings.findChildViewById(rootView, id);
      if (notificationAppbar == null) {
        break missingId;
      }

      id = R.id.nsv_order_detail;
      NestedScrollView nsvOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (nsvOrderDetail == null) {
        break missingId;
      }

      return new FragmentOrderViewDetailBinding((LinearLayout) rootView, fragmentOrderViewDetail,
          binding_iOrderLineBody, binding_iOrderLineHeader, llBodyWrapper, llDetailWrapper,
          notificationAppbar, nsvOrderDetail);
    }
    // Reached only through a break in this method, so id is one of this layout's own lookups; a
    // missing id inside a nested layout is reported by that layout's bind instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
