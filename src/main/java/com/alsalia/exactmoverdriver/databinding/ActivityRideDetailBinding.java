/*
 * Wraps the activity_ride_detail layout so callers reach its twenty-five child views through typed
 * final fields instead of repeated id lookups. Either inflate overload builds the view tree from
 * that layout and hands the new root to bind. bind finds every required child by id and only then
 * calls the private constructor, so a returned binding never holds a null view. A failed lookup
 * aborts the whole bind with an exception that names the missing id. The binding stores view
 * references only and keeps no other state.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRideDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the passed root to ScrollView, so only a ScrollView
   * root can reach this field, and getRoot returns this same reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView actualFairTvId;

  @NonNull
  public final Button buttonSupportRideDetails;

  @NonNull
  public final TextView carNoTvId;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ConstraintLayout drawerLayoutId;

  /**
   * Typed as the CircleImageView library class, so the layout's view at this id must be that class
   * or a subclass. The generic result of findChildViewById is cast to this type on assignment, and
   * any other view type fails with ClassCastException during bind.
   */
  @NonNull
  public final CircleImageView driverProfilePic;

  @NonNull
  public final TextView droppOffLocTvId;

  @NonNull
  public final LinearLayout fareLayout;

  @NonNull
  public final TextView fareTv;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final TextView pickUpLocTvId;

  @NonNull
  public final TextView recieptTv;

  @NonNull
  public final TextView rideDateTime;

  @NonNull
  public final LinearLayout rideDistanceLayout;

  @NonNull
  public final TextView rideDistanceTvId;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView totalFareId;

  @NonNull
  public final TextView totalTv;

  @NonNull
  public final TextView traveLTime;

  @NonNull
  public final TextView travelTimeTvId;

  @NonNull
  public final TextView vehicleTypeTvId;

  @NonNull
  public final LinearLayout walletDiscountLayout;

  @NonNull
  public final TextView walletReturnTvId;

  /**
   * Only bind calls this, and only after every lookup succeeded, so each argument is non-null. It
   * stores the references and does no checks of its own.
   */
  private ActivityRideDetailBinding(@NonNull ScrollView rootView, @NonNull TextView actualFairTvId,
      @NonNull Button buttonSupportRideDetails, @NonNull TextView carNoTvId,
      @NonNull TextView distanceTv, @NonNull ConstraintLayout drawerLayoutId,
      @NonNull CircleImageView driverProfilePic, @NonNull TextView droppOffLocTvId,
      @NonNull LinearLayout fareLayout, @NonNull TextView fareTv, @NonNull ImageView ivBack,
      @NonNull LinearLayout linearLayout10, @NonNull LinearLayout linearLayout7,
      @NonNull TextView pickUpLocTvId, @NonNull TextView recieptTv, @NonNull TextView rideDateTime,
      @NonNull LinearLayout rideDistanceLayout, @NonNull TextView rideDistanceTvId,
      @NonNull TextView textView2, @NonNull TextView totalFareId, @NonNull TextView totalTv,
      @NonNull TextView traveLTime, @NonNull TextView travelTimeTvId,
      @NonNull TextView vehicleTypeTvId, @NonNull LinearLayout walletDiscountLayout,
      @NonNull TextView walletReturnTvId) {
    this.rootView = rootView;
    this.actualFairTvId = actualFairTvId;
    this.buttonSupportRideDetails = buttonSupportRideDetails;
    this.carNoTvId = carNoTvId;
    this.distanceTv = distanceTv;
    this.drawerLayoutId = drawerLayoutId;
    this.driverProfilePic = driverProfilePic;
    this.droppOffLocTvId = droppOffLocTvId;
    this.fareLayout = fareLayout;
    this.fareTv = fareTv;
    this.ivBack = ivBack;
    this.linearLayout10 = linearLayout10;
    this.linearLayout7 = linearLayout7;
    this.pickUpLocTvId = pickUpLocTvId;
    this.recieptTv = recieptTv;
    this.rideDateTime = rideDateTime;
    this.rideDistanceLayout = rideDistanceLayout;
    this.rideDistanceTvId = rideDistanceTvId;
    this.textView2 = textView2;
    this.totalFareId = totalFareId;
    this.totalTv = totalTv;
    this.traveLTime = traveLTime;
    this.travelTimeTvId = travelTimeTvId;
    this.vehicleTypeTvId = vehicleTypeTvId;
    this.walletDiscountLayout = walletDiscountLayout;
    this.walletReturnTvId = walletReturnTvId;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere, so the caller places getRoot() itself.
   */
  @NonNull
  public static ActivityRideDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRideDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false here, even when the caller asks to attach, so it uses parent
    // only to build the root's layout params. The attaching happens in the next step with addView,
    // and bind then runs on the same root either way.
    View root = inflater.inflate(R.layout.activity_ride_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's ScrollView root. A root of a different type fails the final cast
   * with ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public static ActivityRideDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each step stores the id before it looks the view up, and the lookups run in field order. So
    // the error reports the earliest missing id in that order: if only fare_tv and total_tv were
    // absent, fare_tv is reported and total_tv is never searched.
    missingId: {
      id = R.id.actual_fair_tv_id;
      // findChildViewById searches the views below rootView, not rootView itself. It returns null
      // rather than throwing when the id is absent or rootView is not a ViewGroup.
      TextView actualFairTvId = ViewBindings.findChildViewById(rootView, id);
      if (actualFairTvId == null) {
        break missingId;
      }

      id = R.id.button_support_ride_details;
      Button buttonSupportRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonSupportRideDetails == null) {
        break missingId;
      }

      id = R.id.car_no_tv_id;
      TextView carNoTvId = ViewBindings.findChildViewById(rootView, id);
      if (carNoTvId == null) {
        break missingId;
      }

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.drawerLayout_id;
      ConstraintLayout drawerLayoutId = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutId == null) {
        break missingId;
      }

      id = R.id.driver_profile_pic;
      CircleImageView driverProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (driverProfilePic == null) {
        break missingId;
      }

      id = R.id.dropp_off_loc_tv_id;
      TextView droppOffLocTvId = ViewBindings.findChildViewById(rootView, id);
      if (droppOffLocTvId == null) {
        break missingId;
      }

      id = R.id.fare_layout;
      LinearLayout fareLayout = ViewBindings.findChildViewById(rootView, id);
      if (fareLayout == null) {
        break missingId;
      }

      id = R.id.fare_tv;
      TextView fareTv = ViewBindings.findChildViewById(rootView, id);
      if (fareTv == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.pick_up_loc_tv_id;
      TextView pickUpLocTvId = ViewBindings.findChildViewById(rootView, id);
      if (pickUpLocTvId == null) {
        break missingId;
      }

      id = R.id.reciept_tv;
      TextView recieptTv = ViewBindings.findChildViewById(rootView, id);
      if (recieptTv == null) {
        break missingId;
      }

      id = R.id.ride_date_time;
      TextView rideDateTime = ViewBindings.findChildViewById(rootView, id);
      if (rideDateTime == null) {
        break missingId;
      }

      id = R.id.ride_distance_layout;
      LinearLayout rideDistanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rideDistanceLayout == null) {
        break missingId;
      }

      id = R.id.ride_distance_tv_id;
      TextView rideDistanceTvId = ViewBindings.findChildViewById(rootView, id);
      if (rideDistanceTvId == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.total_fare_id;
      TextView totalFareId = ViewBindings.findChildViewById(rootView, id);
      if (totalFareId == null) {
        break missingId;
      }

      id = R.id.total_tv;
      TextView totalTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.traveL_time;
      TextView traveLTime = ViewBindings.findChildViewById(rootView, id);
      if (traveLTime == null) {
        break missingId;
      }

      id = R.id.travel_time_tv_id;
      TextView travelTimeTvId = ViewBindings.findChildViewById(rootView, id);
      if (travelTimeTvId == null) {
        break missingId;
      }

      id = R.id.vehicle_type_tv_id;
      TextView vehicleTypeTvId = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeTvId == null) {
        break missingId;
      }

      id = R.id.wallet_discount_layout;
      LinearLayout walletDiscountLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletDiscountLayout == null) {
        break missingId;
      }

      id = R.id.wallet_return_tv_id;
      TextView walletReturnTvId = ViewBindings.findChildViewById(rootView, id);
      if (walletReturnTvId == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups found a view. The argument order must match the
      // constructor's parameter order, because many parameters share the TextView type and a swap
      // would still compile.
      return new ActivityRideDetailBinding((ScrollView) rootView, actualFairTvId,
          buttonSupportRideDetails, carNoTvId, distanceTv, drawerLayoutId, driverProfilePic,
          droppOffLocTvId, fareLayout, fareTv, ivBack, linearLayout10, linearLayout7, pickUpLocTvId,
          recieptTv, rideDateTime, rideDistanceLayout, rideDistanceTvId, textView2, totalFareId,
          totalTv, traveLTime, travelTimeTvId, vehicleTypeTvId, walletDiscountLayout,
          walletReturnTvId);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // Only the failing id is resolved, so a successful bind never reads resource names.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so a caller that wants to catch a layout
    // mismatch has to catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
