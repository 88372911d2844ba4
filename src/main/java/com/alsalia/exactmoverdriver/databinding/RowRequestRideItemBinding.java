/*
 * Wraps the layout resource row_request_ride_item in an object that holds its root CardView plus
 * eight child views: two Buttons, a CircleImageView and five TextViews. The two inflate methods
 * inflate the layout and hand its root to bind. Callers that already have a view tree can call
 * bind directly. bind finds each child by resource ID in a fixed order and stops at the first one
 * missing. It then throws with that ID's name, so an object is only built when all eight children
 * exist.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowRequestRideItemBinding implements ViewBinding {
  /**
   * getRoot returns this view, which bind obtains by casting the supplied view to CardView; a
   * layout whose root is some other type makes that cast throw.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button acceptRideBtnId;

  @NonNull
  public final CircleImageView crIvClientRequestId;

  @NonNull
  public final TextView customerDropOffTvId;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView customerPickupAddTvId;

  @NonNull
  public final Button rejectRideBtnId;

  @NonNull
  public final TextView rideRequestDistanceTvId;

  @NonNull
  public final TextView tvCategoryId;

  private RowRequestRideItemBinding(@NonNull CardView rootView, @NonNull Button acceptRideBtnId,
      @NonNull CircleImageView crIvClientRequestId, @NonNull TextView customerDropOffTvId,
      @NonNull TextView customerName, @NonNull TextView customerPickupAddTvId,
      @NonNull Button rejectRideBtnId, @NonNull TextView rideRequestDistanceTvId,
      @NonNull TextView tvCategoryId) {
    this.rootView = rootView;
    this.acceptRideBtnId = acceptRideBtnId;
    this.crIvClientRequestId = crIvClientRequestId;
    this.customerDropOffTvId = customerDropOffTvId;
    this.customerName = customerName;
    this.customerPickupAddTvId = customerPickupAddTvId;
    this.rejectRideBtnId = rejectRideBtnId;
    this.rideRequestDistanceTvId = rideRequestDistanceTvId;
    this.tvCategoryId = tvCategoryId;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRequestRideItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRequestRideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to inflate as false so the returned view is this layout's root, not
    // the parent; attaching is done by addView below.
    View root = inflater.inflate(R.layout.row_request_ride_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise a
      // NullPointerException is thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRequestRideItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // Lookups run in this order, and only the first missing view is reported: if both
      // accept_ride_btn_id and reject_ride_btn_id were absent, the message names
      // accept_ride_btn_id.
      id = R.id.accept_ride_btn_id;
      Button acceptRideBtnId = ViewBindings.findChildViewById(rootView, id);
      if (acceptRideBtnId == null) {
        break missingId;
      }

      id = R.id.cr_iv_client_request_id;
      CircleImageView crIvClientRequestId = ViewBindings.findChildViewById(rootView, id);
      if (crIvClientRequestId == null) {
        break missingId;
      }

      id = R.id.customer_drop_off_tv_id;
      TextView customerDropOffTvId = ViewBindings.findChildViewById(rootView, id);
      if (customerDropOffTvId == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.customer_pickup_add_tv_id;
      TextView customerPickupAddTvId = ViewBindings.findChildViewById(rootView, id);
      if (customerPickupAddTvId == null) {
        break missingId;
      }

      id = R.id.reject_ride_btn_id;
      Button rejectRideBtnId = ViewBindings.findChildViewById(rootView, id);
      if (rejectRideBtnId == null) {
        break missingId;
      }

      id = R.id.ride_request_distance_tv_id;
      TextView rideRequestDistanceTvId = ViewBindings.findChildViewById(rootView, id);
      if (rideRequestDistanceTvId == null) {
        break missingId;
      }

      id = R.id.tv_category_id;
      TextView tvCategoryId = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryId == null) {
        break missingId;
      }

      // All eight lookups succeeded, so every NonNull field receives a real view.
      return new RowRequestRideItemBinding((CardView) rootView, acceptRideBtnId, crIvClientRequestId,
          customerDropOffTvId, customerName, customerPickupAddTvId, rejectRideBtnId,
          rideRequestDistanceTvId, tvCategoryId);
    }
    // id still holds the ID of the lookup that broke out; getResourceName turns it into a
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException that carries the missing view's resource
    // name, rather than as a null field discovered later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
