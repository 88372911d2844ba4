/*
 * Gives typed access to the icon_with_duration layout: a LinearLayout root and its single required
 * TextView, tv_duration_icon_with. Both inflate paths build the layout and send the root to bind.
 * bind throws a NullPointerException with the resource name if that TextView is absent.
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

public final class IconWithDurationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDurationIconWith;

  private IconWithDurationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDurationIconWith) {
    this.rootView = rootView;
    this.tvDurationIconWith = tvDurationIconWith;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconWithDurationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconWithDurationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off during inflation; a true attachToParent adds the root afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.icon_with_duration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconWithDurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_duration_icon_with;
      TextView tvDurationIconWith = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationIconWith == null) {
        break missingId;
      }

      // Reached only when the TextView was found; the root is cast to LinearLayout unchecked.
      return new IconWithDurationBinding((LinearLayout) rootView, tvDurationIconWith);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
