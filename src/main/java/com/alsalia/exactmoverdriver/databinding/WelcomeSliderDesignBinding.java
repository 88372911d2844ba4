/*
 * Wraps the layout resource welcome_slider_design in an object that holds its root LinearLayout,
 * an ImageView and two TextViews. The inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the three children by ID in a fixed order and builds the object only when
 * all exist. Otherwise it throws with the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class WelcomeSliderDesignBinding implements ViewBinding {
  /**
   * Set from bind's cast to LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageIcon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvHeading;

  private WelcomeSliderDesignBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageIcon, @NonNull TextView tvDescription,
      @NonNull TextView tvHeading) {
    this.rootView = rootView;
    this.ivImageIcon = ivImageIcon;
    this.tvDescription = tvDescription;
    this.tvHeading = tvHeading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeSliderDesignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeSliderDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached ensures the returned view is the LinearLayout root, not the parent,
    // before bind casts it.
    View root = inflater.inflate(R.layout.welcome_slider_design, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeSliderDesignBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // Lookups go iv_image_icon, then tv_description, then tv_heading; the first missing one
      // decides the reported ID.
      id = R.id.iv_image_icon;
      ImageView ivImageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivImageIcon == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_heading;
      TextView tvHeading = ViewBindings.findChildViewById(rootView, id);
      if (tvHeading == null) {
        break missingId;
      }

      // Only reached when all three children were found.
      return new WelcomeSliderDesignBinding((LinearLayout) rootView, ivImageIcon, tvDescription,
          tvHeading);
    }
    // id still holds the ID that failed; for a missing tv_heading the message ends with
    // package:id/tv_heading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
