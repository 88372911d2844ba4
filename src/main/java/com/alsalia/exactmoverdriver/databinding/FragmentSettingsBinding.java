/*
 * Wraps the fragment_settings layout, whose root must be a ConstraintLayout, and exposes its one
 * required child, the RecyclerView settings_rcv. inflate builds the layout and passes the root to
 * bind. bind looks the RecyclerView up by ID and throws a NullPointerException naming settings_rcv
 * if it is absent.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView settingsRcv;

  private FragmentSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView settingsRcv) {
    this.rootView = rootView;
    this.settingsRcv = settingsRcv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off inside inflate, so the returned root is the layout's own; parent
    // only supplies layout params unless attachToParent adds the root, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.settings_rcv;
      RecyclerView settingsRcv = ViewBindings.findChildViewById(rootView, id);
      if (settingsRcv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new FragmentSettingsBinding((ConstraintLayout) rootView, settingsRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
