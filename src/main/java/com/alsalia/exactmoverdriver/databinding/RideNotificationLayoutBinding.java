/*
 * Binds the ride_notification_layout, a LinearLayout root holding two required TextViews,
 * notification_msg and notification_title. inflate creates the layout and passes its root to bind.
 * bind looks up both TextViews and returns a binding only if both exist; otherwise it throws a
 * NullPointerException naming the first one missing.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class RideNotificationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView notificationMsg;

  @NonNull
  public final TextView notificationTitle;

  private RideNotificationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView notificationMsg, @NonNull TextView notificationTitle) {
    this.rootView = rootView;
    this.notificationMsg = notificationMsg;
    this.notificationTitle = notificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RideNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideNotificationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off during inflation, so the layout's own root is bound; a true
    // attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.ride_notification_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideNotificationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup, so if notification_msg is present but notification_title is
    // absent, the error names notification_title.
    missingId: {
      id = R.id.notification_msg;
      TextView notificationMsg = ViewBindings.findChildViewById(rootView, id);
      if (notificationMsg == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      return new RideNotificationLayoutBinding((LinearLayout) rootView, notificationMsg,
          notificationTitle);
    }
    // Reached only through a break out of the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
