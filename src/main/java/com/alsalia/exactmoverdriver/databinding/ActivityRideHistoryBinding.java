/*
 * Binds the activity_ride_history layout, whose root is a LinearLayout, to six typed fields: two
 * buttons, an image, a RecyclerView and two text views. inflate builds the tree and passes its
 * root to bind. bind resolves each id in turn and builds the binding only when all six are found.
 * The first missing id ends bind with an exception that names it.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityRideHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCompletedRides;

  @NonNull
  public final Button btnIncompletedRides;

  @NonNull
  public final ImageView ivBackReward;

  @NonNull
  public final RecyclerView rideHistoryRcvId;

  @NonNull
  public final TextView tvNothingHistory;

  @NonNull
  public final TextView tvTotalTrips;

  private ActivityRideHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCompletedRides, @NonNull Button btnIncompletedRides,
      @NonNull ImageView ivBackReward, @NonNull RecyclerView rideHistoryRcvId,
      @NonNull TextView tvNothingHistory, @NonNull TextView tvTotalTrips) {
    this.rootView = rootView;
    this.btnCompletedRides = btnCompletedRides;
    this.btnIncompletedRides = btnIncompletedRides;
    this.ivBackReward = ivBackReward;
    this.rideHistoryRcvId = rideHistoryRcvId;
    this.tvNothingHistory = tvNothingHistory;
    this.tvTotalTrips = tvTotalTrips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching lets parent supply layout params only. The explicit addView
    // below does the attaching, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ride_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast to one after the lookups; the lookups
   * themselves accept any view.
   */
  @NonNull
  public static ActivityRideHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // If btn_completed_rides and tv_total_trips were both missing, the search stops at the first,
    // so the message names btn_completed_rides and the later ids are never searched.
    missingId: {
      id = R.id.btn_completed_rides;
      Button btnCompletedRides = ViewBindings.findChildViewById(rootView, id);
      if (btnCompletedRides == null) {
        break missingId;
      }

      id = R.id.btn_incompleted_rides;
      Button btnIncompletedRides = ViewBindings.findChildViewById(rootView, id);
      if (btnIncompletedRides == null) {
        break missingId;
      }

      id = R.id.iv_back_reward;
      ImageView ivBackReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReward == null) {
        break missingId;
      }

      id = R.id.ride_history_rcv_id;
      // The RecyclerView is only located and stored here; this binding sets no adapter or layout
      // manager on it.
      RecyclerView rideHistoryRcvId = ViewBindings.findChildViewById(rootView, id);
      if (rideHistoryRcvId == null) {
        break missingId;
      }

      id = R.id.tv_nothing_history;
      TextView tvNothingHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingHistory == null) {
        break missingId;
      }

      id = R.id.tv_total_trips;
      TextView tvTotalTrips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalTrips == null) {
        break missingId;
      }

      return new ActivityRideHistoryBinding((LinearLayout) rootView, btnCompletedRides,
          btnIncompletedRides, ivBackReward, rideHistoryRcvId, tvNothingHistory, tvTotalTrips);
    }
    // The numeric id is converted to its resource name only on this failure path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
