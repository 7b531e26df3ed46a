/*
 * Gives typed access to the views of a single layout_product_documentation entry: a
 * ConstraintLayout root with a download ImageView and a file-name TextView. inflate creates the
 * entry unattached, optionally adds it to the parent, and passes it to bind. bind resolves the
 * icon and then the name by id and throws a NullPointerException naming the first one that is
 * missing.
 */
package com.cylalin.ep_consumer_app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylalin.ep_consumer_app.R;

public final class LayoutProductDocumentationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final TextView tvFileName;

  private LayoutProductDocumentationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDownload, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDocumentationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDocumentationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the entry's own root for bind. The addView that follows
    // attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_product_documentation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDocumentationBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the file name. If neither exists, the exception names
    // ivDownload, because the first break leaves id unchanged.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; a LinearLayout root would throw
      // ClassCastException even though both children were found.
      return new LayoutProductDocumentationBinding((ConstraintLayout) rootView, ivDownload,
          tvFileName);
    }
    // Turns the failed id into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
