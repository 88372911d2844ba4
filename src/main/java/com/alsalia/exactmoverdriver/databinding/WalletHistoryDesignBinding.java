/*
 * Wraps the layout resource wallet_history_design in an object that holds its root CardView and
 * three TextViews found by ID. The inflate overloads inflate the layout and hand the root to bind,
 * which can also be called on an existing tree. bind resolves the three TextViews in a fixed order
 * and builds the object once all are found. It throws on the first ID it cannot find.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class WalletHistoryDesignBinding implements ViewBinding {
  /**
   * Obtained in bind by casting to CardView; getRoot returns it unchanged.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvShowDateTimeWalletHistory;

  @NonNull
  public final TextView tvShowPaymentWalletHistory;

  @NonNull
  public final TextView tvShowReasonWalletHistory;

  private WalletHistoryDesignBinding(@NonNull CardView rootView,
      @NonNull TextView tvShowDateTimeWalletHistory, @NonNull TextView tvShowPaymentWalletHistory,
      @NonNull TextView tvShowReasonWalletHistory) {
    this.rootView = rootView;
    this.tvShowDateTimeWalletHistory = tvShowDateTimeWalletHistory;
    this.tvShowPaymentWalletHistory = tvShowPaymentWalletHistory;
    this.tvShowReasonWalletHistory = tvShowReasonWalletHistory;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WalletHistoryDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalletHistoryDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the CardView root itself, which bind needs; the parent only
    // contributes layout parameters.
    View root = inflater.inflate(R.layout.wallet_history_design, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalletHistoryDesignBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // id is updated before every lookup, so it names the lookup that broke out of the block.
      id = R.id.tv_show_date_time_wallet_history;
      TextView tvShowDateTimeWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShowDateTimeWalletHistory == null) {
        break missingId;
      }

      // If both this view and the date-time view were missing, the earlier lookup breaks first, so
      // only tv_show_date_time_wallet_history appears in the error.
      id = R.id.tv_show_payment_wallet_history;
      TextView tvShowPaymentWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShowPaymentWalletHistory == null) {
        break missingId;
      }

      id = R.id.tv_show_reason_wallet_history;
      TextView tvShowReasonWalletHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvShowReasonWalletHistory == null) {
        break missingId;
      }

      // All three lookups returned views, so the NonNull fields hold real children.
      return new WalletHistoryDesignBinding((CardView) rootView, tvShowDateTimeWalletHistory,
          tvShowPaymentWalletHistory, tvShowReasonWalletHistory);
    }
    // The numeric id becomes a package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
