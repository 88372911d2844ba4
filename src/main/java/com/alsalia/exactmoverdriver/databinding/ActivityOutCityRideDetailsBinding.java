/*
 * Wraps the activity_out_city_ride_details layout so callers reach its views through typed final
 * fields instead of repeated id lookups. Callers get an instance from one of the inflate
 * overloads, which inflate the layout and pass the root to bind, or they call bind directly on a
 * hierarchy that already holds the layout. bind looks up each required view by id in a fixed
 * order. It builds the object only when all of them are present; otherwise it throws with the name
 * of the first absent id. The instance keeps no state beyond the view references it is given.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so instances exist only through bind, and every public field is a
 * non-null view already found under the root. The fields are final and fixed at construction, and
 * the binding never looks a view up again.
 */
public final class ActivityOutCityRideDetailsBinding implements ViewBinding {
  /**
   * Top view of the layout, exposed through getRoot rather than as a public field. bind casts the
   * root view to RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field type must match the view class declared in the layout. bind assigns each lookup to
   * a typed local, and the generic return of findChildViewById makes a mismatch surface in bind as
   * a ClassCastException rather than a null.
   */
  @NonNull
  public final Button btnCancelDetailBottomSheetTerminal;

  @NonNull
  public final Button btnStartDetailBottomSheetTerminal;

  @NonNull
  public final CardView cardBackLeft;

  @NonNull
  public final CardView cardBackMid;

  @NonNull
  public final CardView cardBackRight;

  @NonNull
  public final CardView cardDriver;

  @NonNull
  public final CardView cardFront;

  @NonNull
  public final ImageView ivBackTerminalRideRideDetails;

  /**
   * Typed as CircleImageView, so the layout element with this id must be that class or a subclass
   * of it.
   */
  @NonNull
  public final CircleImageView ivCustomerTerminalRideDetials;

  @NonNull
  public final LinearLayout liCallUserTerminalRideDetails;

  @NonNull
  public final TextView tvBookingTimeBottomSheetTerminal;

  @NonNull
  public final TextView tvCustomerNameTerminalRideDetails;

  @NonNull
  public final TextView tvCustomerPhoneTerminalRideDetails;

  @NonNull
  public final TextView tvDepartureDateBottomSheetTermianl;

  @NonNull
  public final TextView tvDepartureTimeBottomSheetTerminal;

  @NonNull
  public final TextView tvDropOffCityBottomSheetTermianl;

  @NonNull
  public final TextView tvPickCityBottomSheetTerminal;

  @NonNull
  public final TextView tvTotalFareBottomSheetTerminal;

  @NonNull
  public final ImageButton userLocationNavigTerminalRideDetails;

  /**
   * Only stores the references and does no lookups or checks of its own. It relies on bind to pass
   * non-null views in the same order as the parameters.
   */
  private ActivityOutCityRideDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancelDetailBottomSheetTerminal,
      @NonNull Button btnStartDetailBottomSheetTerminal, @NonNull CardView cardBackLeft,
      @NonNull CardView cardBackMid, @NonNull CardView cardBackRight, @NonNull CardView cardDriver,
      @NonNull CardView cardFront, @NonNull ImageView ivBackTerminalRideRideDetails,
      @NonNull CircleImageView ivCustomerTerminalRideDetials,
      @NonNull LinearLayout liCallUserTerminalRideDetails,
      @NonNull TextView tvBookingTimeBottomSheetTerminal,
      @NonNull TextView tvCustomerNameTerminalRideDetails,
      @NonNull TextView tvCustomerPhoneTerminalRideDetails,
      @NonNull TextView tvDepartureDateBottomSheetTermianl,
      @NonNull TextView tvDepartureTimeBottomSheetTerminal,
      @NonNull TextView tvDropOffCityBottomSheetTermianl,
      @NonNull TextView tvPickCityBottomSheetTerminal,
      @NonNull TextView tvTotalFareBottomSheetTerminal,
      @NonNull ImageButton userLocationNavigTerminalRideDetails) {
    this.rootView = rootView;
    this.btnCancelDetailBottomSheetTerminal = btnCancelDetailBottomSheetTerminal;
    this.btnStartDetailBottomSheetTerminal = btnStartDetailBottomSheetTerminal;
    this.cardBackLeft = cardBackLeft;
    this.cardBackMid = cardBackMid;
    this.cardBackRight = cardBackRight;
    this.cardDriver = cardDriver;
    this.cardFront = cardFront;
    this.ivBackTerminalRideRideDetails = ivBackTerminalRideRideDetails;
    this.ivCustomerTerminalRideDetials = ivCustomerTerminalRideDetials;
    this.liCallUserTerminalRideDetails = liCallUserTerminalRideDetails;
    this.tvBookingTimeBottomSheetTerminal = tvBookingTimeBottomSheetTerminal;
    this.tvCustomerNameTerminalRideDetails = tvCustomerNameTerminalRideDetails;
    this.tvCustomerPhoneTerminalRideDetails = tvCustomerPhoneTerminalRideDetails;
    this.tvDepartureDateBottomSheetTermianl = tvDepartureDateBottomSheetTermianl;
    this.tvDepartureTimeBottomSheetTerminal = tvDepartureTimeBottomSheetTerminal;
    this.tvDropOffCityBottomSheetTermianl = tvDropOffCityBottomSheetTermianl;
    this.tvPickCityBottomSheetTerminal = tvPickCityBottomSheetTerminal;
    this.tvTotalFareBottomSheetTerminal = tvTotalFareBottomSheetTerminal;
    this.userLocationNavigTerminalRideDetails = userLocationNavigTerminalRideDetails;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, so placing it in a window is the caller's job
    // unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static ActivityOutCityRideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutCityRideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build LayoutParams that suit it. Attachment is
    // left false here and done by addView below, which keeps the returned view the layout's own
    // top view rather than the parent.
    View root = inflater.inflate(R.layout.activity_out_city_ride_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    // Binding happens after attachment, so if bind throws, the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOutCityRideDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so when the break fires, id still names the view
    // that was absent. ViewBindings.findChildViewById searches the views below rootView, not
    // rootView itself. For example, if both buttons and card_back_left exist but card_back_mid
    // does not, id is R.id.card_back_mid after the fourth assignment, and the exception names that
    // id.
    missingId: {
      id = R.id.btn_cancel_detail_bottom_sheet_terminal;
      Button btnCancelDetailBottomSheetTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelDetailBottomSheetTerminal == null) {
        break missingId;
      }

      id = R.id.btn_start_detail_bottom_sheet_terminal;
      Button btnStartDetailBottomSheetTerminal = ViewBindings.findChildViewById(rootView, id);
      if (btnStartDetailBottomSheetTerminal == null) {
        break missingId;
      }

      id = R.id.card_back_left;
      CardView cardBackLeft = ViewBindings.findChildViewById(rootView, id);
      if (cardBackLeft == null) {
        break missingId;
      }

      id = R.id.card_back_mid;
      CardView cardBackMid = ViewBindings.findChildViewById(rootView, id);
      if (cardBackMid == null) {
        break missingId;
      }

      id = R.id.card_back_right;
      CardView cardBackRight = ViewBindings.findChildViewById(rootView, id);
      if (cardBackRight == null) {
        break missingId;
      }

      id = R.id.card_driver;
      CardView cardDriver = ViewBindings.findChildViewById(rootView, id);
      if (cardDriver == null) {
        break missingId;
      }

      id = R.id.card_front;
      CardView cardFront = ViewBindings.findChildViewById(rootView, id);
      if (cardFront == null) {
        break missingId;
      }

      id = R.id.iv_back_terminal_ride_ride_details;
      ImageView ivBackTerminalRideRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (ivBackTerminalRideRideDetails == null) {
        break missingId;
      }

      id = R.id.iv_customer_terminal_ride_detials;
      CircleImageView ivCustomerTerminalRideDetials = ViewBindings.findChildViewById(rootView, id);
      if (ivCustomerTerminalRideDetials == null) {
        break missingId;
      }

      id = R.id.li_call_user_terminal_ride_details;
      LinearLayout liCallUserTerminalRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (liCallUserTerminalRideDetails == null) {
        break missingId;
      }

      id = R.id.tv_booking_time_bottom_sheet_terminal;
      TextView tvBookingTimeBottomSheetTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvBookingTimeBottomSheetTerminal == null) {
        break missingId;
      }

      id = R.id.tv_customer_name_terminal_ride_details;
      TextView tvCustomerNameTerminalRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNameTerminalRideDetails == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone_terminal_ride_details;
      TextView tvCustomerPhoneTerminalRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhoneTerminalRideDetails == null) {
        break missingId;
      }

      id = R.id.tv_departure_date_bottomSheet_termianl;
      TextView tvDepartureDateBottomSheetTermianl = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureDateBottomSheetTermianl == null) {
        break missingId;
      }

      id = R.id.tv_departure_time_bottomSheet_terminal;
      TextView tvDepartureTimeBottomSheetTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvDepartureTimeBottomSheetTerminal == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_city_bottom_sheet_termianl;
      TextView tvDropOffCityBottomSheetTermianl = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffCityBottomSheetTermianl == null) {
        break missingId;
      }

      id = R.id.tv_pick_city_bottom_sheet_terminal;
      TextView tvPickCityBottomSheetTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCityBottomSheetTerminal == null) {
        break missingId;
      }

      id = R.id.tv_total_fare_bottom_sheet_terminal;
      TextView tvTotalFareBottomSheetTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalFareBottomSheetTerminal == null) {
        break missingId;
      }

      id = R.id.user_location_navig_terminal_ride_details;
      ImageButton userLocationNavigTerminalRideDetails = ViewBindings.findChildViewById(rootView, id);
      if (userLocationNavigTerminalRideDetails == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast still throws ClassCastException if the
      // root view is not a RelativeLayout, even when all the children were found.
      return new ActivityOutCityRideDetailsBinding((RelativeLayout) rootView,
          btnCancelDetailBottomSheetTerminal, btnStartDetailBottomSheetTerminal, cardBackLeft,
          cardBackMid, cardBackRight, cardDriver, cardFront, ivBackTerminalRideRideDetails,
          ivCustomerTerminalRideDetials, liCallUserTerminalRideDetails,
          tvBookingTimeBottomSheetTerminal, tvCustomerNameTerminalRideDetails,
          tvCustomerPhoneTerminalRideDetails, tvDepartureDateBottomSheetTermianl,
          tvDepartureTimeBottomSheetTerminal, tvDropOffCityBottomSheetTermianl,
          tvPickCityBottomSheetTerminal, tvTotalFareBottomSheetTerminal,
          userLocationNavigTerminalRideDetails);
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // so the message points to the layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
