/*
 * Binds the activity_wallet layout, whose root is a LinearLayout, to typed fields for its back
 * image, two text views and transaction list. Both inflate overloads end in bind. bind finds the
 * four children by id in a fixed order and builds the instance only when all of them are present.
 * Otherwise it throws a NullPointerException that names the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackReward;

  @NonNull
  public final TextView tvNothingHistory;

  @NonNull
  public final TextView tvTotalBlncId;

  @NonNull
  public final RecyclerView walletTransactionRcvId;

  private ActivityWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackReward,
      @NonNull TextView tvNothingHistory, @NonNull TextView tvTotalBlncId,
      @NonNull RecyclerView walletTransactionRcvId) {
    this.rootView = rootView;
    this.ivBackReward = ivBackReward;
    this.tvNothingHistory = tvNothingHistory;
    this.tvTotalBlncId = tvTotalBlncId;
    this.walletTransactionRcvId = walletTransactionRcvId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false here so that inflate returns the layout's own root rather than the
    // parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call fails with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If a lookup breaks out, id keeps that lookup's id. For example, if iv_back_reward and
    // tv_nothing_history are found but tv_total_blnc_id is absent, the error names
    // tv_total_blnc_id and wallet_transaction_rcv_id is never searched.
    missingId: {
      id = R.id.iv_back_reward;
      ImageView ivBackReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReward == null) {
        break missingId;
      }

      id = R.id.tv_nothing_history;
      TextView tvNothingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingHistory == null) {
        break missingId;
      }

      id = R.id.tv_total_blnc_id;
      TextView tvTotalBlncId = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBlncId == null) {
        break missingId;
      }

      id = R.id.wallet_transaction_rcv_id;
      RecyclerView walletTransactionRcvId = ViewBindings.findChildViewById(rootView, id);
      if (walletTransactionRcvId == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityWalletBinding((LinearLayout) rootView, ivBackReward, tvNothingHistory,
          tvTotalBlncId, walletTransactionRcvId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
