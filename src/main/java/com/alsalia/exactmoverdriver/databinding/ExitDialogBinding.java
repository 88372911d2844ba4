/*
 * Holds typed references to the views of the exit_dialog layout. inflate builds that layout and
 * hands its root to bind, which finds each required child by ID and stores them all in final
 * fields through the private constructor. If any child is absent, bind throws a
 * NullPointerException naming the first one missing instead of returning a binding. The root must
 * be a LinearLayout, and it serves as both getRoot's value and layoutCloseDialog.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ExitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvNo;

  @NonNull
  public final CardView cvYes;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot refer
   * to one object and the root's own ID is never checked.
   */
  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutDialogMain;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView titleCustomerDialog;

  @NonNull
  public final TextView tvMessageCustomDialogId;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  private ExitDialogBinding(@NonNull LinearLayout rootView, @NonNull CardView cvNo,
      @NonNull CardView cvYes, @NonNull LinearLayout layoutCloseDialog,
      @NonNull LinearLayout layoutDialogMain, @NonNull CardView layoutMain,
      @NonNull TextView titleCustomerDialog, @NonNull TextView tvMessageCustomDialogId,
      @NonNull TextView tvNo, @NonNull TextView tvYes) {
    this.rootView = rootView;
    this.cvNo = cvNo;
    this.cvYes = cvYes;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutDialogMain = layoutDialogMain;
    this.layoutMain = layoutMain;
    this.titleCustomerDialog = titleCustomerDialog;
    this.tvMessageCustomDialogId = tvMessageCustomDialogId;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so inflate returns the layout's own root rather than the
    // parent. The parent is still passed so its layout params apply. When attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.exit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id holding the first
    // required view not found. For example, if cv_no is present but cv_yes is absent, the error
    // names cv_yes.
    missingId: {
      id = R.id.cv_no;
      CardView cvNo = ViewBindings.findChildViewById(rootView, id);
      if (cvNo == null) {
        break missingId;
      }

      id = R.id.cv_yes;
      CardView cvYes = ViewBindings.findChildViewById(rootView, id);
      if (cvYes == null) {
        break missingId;
      }

      LinearLayout layoutCloseDialog = (LinearLayout) rootView;

      id = R.id.layout_dialog_main;
      LinearLayout layoutDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMain == null) {
        break missingId;
      }

      id = R.id.layout_main;
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.title_customer_dialog;
      TextView titleCustomerDialog = ViewBindings.findChildViewById(rootView, id);
      if (titleCustomerDialog == null) {
        break missingId;
      }

      id = R.id.tv_message_custom_dialog_id;
      TextView tvMessageCustomDialogId = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageCustomDialogId == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      return new ExitDialogBinding((LinearLayout) rootView, cvNo, cvYes, layoutCloseDialog,
          layoutDialogMain, layoutMain, titleCustomerDialog, tvMessageCustomDialogId, tvNo, tvYes);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
