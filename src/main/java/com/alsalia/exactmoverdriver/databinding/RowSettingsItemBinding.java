/*
 * Wraps the layout resource row_settings_item in an object that holds its root ConstraintLayout,
 * an ImageView and a TextView. The inflate overloads inflate the layout and pass its root to bind,
 * which finds both children by ID. bind builds the object only if both children are found;
 * otherwise it throws with the name of the missing ID.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class RowSettingsItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; set from bind's cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final TextView settingsItemTvId;

  private RowSettingsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView5, @NonNull TextView settingsItemTvId) {
    this.rootView = rootView;
    this.imageView5 = imageView5;
    this.settingsItemTvId = settingsItemTvId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the inflated root detached, with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSettingsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned for bind; attaching is a separate addView
    // step.
    View root = inflater.inflate(R.layout.row_settings_item, parent, false);
    if (attachToParent) {
      // parent must be non-null here when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSettingsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // imageView5 is checked before settings_item_tv_id, so if both are missing the error names
      // imageView5.
      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.settings_item_tv_id;
      TextView settingsItemTvId = ViewBindings.findChildViewById(rootView, id);
      if (settingsItemTvId == null) {
        break missingId;
      }

      return new RowSettingsItemBinding((ConstraintLayout) rootView, imageView5, settingsItemTvId);
    }
    // id holds whichever of the two lookups broke out, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
