/*
 * Binds the pending_payment_row_design layout, a LinearLayout root with four required TextViews.
 * inflate builds the layout and hands the root to bind, which looks up each TextView by ID in
 * order. bind either returns a binding with all four fields set or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class PendingPaymentRowDesignBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCmpnyCreditId;

  @NonNull
  public final TextView tvDriversId;

  @NonNull
  public final TextView tvNumberId;

  @NonNull
  public final TextView tvTotalCreditId;

  private PendingPaymentRowDesignBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCmpnyCreditId, @NonNull TextView tvDriversId,
      @NonNull TextView tvNumberId, @NonNull TextView tvTotalCreditId) {
    this.rootView = rootView;
    this.tvCmpnyCreditId = tvCmpnyCreditId;
    this.tvDriversId = tvDriversId;
    this.tvNumberId = tvNumberId;
    this.tvTotalCreditId = tvTotalCreditId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PendingPaymentRowDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PendingPaymentRowDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root is bound; parent, if given, only
    // supplies layout params unless attachToParent adds the root, which then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.pending_payment_row_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PendingPaymentRowDesignBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is stored in id before its lookup, so a break leaves id at the failed view. For
    // example, with tv_cmpny_credit_id and tv_drivers_id found but tv_number_id missing, the
    // message names tv_number_id.
    missingId: {
      id = R.id.tv_cmpny_credit_id;
      TextView tvCmpnyCreditId = ViewBindings.findChildViewById(rootView, id);
      if (tvCmpnyCreditId == null) {
        break missingId;
      }

      id = R.id.tv_drivers_id;
      TextView tvDriversId = ViewBindings.findChildViewById(rootView, id);
      if (tvDriversId == null) {
        break missingId;
      }

      id = R.id.tv_number_id;
      TextView tvNumberId = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberId == null) {
        break missingId;
      }

      id = R.id.tv_total_credit_id;
      TextView tvTotalCreditId = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCreditId == null) {
        break missingId;
      }

      return new PendingPaymentRowDesignBinding((LinearLayout) rootView, tvCmpnyCreditId,
          tvDriversId, tvNumberId, tvTotalCreditId);
    }
    // Only reached by a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
