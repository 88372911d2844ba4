/*
 * Wraps the layout resource row_ride_history__item in an object that holds its root
 * ConstraintLayout and nine child views: four TextViews, two ImageButtons, two LinearLayouts and
 * one more TextView. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind may also be called on a view tree inflated elsewhere. bind resolves
 * the children one at a time in a fixed order and constructs the object only after all nine are
 * found. Otherwise it throws with the name of the first ID it could not find.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class RowRideHistoryItemBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind's cast guarantees it is a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currecnyTvId;

  @NonNull
  public final ImageButton dropOffBtnId;

  /**
   * The two LinearLayout containers are looked up like the other children, so the layout must keep
   * both IDs or bind fails.
   */
  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final ImageButton pickUpBtnId;

  @NonNull
  public final TextView rideTimeTvId;

  @NonNull
  public final TextView tvDropRideHistoryDesign;

  @NonNull
  public final TextView tvFareRideHistoryDesign;

  @NonNull
  public final TextView tvPickRideHistoryDesign;

  private RowRideHistoryItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currecnyTvId, @NonNull ImageButton dropOffBtnId,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull ImageButton pickUpBtnId, @NonNull TextView rideTimeTvId,
      @NonNull TextView tvDropRideHistoryDesign, @NonNull TextView tvFareRideHistoryDesign,
      @NonNull TextView tvPickRideHistoryDesign) {
    this.rootView = rootView;
    this.currecnyTvId = currecnyTvId;
    this.dropOffBtnId = dropOffBtnId;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.pickUpBtnId = pickUpBtnId;
    this.rideTimeTvId = rideTimeTvId;
    this.tvDropRideHistoryDesign = tvDropRideHistoryDesign;
    this.tvFareRideHistoryDesign = tvFareRideHistoryDesign;
    this.tvPickRideHistoryDesign = tvPickRideHistoryDesign;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRideHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value as the inflated root, which bind casts to
    // ConstraintLayout; returning the parent instead would break that cast.
    View root = inflater.inflate(R.layout.row_ride_history__item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRideHistoryItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // Each step stores the ID first, then looks it up, then breaks on null. When the loop leaves
      // the block, id always identifies the view that was not found.
      id = R.id.currecny_tv_id;
      TextView currecnyTvId = ViewBindings.findChildViewById(rootView, id);
      if (currecnyTvId == null) {
        break missingId;
      }

      id = R.id.drop_off_btn_id;
      ImageButton dropOffBtnId = ViewBindings.findChildViewById(rootView, id);
      if (dropOffBtnId == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.pick_up_btn_id;
      ImageButton pickUpBtnId = ViewBindings.findChildViewById(rootView, id);
      if (pickUpBtnId == null) {
        break missingId;
      }

      id = R.id.ride_time_tv_id;
      TextView rideTimeTvId = ViewBindings.findChildViewById(rootView, id);
      if (rideTimeTvId == null) {
        break missingId;
      }

      id = R.id.tv_drop_ride_history_design;
      TextView tvDropRideHistoryDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvDropRideHistoryDesign == null) {
        break missingId;
      }

      id = R.id.tv_fare_ride_history_design;
      TextView tvFareRideHistoryDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvFareRideHistoryDesign == null) {
        break missingId;
      }

      id = R.id.tv_pick_ride_history_design;
      // Example: if only tv_pick_ride_history_design is missing, the first eight lookups succeed
      // and id ends as R.id.tv_pick_ride_history_design, so that name is reported.
      TextView tvPickRideHistoryDesign = ViewBindings.findChildViewById(rootView, id);
      if (tvPickRideHistoryDesign == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null.
      return new RowRideHistoryItemBinding((ConstraintLayout) rootView, currecnyTvId, dropOffBtnId,
          linearLayout3, linearLayout4, pickUpBtnId, rideTimeTvId, tvDropRideHistoryDesign,
          tvFareRideHistoryDesign, tvPickRideHistoryDesign);
    }
    // getResourceName renders the numeric ID as package:id/name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
