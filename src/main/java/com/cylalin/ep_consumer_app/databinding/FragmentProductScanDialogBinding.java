/*
 * Gives typed, non-null access to the views of the product scan dialog layout, including a camera
 * preview, an overlay and a search field. inflate builds the layout unattached, adds it to the
 * parent only on request, then calls bind, which resolves eleven required children by ID and
 * builds the binding only if all are found, otherwise throwing with the first missing ID's name.
 * The layout root must be a ConstraintLayout.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.buildtoapp.mlbarcodescanner.GraphicOverlay;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.cylalin.ep_consumer_app.R;
import com.cylalin.ep_consumer_app.widgets.RectLayerMLKitRadius;

public final class FragmentProductScanDialogBinding implements ViewBinding {
  /**
   * Holds the ConstraintLayout passed to bind; ctlBtnWrap has the same type but is a separate
   * child view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PreviewView camPreview;

  @NonNull
  public final ConstraintLayout ctlBtnWrap;

  @NonNull
  public final GraphicOverlay graphicOverlay;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFlash;

  @NonNull
  public final ImageView ivFlash1;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final MaterialButton mbSearchIcon;

  @NonNull
  public final RectLayerMLKitRadius rectLayer1;

  @NonNull
  public final TextInputEditText tietProductSearch;

  @NonNull
  public final TextView tvLocationName;

  /**
   * Private and called only from bind with checked, non-null views; four ImageView parameters sit
   * next to each other, so swapping two of them would compile and still wire the wrong view.
   */
  private FragmentProductScanDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull PreviewView camPreview, @NonNull ConstraintLayout ctlBtnWrap,
      @NonNull GraphicOverlay graphicOverlay, @NonNull ImageView ivClose,
      @NonNull ImageView ivFlash, @NonNull ImageView ivFlash1, @NonNull ImageView ivInfo,
      @NonNull MaterialButton mbSearchIcon, @NonNull RectLayerMLKitRadius rectLayer1,
      @NonNull TextInputEditText tietProductSearch, @NonNull TextView tvLocationName) {
    this.rootView = rootView;
    this.camPreview = camPreview;
    this.ctlBtnWrap = ctlBtnWrap;
    this.graphicOverlay = graphicOverlay;
    this.ivClose = ivClose;
    this.ivFlash = ivFlash;
    this.ivFlash1 = ivFlash1;
    this.ivInfo = ivInfo;
    this.mbSearchIcon = mbSearchIcon;
    this.rectLayer1 = rectLayer1;
    this.tietProductSearch = tietProductSearch;
    this.tvLocationName = tvLocationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductScanDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductScanDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root, not the parent; the parent is
    // passed only so the root's LayoutParams can be built, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.fragment_product_scan_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductScanDialogBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first one missing is reported by its ID.
    int id;
    // Each failed check breaks out with id still set to the ID just tried; for example, a missing
    // camPreview leaves id equal to R.id.camPreview for the error message.
    missingId: {
      id = R.id.camPreview;
      PreviewView camPreview = ViewBindings.findChildViewById(rootView, id);
      if (camPreview == null) {
        break missingId;
      }

      id = R.id.ctlBtnWrap;
      ConstraintLayout ctlBtnWrap = ViewBindings.findChildViewById(rootView, id);
      if (ctlBtnWrap == null) {
        break missingId;
      }

      // The layout ID uses underscores (graphic_overlay) while the field is graphicOverlay, so
      // searching the XML for the field name misses it.
      id = R.id.graphic_overlay;
      GraphicOverlay graphicOverlay = ViewBindings.findChildViewById(rootView, id);
      if (graphicOverlay == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivFlash;
      ImageView ivFlash = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash == null) {
        break missingId;
      }

      id = R.id.ivFlash1;
      ImageView ivFlash1 = ViewBindings.findChildViewById(rootView, id);
      if (ivFlash1 == null) {
        break missingId;
      }

      id = R.id.ivInfo;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.mbSearchIcon;
      MaterialButton mbSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (mbSearchIcon == null) {
        break missingId;
      }

      id = R.id.rectLayer1;
      RectLayerMLKitRadius rectLayer1 = ViewBindings.findChildViewById(rootView, id);
      if (rectLayer1 == null) {
        break missingId;
      }

      // Likewise, the layout ID is tiet_product_search while the field is tietProductSearch.
      id = R.id.tiet_product_search;
      TextInputEditText tietProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (tietProductSearch == null) {
        break missingId;
      }

      id = R.id.tvLocationName;
      TextView tvLocationName = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationName == null) {
        break missingId;
      }

      // Runs only after all eleven lookups succeed; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new FragmentProductScanDialogBinding((ConstraintLayout) rootView, camPreview,
          ctlBtnWrap, graphicOverlay, ivClose, ivFlash, ivFlash1, ivInfo, mbSearchIcon, rectLayer1,
          tietProductSearch, tvLocationName);
    }
    // Turns the last tried ID into its full resource name for the message, for example one ending
    // in id/tvLocationName when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
