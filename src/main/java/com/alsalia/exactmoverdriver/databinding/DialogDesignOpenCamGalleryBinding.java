/*
 * Binds R.layout.dialog_design_open_cam_gallery, a LinearLayout root with two clickable rows that
 * each hold an image, and a cancel text view. Both inflate overloads create the tree and pass it
 * to bind. bind finds the five child IDs in turn and returns a binding only if all are present. A
 * missing ID stops the search and is raised as a NullPointerException carrying its resource name.
 */
package com.alsalia.exactmoverdriver.databinding;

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

import com.alsalia.exactmoverdriver.R;

public final class DialogDesignOpenCamGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogCamId;

  @NonNull
  public final ImageView ivDialogGalleryId;

  @NonNull
  public final LinearLayout liOpenCamera;

  @NonNull
  public final LinearLayout liOpenGallery;

  @NonNull
  public final TextView tvCancelCamGallery;

  /**
   * The constructor is reachable only through bind, so every field it stores has already been
   * checked for null.
   */
  private DialogDesignOpenCamGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogCamId, @NonNull ImageView ivDialogGalleryId,
      @NonNull LinearLayout liOpenCamera, @NonNull LinearLayout liOpenGallery,
      @NonNull TextView tvCancelCamGallery) {
    this.rootView = rootView;
    this.ivDialogCamId = ivDialogCamId;
    this.ivDialogGalleryId = ivDialogGalleryId;
    this.liOpenCamera = liOpenCamera;
    this.liOpenGallery = liOpenGallery;
    this.tvCancelCamGallery = tvCancelCamGallery;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignOpenCamGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignOpenCamGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params from it, but the root is attached only
    // below. A null parent is therefore valid only when attachToParent is false.
    View root = inflater.inflate(R.layout.dialog_design_open_cam_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignOpenCamGalleryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Each lookup first writes its ID into id, so the later error can name it. If, say,
      // li_open_gallery were absent, three lookups pass and the exception names that entry.
      id = R.id.iv_dialog_cam_id;
      ImageView ivDialogCamId = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogCamId == null) {
        break missingId;
      }

      id = R.id.iv_dialog_gallery_id;
      ImageView ivDialogGalleryId = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogGalleryId == null) {
        break missingId;
      }

      id = R.id.li_open_camera;
      // liOpenCamera and liOpenGallery must be LinearLayouts in the layout. Another view class
      // under either ID throws ClassCastException at this assignment.
      LinearLayout liOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (liOpenCamera == null) {
        break missingId;
      }

      id = R.id.li_open_gallery;
      LinearLayout liOpenGallery = ViewBindings.findChildViewById(rootView, id);
      if (liOpenGallery == null) {
        break missingId;
      }

      id = R.id.tv_cancel_cam_gallery;
      TextView tvCancelCamGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCamGallery == null) {
        break missingId;
      }

      // This is reached only after all five views resolve. The cast needs the layout root to be a
      // LinearLayout.
      return new DialogDesignOpenCamGalleryBinding((LinearLayout) rootView, ivDialogCamId,
          ivDialogGalleryId, liOpenCamera, liOpenGallery, tvCancelCamGallery);
    }
    // getResourceName gives the package:type/entry form of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
