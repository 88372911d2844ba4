/*
 * Binds the five views of the activity_cityto_city_ride layout to typed final fields, so callers
 * can reach them without doing their own lookups. Either inflate overload inflates the layout and
 * passes the result to bind. bind looks up each child by id in a fixed order and builds the
 * binding only when every one is found. Otherwise it throws a NullPointerException naming the
 * first id that was absent.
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

public final class ActivityCitytoCityRideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backCity;

  @NonNull
  public final RecyclerView recyclerCityCityAcceptedId;

  @NonNull
  public final RecyclerView recyclerCityCityId;

  @NonNull
  public final TextView tvNothingAccptedToShow;

  @NonNull
  public final TextView tvNothingAllToShow;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that each
   * argument is non-null.
   */
  private ActivityCitytoCityRideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backCity, @NonNull RecyclerView recyclerCityCityAcceptedId,
      @NonNull RecyclerView recyclerCityCityId, @NonNull TextView tvNothingAccptedToShow,
      @NonNull TextView tvNothingAllToShow) {
    this.rootView = rootView;
    this.backCity = backCity;
    this.recyclerCityCityAcceptedId = recyclerCityCityAcceptedId;
    this.recyclerCityCityId = recyclerCityCityId;
    this.tvNothingAccptedToShow = tvNothingAccptedToShow;
    this.tvNothingAllToShow = tvNothingAllToShow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitytoCityRideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitytoCityRideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so parent only supplies layout parameters and attaching happens
    // separately below. This means a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cityto_city_ride, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitytoCityRideBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id holding the one that
    // failed. For example, if recycler_city_city_accepted_id is absent, the first lookup succeeds,
    // id holds this second id, and the message ends with its name in
    // package:id/recycler_city_city_accepted_id form.
    missingId: {
      id = R.id.back_city;
      ImageView backCity = ViewBindings.findChildViewById(rootView, id);
      if (backCity == null) {
        break missingId;
      }

      id = R.id.recycler_city_city_accepted_id;
      RecyclerView recyclerCityCityAcceptedId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCityCityAcceptedId == null) {
        break missingId;
      }

      id = R.id.recycler_city_city_id;
      RecyclerView recyclerCityCityId = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCityCityId == null) {
        break missingId;
      }

      id = R.id.tv_nothing_accpted_to_show;
      TextView tvNothingAccptedToShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingAccptedToShow == null) {
        break missingId;
      }

      id = R.id.tv_nothing_all_to_show;
      TextView tvNothingAllToShow = ViewBindings.findChildViewById(rootView, id);
      if (tvNothingAllToShow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityCitytoCityRideBinding((LinearLayout) rootView, backCity,
          recyclerCityCityAcceptedId, recyclerCityCityId, tvNothingAccptedToShow,
          tvNothingAllToShow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
