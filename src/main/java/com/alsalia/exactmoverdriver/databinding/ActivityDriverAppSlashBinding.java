/*
 * Binds the single CardView imageView2 of the activity_driver_app_slash layout, whose root is a
 * LinearLayout. Both inflate overloads end in bind. bind throws a NullPointerException naming the
 * id when that child cannot be found, and otherwise wraps the root and the card.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityDriverAppSlashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView imageView2;

  private ActivityDriverAppSlashBinding(@NonNull LinearLayout rootView,
      @NonNull CardView imageView2) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverAppSlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverAppSlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView matches attaching during inflation, but
    // bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_driver_app_slash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverAppSlashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView2;
      CardView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child
      // check has passed.
      return new ActivityDriverAppSlashBinding((LinearLayout) rootView, imageView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
