/*
 * Binds R.layout.dialog_design, whose LinearLayout root holds a title, a message, four reason text
 * views inside a LinearLayout, a Material text input with its outer layout, and save and cancel
 * buttons. inflate creates the view tree and hands it to bind. bind resolves eleven IDs one after
 * another and constructs the binding only if none is missing. Callers then reach the widgets
 * through the public final fields and the container through getRoot. A missing ID is reported by
 * its resource name in a NullPointerException instead of a null field appearing later.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class DialogDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView awayReasonId;

  @NonNull
  public final Button btnCancelCustomDialog;

  @NonNull
  public final Button btnSaveCustomDialog;

  @NonNull
  public final TextView carNotSuiteableReasonId;

  @NonNull
  public final TextInputEditText etDialog;

  @NonNull
  public final TextInputLayout inputOuter;

  @NonNull
  public final LinearLayout liReasonsId;

  @NonNull
  public final TextView noContactWithCaptainReasonId;

  @NonNull
  public final TextView noNeedReasonId;

  @NonNull
  public final TextView titleCustomerDialog;

  @NonNull
  public final TextView tvMessageCustomDialogId;

  /**
   * Fields are assigned once here and never change, so a binding stays tied to the one view tree
   * it was built from.
   */
  private DialogDesignBinding(@NonNull LinearLayout rootView, @NonNull TextView awayReasonId,
      @NonNull Button btnCancelCustomDialog, @NonNull Button btnSaveCustomDialog,
      @NonNull TextView carNotSuiteableReasonId, @NonNull TextInputEditText etDialog,
      @NonNull TextInputLayout inputOuter, @NonNull LinearLayout liReasonsId,
      @NonNull TextView noContactWithCaptainReasonId, @NonNull TextView noNeedReasonId,
      @NonNull TextView titleCustomerDialog, @NonNull TextView tvMessageCustomDialogId) {
    this.rootView = rootView;
    this.awayReasonId = awayReasonId;
    this.btnCancelCustomDialog = btnCancelCustomDialog;
    this.btnSaveCustomDialog = btnSaveCustomDialog;
    this.carNotSuiteableReasonId = carNotSuiteableReasonId;
    this.etDialog = etDialog;
    this.inputOuter = inputOuter;
    this.liReasonsId = liReasonsId;
    this.noContactWithCaptainReasonId = noContactWithCaptainReasonId;
    this.noNeedReasonId = noNeedReasonId;
    this.titleCustomerDialog = titleCustomerDialog;
    this.tvMessageCustomDialogId = tvMessageCustomDialogId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching, with parent used only for layout params. The add
    // below happens only when requested, so a null parent together with attachToParent true is not
    // allowed.
    View root = inflater.inflate(R.layout.dialog_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDesignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // Order matters only for the error report: the first absent ID in this sequence is the one
      // named, even if later ones are also missing.
      id = R.id.away_reason_id;
      TextView awayReasonId = ViewBindings.findChildViewById(rootView, id);
      if (awayReasonId == null) {
        break missingId;
      }

      id = R.id.btn_cancel_custom_dialog;
      Button btnCancelCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCustomDialog == null) {
        break missingId;
      }

      id = R.id.btn_save_custom_dialog;
      Button btnSaveCustomDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveCustomDialog == null) {
        break missingId;
      }

      id = R.id.car_not_suiteable_reason_id;
      TextView carNotSuiteableReasonId = ViewBindings.findChildViewById(rootView, id);
      if (carNotSuiteableReasonId == null) {
        break missingId;
      }

      id = R.id.et_dialog;
      // etDialog and inputOuter are Material text field classes. If the layout uses a plain
      // EditText or another container under these IDs, the cast to the local's type throws
      // ClassCastException.
      TextInputEditText etDialog = ViewBindings.findChildViewById(rootView, id);
      if (etDialog == null) {
        break missingId;
      }

      id = R.id.input_outer;
      TextInputLayout inputOuter = ViewBindings.findChildViewById(rootView, id);
      if (inputOuter == null) {
        break missingId;
      }

      id = R.id.li_reasons_id;
      // The reason text views are looked up from the root, not from this container, so they are
      // found at any depth beneath the root.
      LinearLayout liReasonsId = ViewBindings.findChildViewById(rootView, id);
      if (liReasonsId == null) {
        break missingId;
      }

      id = R.id.no_contact_with_captain_reason_id;
      TextView noContactWithCaptainReasonId = ViewBindings.findChildViewById(rootView, id);
      if (noContactWithCaptainReasonId == null) {
        break missingId;
      }

      id = R.id.no_need_reason_id;
      TextView noNeedReasonId = ViewBindings.findChildViewById(rootView, id);
      if (noNeedReasonId == null) {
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

      // All eleven lookups have passed at this point. Casting the root to LinearLayout fails if
      // the layout root is of another class.
      return new DialogDesignBinding((LinearLayout) rootView, awayReasonId, btnCancelCustomDialog,
          btnSaveCustomDialog, carNotSuiteableReasonId, etDialog, inputOuter, liReasonsId,
          noContactWithCaptainReasonId, noNeedReasonId, titleCustomerDialog, tvMessageCustomDialogId
          );
    }
    // id still holds the value set just before the failed lookup, so the name reported is that
    // exact entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
