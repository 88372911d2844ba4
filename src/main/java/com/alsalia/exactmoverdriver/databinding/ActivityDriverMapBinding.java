/*
 * Gives typed access to twenty-seven views of the activity_driver_map layout, whose root is a
 * DrawerLayout that also fills the drawerLayoutId field. inflate creates the tree and passes its
 * root to bind. bind resolves twenty-six children by id in a fixed order, takes the root itself
 * for drawerLayoutId, and only then calls the private constructor, which fills the public final
 * fields. Any absent child stops bind with a NullPointerException naming its id, so removing or
 * renaming one of these ids in the layout fails at bind time.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDriverMapBinding implements ViewBinding {
  /**
   * The same object that the lookups searched and that drawerLayoutId also holds. getRoot returns
   * it with the narrower DrawerLayout type so callers need no cast.
   */
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final Button btnAcceptRide;

  @NonNull
  public final Button btnCancelRide;

  @NonNull
  public final ImageButton btnNavigation;

  @NonNull
  public final CardView cardBlncId;

  @NonNull
  public final CardView cardUserDetailsId;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Filled by casting the root rather than by an id lookup, so it is always the same object that
   * getRoot() returns.
   */
  @NonNull
  public final DrawerLayout drawerLayoutId;

  @NonNull
  public final ImageView driverMapCallButtonImgview;

  @NonNull
  public final TextView driverMapCategory;

  @NonNull
  public final TextView driverMapCustomerDropOffTvId;

  @NonNull
  public final TextView driverMapCustomerName;

  @NonNull
  public final ImageView driverMapCustomerPic;

  @NonNull
  public final TextView driverMapCustomerPickupAddTvId;

  @NonNull
  public final TextView driverMapCustomerRouteDistanceTvId;

  @NonNull
  public final ImageView driverMapMsgButtonImgview;

  @NonNull
  public final ImageButton imageButton2;

  @NonNull
  public final FragmentContainerView mpv;

  @NonNull
  public final NavigationView navigationHomeActivity;

  @NonNull
  public final RecyclerView reclerview;

  @NonNull
  public final SwitchCompat switchRoomAvailability;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar. The layout must declare
   * that class, or a subclass, under the toolbar id for bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBlnc;

  @NonNull
  public final TextView tvRideCount;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTextTaken;

  @NonNull
  public final TextView tvTimerRideArriv;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View viOnfflineOnline;

  /**
   * Several parameters share a type, such as the ten TextViews. Swapping two of them in the call
   * from bind would still compile but would wire fields to the wrong views, so keep the argument
   * order matching this list.
   */
  private ActivityDriverMapBinding(@NonNull DrawerLayout rootView, @NonNull Button btnAcceptRide,
      @NonNull Button btnCancelRide, @NonNull ImageButton btnNavigation,
      @NonNull CardView cardBlncId, @NonNull CardView cardUserDetailsId,
      @NonNull ConstraintLayout constraintLayout, @NonNull DrawerLayout drawerLayoutId,
      @NonNull ImageView driverMapCallButtonImgview, @NonNull TextView driverMapCategory,
      @NonNull TextView driverMapCustomerDropOffTvId, @NonNull TextView driverMapCustomerName,
      @NonNull ImageView driverMapCustomerPic, @NonNull TextView driverMapCustomerPickupAddTvId,
      @NonNull TextView driverMapCustomerRouteDistanceTvId, @NonNull ImageView driverMapMsgButtonImgview,
      @NonNull ImageButton imageButton2, @NonNull FragmentContainerView mpv,
      @NonNull NavigationView navigationHomeActivity, @NonNull RecyclerView reclerview,
      @NonNull SwitchCompat switchRoomAvailability, @NonNull Toolbar toolbar,
      @NonNull TextView tvBlnc, @NonNull TextView tvRideCount, @NonNull TextView tvText,
      @NonNull TextView tvTextTaken, @NonNull TextView tvTimerRideArriv, @NonNull View viOnfflineOnline) {
    this.rootView = rootView;
    this.btnAcceptRide = btnAcceptRide;
    this.btnCancelRide = btnCancelRide;
    this.btnNavigation = btnNavigation;
    this.cardBlncId = cardBlncId;
    this.cardUserDetailsId = cardUserDetailsId;
    this.constraintLayout = constraintLayout;
    this.drawerLayoutId = drawerLayoutId;
    this.driverMapCallButtonImgview = driverMapCallButtonImgview;
    this.driverMapCategory = driverMapCategory;
    this.driverMapCustomerDropOffTvId = driverMapCustomerDropOffTvId;
    this.driverMapCustomerName = driverMapCustomerName;
    this.driverMapCustomerPic = driverMapCustomerPic;
    this.driverMapCustomerPickupAddTvId = driverMapCustomerPickupAddTvId;
    this.driverMapCustomerRouteDistanceTvId = driverMapCustomerRouteDistanceTvId;
    this.driverMapMsgButtonImgview = driverMapMsgButtonImgview;
    this.imageButton2 = imageButton2;
    this.mpv = mpv;
    this.navigationHomeActivity = navigationHomeActivity;
    this.reclerview = reclerview;
    this.switchRoomAvailability = switchRoomAvailability;
    this.toolbar = toolbar;
    this.tvBlnc = tvBlnc;
    this.tvRideCount = tvRideCount;
    this.tvText = tvText;
    this.tvTextTaken = tvTextTaken;
    this.tvTimerRideArriv = tvTimerRideArriv;
    this.viOnfflineOnline = viOnfflineOnline;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverMapBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout parameters, since
    // LayoutInflater needs a parent to build them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true. Inflating with attach true returns
    // the parent instead of the inflated root, and bind must receive the DrawerLayout root.
    View root = inflater.inflate(R.layout.activity_driver_map, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverMapBinding bind(@NonNull View rootView) {
    // Assigned before every lookup, so on failure it still holds the id of the view that was not
    // found.
    int id;
    // break missingId leaves this labeled block and skips the constructor. Because the checks run
    // in source order, only the first absent id is reported even if several are missing.
    missingId: {
      id = R.id.btn_accept_ride;
      // findChildViewById is generic, so the result is cast to Button on assignment. A view of an
      // unrelated class under this id throws ClassCastException here instead of the
      // NullPointerException below.
      Button btnAcceptRide = ViewBindings.findChildViewById(rootView, id);
      if (btnAcceptRide == null) {
        break missingId;
      }

      id = R.id.btn_cancel_ride;
      Button btnCancelRide = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelRide == null) {
        break missingId;
      }

      id = R.id.btn_navigation;
      ImageButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.card_blnc_id;
      CardView cardBlncId = ViewBindings.findChildViewById(rootView, id);
      if (cardBlncId == null) {
        break missingId;
      }

      id = R.id.card_user_details_id;
      CardView cardUserDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (cardUserDetailsId == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      // The lookups search only the children of rootView, so the root itself is obtained by cast.
      // A root that is not a DrawerLayout throws ClassCastException here, after the first six
      // lookups have passed, and id is left unchanged.
      DrawerLayout drawerLayoutId = (DrawerLayout) rootView;

      id = R.id.driver_map_call_button_imgview;
      ImageView driverMapCallButtonImgview = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCallButtonImgview == null) {
        break missingId;
      }

      id = R.id.driver_map_category;
      TextView driverMapCategory = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCategory == null) {
        break missingId;
      }

      id = R.id.driver_map_customer_drop_off_tv_id;
      TextView driverMapCustomerDropOffTvId = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCustomerDropOffTvId == null) {
        break missingId;
      }

      id = R.id.driver_map_customer_name;
      TextView driverMapCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCustomerName == null) {
        break missingId;
      }

      id = R.id.driver_map_customer_pic;
      ImageView driverMapCustomerPic = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCustomerPic == null) {
        break missingId;
      }

      id = R.id.driver_map_customer_pickup_add_tv_id;
      TextView driverMapCustomerPickupAddTvId = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCustomerPickupAddTvId == null) {
        break missingId;
      }

      id = R.id.driver_map_customer_route_distance_tv_id;
      TextView driverMapCustomerRouteDistanceTvId = ViewBindings.findChildViewById(rootView, id);
      if (driverMapCustomerRouteDistanceTvId == null) {
        break missingId;
      }

      id = R.id.driver_map_msg_button_imgview;
      ImageView driverMapMsgButtonImgview = ViewBindings.findChildViewById(rootView, id);
      if (driverMapMsgButtonImgview == null) {
        break missingId;
      }

      id = R.id.imageButton2;
      ImageButton imageButton2 = ViewBindings.findChildViewById(rootView, id);
      if (imageButton2 == null) {
        break missingId;
      }

      id = R.id.mpv;
      // Only the container view is bound; fragments placed in it are not reached through this
      // class.
      FragmentContainerView mpv = ViewBindings.findChildViewById(rootView, id);
      if (mpv == null) {
        break missingId;
      }

      id = R.id.navigation_homeActivity;
      NavigationView navigationHomeActivity = ViewBindings.findChildViewById(rootView, id);
      if (navigationHomeActivity == null) {
        break missingId;
      }

      id = R.id.reclerview;
      RecyclerView reclerview = ViewBindings.findChildViewById(rootView, id);
      if (reclerview == null) {
        break missingId;
      }

      id = R.id.switch_room_availability;
      // The cast needs the appcompat SwitchCompat or a subclass of it under this id; the platform
      // Switch is not one.
      SwitchCompat switchRoomAvailability = ViewBindings.findChildViewById(rootView, id);
      if (switchRoomAvailability == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_blnc;
      TextView tvBlnc = ViewBindings.findChildViewById(rootView, id);
      if (tvBlnc == null) {
        break missingId;
      }

      id = R.id.tv_ride_count;
      TextView tvRideCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRideCount == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_text_taken;
      TextView tvTextTaken = ViewBindings.findChildViewById(rootView, id);
      if (tvTextTaken == null) {
        break missingId;
      }

      id = R.id.tv_timer_ride_arriv;
      TextView tvTimerRideArriv = ViewBindings.findChildViewById(rootView, id);
      if (tvTimerRideArriv == null) {
        break missingId;
      }

      // Last check: if only this id is absent, the twenty-five lookups above succeed and the
      // exception names vi_onffline_online.
      id = R.id.vi_onffline_online;
      View viOnfflineOnline = ViewBindings.findChildViewById(rootView, id);
      if (viOnfflineOnline == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups found a view. The root object goes in twice, once
      // as rootView and once as drawerLayoutId.
      return new ActivityDriverMapBinding((DrawerLayout) rootView, btnAcceptRide, btnCancelRide,
          btnNavigation, cardBlncId, cardUserDetailsId, constraintLayout, drawerLayoutId,
          driverMapCallButtonImgview, driverMapCategory, driverMapCustomerDropOffTvId,
          driverMapCustomerName, driverMapCustomerPic, driverMapCustomerPickupAddTvId,
          driverMapCustomerRouteDistanceTvId, driverMapMsgButtonImgview, imageButton2, mpv,
          navigationHomeActivity, reclerview, switchRoomAvailability, toolbar, tvBlnc, tvRideCount,
          tvText, tvTextTaken, tvTimerRideArriv, viOnfflineOnline);
    }
    // getResourceName gives the full package:type/entry form, for example ending in id/tv_blnc
    // when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null keeps the @NonNull promise on bind's return.
    // Callers that want to tolerate a missing view must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
