/*
 * Holds the views of the offices_row_design layout: a ConstraintLayout root with two TextViews and
 * two ImageButtons. inflate creates the layout and passes its root to bind. bind looks up the four
 * children by ID in a fixed order, stops at the first one absent and reports it in a
 * NullPointerException. When all four are found, the private constructor fills the final public
 * fields, so they keep those same views for as long as the binding exists.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class OfficesRowDesignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView officeBuildingTxtNameId;

  @NonNull
  public final ImageButton officeCallBtnId;

  @NonNull
  public final ImageButton officeDirectionBtnId;

  @NonNull
  public final TextView officeLocationTxtId;

  private OfficesRowDesignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView officeBuildingTxtNameId, @NonNull ImageButton officeCallBtnId,
      @NonNull ImageButton officeDirectionBtnId, @NonNull TextView officeLocationTxtId) {
    this.rootView = rootView;
    this.officeBuildingTxtNameId = officeBuildingTxtNameId;
    this.officeCallBtnId = officeCallBtnId;
    this.officeDirectionBtnId = officeDirectionBtnId;
    this.officeLocationTxtId = officeLocationTxtId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OfficesRowDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfficesRowDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always off here, so the returned root is the layout's own, with layout params
    // taken from parent when one is given. A true attachToParent then adds the root, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.offices_row_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfficesRowDesignBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it naming the failed view. For example, if
    // office_call_btn_id is absent, the lookup never reaches office_direction_btn_id, and the
    // error names the call button's ID.
    missingId: {
      id = R.id.office_building_txt_name_id;
      TextView officeBuildingTxtNameId = ViewBindings.findChildViewById(rootView, id);
      if (officeBuildingTxtNameId == null) {
        break missingId;
      }

      id = R.id.office_call_btn_id;
      ImageButton officeCallBtnId = ViewBindings.findChildViewById(rootView, id);
      if (officeCallBtnId == null) {
        break missingId;
      }

      id = R.id.office_direction_btn_id;
      ImageButton officeDirectionBtnId = ViewBindings.findChildViewById(rootView, id);
      if (officeDirectionBtnId == null) {
        break missingId;
      }

      id = R.id.office_location_txt_id;
      TextView officeLocationTxtId = ViewBindings.findChildViewById(rootView, id);
      if (officeLocationTxtId == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check; a different root type throws
      // ClassCastException.
      return new OfficesRowDesignBinding((ConstraintLayout) rootView, officeBuildingTxtNameId,
          officeCallBtnId, officeDirectionBtnId, officeLocationTxtId);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
