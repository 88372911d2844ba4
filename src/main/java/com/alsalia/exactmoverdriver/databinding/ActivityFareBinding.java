/*
 * Gives typed, non-null access to the views of the activity_fare layout. Either inflate overload
 * builds the view tree and hands its root to bind. bind looks up twenty child views by resource ID
 * in a fixed order and passes them to the private constructor. If any one is absent, bind stops at
 * that lookup and throws a NullPointerException naming it, so no half-filled binding can exist.
 * After construction the object only stores references; reading text, setting text, clicks and
 * visibility are left to the code holding the binding.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

/**
 * Holds thirteen TextView, four LinearLayout, two Button and one EditText references plus the
 * root. Every field is final and set once by the constructor, so the references stay valid for as
 * long as this view tree is in use.
 */
public final class ActivityFareBinding implements ViewBinding {
    /**
     * Kept private and typed as ConstraintLayout; callers reach it only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Public and final, so callers read or set the view directly. It cannot be null here, because
     * bind throws before construction when R.id.actual_fair_tv_id is missing.
     */
    @NonNull
    public final TextView actualFairTvId;

    @NonNull
    public final Button amountCollectedBtnId;

    @NonNull
    public final TextView amountRecieved;

    @NonNull
    public final TextView baiscFareTvId;

    @NonNull
    public final TextView distanceTv;

    @NonNull
    public final TextView driverSideAmmount;

    /**
     * The only EditText in this binding. Nothing in this class attaches listeners to it or reads
     * its content, so callers read what is typed.
     */
    @NonNull
    public final EditText etReturnToCustomerId;

    @NonNull
    public final LinearLayout fareLayout;

    @NonNull
    public final TextView fareTv;

    @NonNull
    public final LinearLayout linearLayout7;

    @NonNull
    public final TextView recieptTv;

    @NonNull
    public final Button reportProblemBtnId;

    @NonNull
    public final LinearLayout rideDistanceLayout;

    @NonNull
    public final TextView rideDistanceTvId;

    @NonNull
    public final TextView titleFromWalletTv;

    @NonNull
    public final TextView totalTv;

    @NonNull
    public final TextView traveLTime;

    @NonNull
    public final TextView travelTimeTvId;

    @NonNull
    public final LinearLayout walletDiscountLayout;

    @NonNull
    public final TextView walletDiscountTvId;

    /**
     * Private, so bind is the only way to build an instance, and every instance has passed all
     * twenty lookups. The argument order must match the call in bind: thirteen parameters share
     * the TextView type, so swapping two there still compiles but stores each view in the other's
     * field.
     */
    private ActivityFareBinding(@NonNull ConstraintLayout rootView, @NonNull TextView actualFairTvId,
            @NonNull Button amountCollectedBtnId, @NonNull TextView amountRecieved,
            @NonNull TextView baiscFareTvId, @NonNull TextView distanceTv,
            @NonNull TextView driverSideAmmount, @NonNull EditText etReturnToCustomerId,
            @NonNull LinearLayout fareLayout, @NonNull TextView fareTv,
            @NonNull LinearLayout linearLayout7, @NonNull TextView recieptTv,
            @NonNull Button reportProblemBtnId, @NonNull LinearLayout rideDistanceLayout,
            @NonNull TextView rideDistanceTvId, @NonNull TextView titleFromWalletTv,
            @NonNull TextView totalTv, @NonNull TextView traveLTime, @NonNull TextView travelTimeTvId,
            @NonNull LinearLayout walletDiscountLayout, @NonNull TextView walletDiscountTvId) {
        this.rootView = rootView;
        this.actualFairTvId = actualFairTvId;
        this.amountCollectedBtnId = amountCollectedBtnId;
        this.amountRecieved = amountRecieved;
        this.baiscFareTvId = baiscFareTvId;
        this.distanceTv = distanceTv;
        this.driverSideAmmount = driverSideAmmount;
        this.etReturnToCustomerId = etReturnToCustomerId;
        this.fareLayout = fareLayout;
        this.fareTv = fareTv;
        this.linearLayout7 = linearLayout7;
        this.recieptTv = recieptTv;
        this.reportProblemBtnId = reportProblemBtnId;
        this.rideDistanceLayout = rideDistanceLayout;
        this.rideDistanceTvId = rideDistanceTvId;
        this.titleFromWalletTv = titleFromWalletTv;
        this.totalTv = totalTv;
        this.traveLTime = traveLTime;
        this.travelTimeTvId = travelTimeTvId;
        this.walletDiscountLayout = walletDiscountLayout;
        this.walletDiscountTvId = walletDiscountTvId;
    }

    /**
     * Returns the same root on every call. It is the view that was inflated or passed to bind, and
     * the one a caller places on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFareBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attaching. The layout_ attributes on the layout's root tag are
        // therefore not turned into LayoutParams, and the caller must attach the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build LayoutParams for the
        // root from the parent's type without adding it. Adding happens below, and only when asked
        // for.
        View root = inflater.inflate(R.layout.activity_fare, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; with a null parent this
            // call throws a NullPointerException.
            parent.addView(root);
        }
        // Binding happens after any attach, so if a required view is missing, the exception is
        // thrown with the root already added to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityFareBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // The labeled block lets each failed lookup skip the return with a single break. id is
        // assigned before every lookup, so after a break it holds the ID that failed.
        missingId: {
            // Lookups run in field order, so the reported ID is the earliest missing one. For
            // example, if both fare_tv and total_tv are absent, the message names fare_tv because
            // it is checked first.
            id = R.id.actual_fair_tv_id;
            TextView actualFairTvId = ViewBindings.findChildViewById(rootView, id);
            if (actualFairTvId == null) {
                break missingId;
            }

            id = R.id.amount_collected_btn_id;
            Button amountCollectedBtnId = ViewBindings.findChildViewById(rootView, id);
            if (amountCollectedBtnId == null) {
                break missingId;
            }

            id = R.id.amount_recieved;
            TextView amountRecieved = ViewBindings.findChildViewById(rootView, id);
            if (amountRecieved == null) {
                break missingId;
            }

            id = R.id.baisc_fare_tv_id;
            TextView baiscFareTvId = ViewBindings.findChildViewById(rootView, id);
            if (baiscFareTvId == null) {
                break missingId;
            }

            id = R.id.distance_tv;
            TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
            if (distanceTv == null) {
                break missingId;
            }

            id = R.id.driver_side_ammount;
            TextView driverSideAmmount = ViewBindings.findChildViewById(rootView, id);
            if (driverSideAmmount == null) {
                break missingId;
            }

            id = R.id.et_returnToCustomer_id;
            EditText etReturnToCustomerId = ViewBindings.findChildViewById(rootView, id);
            if (etReturnToCustomerId == null) {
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

            id = R.id.linearLayout7;
            LinearLayout linearLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout7 == null) {
                break missingId;
            }

            id = R.id.reciept_tv;
            TextView recieptTv = ViewBindings.findChildViewById(rootView, id);
            if (recieptTv == null) {
                break missingId;
            }

            id = R.id.report_problem_btn_id;
            Button reportProblemBtnId = ViewBindings.findChildViewById(rootView, id);
            if (reportProblemBtnId == null) {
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

            id = R.id.title_from_wallet_tv;
            TextView titleFromWalletTv = ViewBindings.findChildViewById(rootView, id);
            if (titleFromWalletTv == null) {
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

            id = R.id.wallet_discount_layout;
            LinearLayout walletDiscountLayout = ViewBindings.findChildViewById(rootView, id);
            if (walletDiscountLayout == null) {
                break missingId;
            }

            id = R.id.wallet_discount_tv_id;
            TextView walletDiscountTvId = ViewBindings.findChildViewById(rootView, id);
            if (walletDiscountTvId == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The cast requires the root to be a
            // ConstraintLayout; any other root type fails here with a ClassCastException instead
            // of the missing-view message.
            return new ActivityFareBinding((ConstraintLayout) rootView, actualFairTvId,
                    amountCollectedBtnId, amountRecieved, baiscFareTvId, distanceTv,
                    driverSideAmmount, etReturnToCustomerId, fareLayout, fareTv, linearLayout7,
                    recieptTv, reportProblemBtnId, rideDistanceLayout, rideDistanceTvId,
                    titleFromWalletTv, totalTv, traveLTime, travelTimeTvId, walletDiscountLayout,
                    walletDiscountTvId);
        }
        // Reached only through a break. getResourceName gives the full name, e.g.
        // com.alsalia.exactmoverdriver:id/fare_tv when the fare_tv lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null keeps the @NonNull result of bind, and of both
        // inflate overloads built on it, true.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
