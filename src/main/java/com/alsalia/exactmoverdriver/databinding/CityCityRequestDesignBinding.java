/*
 * Gives typed access to the city_city_request_design layout under a LinearLayout root. It holds an
 * accept button, five card views, a date and time row, and four text views for date, time, pickup
 * city and drop-off city. bind looks up these eleven children in a fixed order, each guarded by a
 * null check, and only then calls the private constructor, so an instance never holds a null
 * field. The inflate overloads produce a root from the layout and delegate to bind. bind also
 * accepts a root inflated by other means.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class CityCityRequestDesignBinding implements ViewBinding {
  /**
   * The root LinearLayout; getRoot returns it with this narrower type, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAcceptCityCityRideDesign;

  @NonNull
  public final CardView cardBackLeftRideDesignTerminal;

  @NonNull
  public final CardView cardBackMidRideDesignTerminal;

  @NonNull
  public final CardView cardBackRightRideDesignTerminal;

  @NonNull
  public final CardView cardDriverRideDesignTerminal;

  @NonNull
  public final CardView cardFrontRideDesignTerminal;

  @NonNull
  public final LinearLayout liTimeDate;

  @NonNull
  public final TextView tvDateRideDesignTerminal;

  @NonNull
  public final TextView tvDropOffCityRideDesignTerminal;

  @NonNull
  public final TextView tvPickCityRideDesignTerminal;

  @NonNull
  public final TextView tvTimeRideDesignTerminal;

  /**
   * Private, so instances come only from bind, after all eleven views have been found.
   */
  private CityCityRequestDesignBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAcceptCityCityRideDesign,
      @NonNull CardView cardBackLeftRideDesignTerminal,
      @NonNull CardView cardBackMidRideDesignTerminal,
      @NonNull CardView cardBackRightRideDesignTerminal,
      @NonNull CardView cardDriverRideDesignTerminal,
      @NonNull CardView cardFrontRideDesignTerminal, @NonNull LinearLayout liTimeDate,
      @NonNull TextView tvDateRideDesignTerminal, @NonNull TextView tvDropOffCityRideDesignTerminal,
      @NonNull TextView tvPickCityRideDesignTerminal, @NonNull TextView tvTimeRideDesignTerminal) {
    this.rootView = rootView;
    this.btnAcceptCityCityRideDesign = btnAcceptCityCityRideDesign;
    this.cardBackLeftRideDesignTerminal = cardBackLeftRideDesignTerminal;
    this.cardBackMidRideDesignTerminal = cardBackMidRideDesignTerminal;
    this.cardBackRightRideDesignTerminal = cardBackRightRideDesignTerminal;
    this.cardDriverRideDesignTerminal = cardDriverRideDesignTerminal;
    this.cardFrontRideDesignTerminal = cardFrontRideDesignTerminal;
    this.liTimeDate = liTimeDate;
    this.tvDateRideDesignTerminal = tvDateRideDesignTerminal;
    this.tvDropOffCityRideDesignTerminal = tvDropOffCityRideDesignTerminal;
    this.tvPickCityRideDesignTerminal = tvPickCityRideDesignTerminal;
    this.tvTimeRideDesignTerminal = tvTimeRideDesignTerminal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CityCityRequestDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CityCityRequestDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment false lets the inflater size the root for that parent
    // while still returning the root itself for bind.
    View root = inflater.inflate(R.layout.city_city_request_design, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CityCityRequestDesignBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each check below breaks out of this labeled block on null, leaving id set to the view that
    // was not found.
    missingId: {
      id = R.id.btn_accept_city_city_ride_design;
      Button btnAcceptCityCityRideDesign = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptCityCityRideDesign == null) {
        break missingId;
      }

      // The five card lookups run in the order back-left, back-mid, back-right, driver, front. If
      // several cards are missing, only the first in this order is reported.
      id = R.id.card_back_left_ride_design_terminal;
      CardView cardBackLeftRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (cardBackLeftRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.card_back_mid_ride_design_terminal;
      CardView cardBackMidRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (cardBackMidRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.card_back_right_ride_design_terminal;
      CardView cardBackRightRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (cardBackRightRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.card_driver_ride_design_terminal;
      CardView cardDriverRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (cardDriverRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.card_front_ride_design_terminal;
      CardView cardFrontRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (cardFrontRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.li_time_date;
      LinearLayout liTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (liTimeDate == null) {
        break missingId;
      }

      id = R.id.tv_date_ride_design_terminal;
      TextView tvDateRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.tv_drop_off_city_ride_design_terminal;
      TextView tvDropOffCityRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvDropOffCityRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.tv_pick_city_ride_design_terminal;
      TextView tvPickCityRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvPickCityRideDesignTerminal == null) {
        break missingId;
      }

      id = R.id.tv_time_ride_design_terminal;
      TextView tvTimeRideDesignTerminal = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeRideDesignTerminal == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new CityCityRequestDesignBinding((LinearLayout) rootView, btnAcceptCityCityRideDesign,
          cardBackLeftRideDesignTerminal, cardBackMidRideDesignTerminal,
          cardBackRightRideDesignTerminal, cardDriverRideDesignTerminal, cardFrontRideDesignTerminal,
          liTimeDate, tvDateRideDesignTerminal, tvDropOffCityRideDesignTerminal,
          tvPickCityRideDesignTerminal, tvTimeRideDesignTerminal);
    }
    // Example: with the button and the back-left card present but
    // card_back_mid_ride_design_terminal absent, id holds that id, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
