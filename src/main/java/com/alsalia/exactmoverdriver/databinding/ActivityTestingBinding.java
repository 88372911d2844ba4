/*
 * Holds typed references to the views of the activity_testing layout, so callers reach them
 * without repeated id lookups. Either inflate overload reads the layout and hands its root to
 * bind. bind looks up each required child by id, stops at the first one that is absent, and
 * otherwise passes them all to the private constructor. bind can also wrap a root that was
 * inflated elsewhere. An instance only exists once every lookup has succeeded, so its fields are
 * never null.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityTestingBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is the very view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final TextView bookingDetailsTv;

  @NonNull
  public final TextView datePicker;

  /**
   * Not found by id: bind sets this to the root view itself, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout drawerLayoutId;

  @NonNull
  public final EditText edtDepartureDate;

  @NonNull
  public final EditText edtDepartureTime;

  @NonNull
  public final EditText edtDropOff;

  @NonNull
  public final EditText edtPickup;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final Button nextBtnId;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView timePicker;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only caller, and it supplies every argument after its null checks.
   */
  private ActivityTestingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back2,
      @NonNull TextView bookingDetailsTv, @NonNull TextView datePicker,
      @NonNull ConstraintLayout drawerLayoutId, @NonNull EditText edtDepartureDate,
      @NonNull EditText edtDepartureTime, @NonNull EditText edtDropOff, @NonNull EditText edtPickup,
      @NonNull LinearLayout linearLayout10, @NonNull Button nextBtnId, @NonNull TextView textView8,
      @NonNull TextView timePicker, @NonNull View view2) {
    this.rootView = rootView;
    this.back2 = back2;
    this.bookingDetailsTv = bookingDetailsTv;
    this.datePicker = datePicker;
    this.drawerLayoutId = drawerLayoutId;
    this.edtDepartureDate = edtDepartureDate;
    this.edtDepartureTime = edtDepartureTime;
    this.edtDropOff = edtDropOff;
    this.edtPickup = edtPickup;
    this.linearLayout10 = linearLayout10;
    this.nextBtnId = nextBtnId;
    this.textView8 = textView8;
    this.timePicker = timePicker;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachment left false, so the inflater can still give the root
    // layout parameters suited to the parent's type; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_testing, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with null, this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any failed lookup breaks to the error path after this labeled block, with id still holding
    // the id that failed.
    missingId: {
      id = R.id.back_2;
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.booking_details_tv;
      TextView bookingDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsTv == null) {
        break missingId;
      }

      id = R.id.date_picker;
      TextView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      // Taken from the root rather than looked up; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout drawerLayoutId = (ConstraintLayout) rootView;

      id = R.id.edt_departure_date;
      EditText edtDepartureDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartureDate == null) {
        break missingId;
      }

      id = R.id.edt_departure_time;
      EditText edtDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (edtDepartureTime == null) {
        break missingId;
      }

      id = R.id.edt_drop_off;
      EditText edtDropOff = ViewBindings.findChildViewById(rootView, id);
      if (edtDropOff == null) {
        break missingId;
      }

      id = R.id.edt_pickup;
      EditText edtPickup = ViewBindings.findChildViewById(rootView, id);
      if (edtPickup == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout10 == null) {
        break missingId;
      }

      id = R.id.next_btn_id;
      Button nextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (nextBtnId == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TextView timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups above found their view.
      return new ActivityTestingBinding((ConstraintLayout) rootView, back2, bookingDetailsTv,
          datePicker, drawerLayoutId, edtDepartureDate, edtDepartureTime, edtDropOff, edtPickup,
          linearLayout10, nextBtnId, textView8, timePicker, view2);
    }
    // Turns the numeric id into its resource name for the message. For example, if edt_pickup is
    // the first absent view, the six lookups before it succeed and id still holds R.id.edt_pickup.
    // The message then ends with id/edt_pickup, and the later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
