/*
 * Wraps the ride_reques layout, whose root is a CardView with no child views bound, so the binding
 * exposes only getRoot. bind does no ID lookups; it only checks the root.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alsalia.exactmoverdriver.R;

public final class RideRequesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private RideRequesBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RideRequesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RideRequesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ride_reques, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RideRequesBinding bind(@NonNull View rootView) {
    // With nothing to look up, this null check and the CardView cast below are the only ways bind
    // fails. The message here is the parameter name, not a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RideRequesBinding((CardView) rootView);
  }
}
