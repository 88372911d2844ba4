/*
 * Binds R.layout.drawer_header, a ConstraintLayout root holding a circular profile image, a
 * LinearLayout and two text views. Both inflate overloads pass the new tree to bind, which
 * resolves the four IDs in turn. bind returns a binding only if all four are present, so the
 * public fields are never null. A missing ID stops the search and is reported by its resource
 * name.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DrawerHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof circleimageview library. The layout must use that
   * class under this ID.
   */
  @NonNull
  public final CircleImageView deriverProfileImgId;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView tvHeaderNameId;

  @NonNull
  public final TextView tvRatingHeaderId;

  private DrawerHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView deriverProfileImgId, @NonNull LinearLayout linearLayout,
      @NonNull TextView tvHeaderNameId, @NonNull TextView tvRatingHeaderId) {
    this.rootView = rootView;
    this.deriverProfileImgId = deriverProfileImgId;
    this.linearLayout = linearLayout;
    this.tvHeaderNameId = tvHeaderNameId;
    this.tvRatingHeaderId = tvRatingHeaderId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached with parent used for layout params, then added below only on
    // request. When attaching, parent must not be null.
    View root = inflater.inflate(R.layout.drawer_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawerHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The four lookups run in this order and the first one that misses is named. For example,
      // with tv_header_name_id absent, two lookups pass and that entry is reported.
      id = R.id.deriver_profile_img_id;
      // A view under this ID that is not a CircleImageView throws ClassCastException at this
      // assignment, not the missing-view error.
      CircleImageView deriverProfileImgId = ViewBindings.findChildViewById(rootView, id);
      if (deriverProfileImgId == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.tv_header_name_id;
      TextView tvHeaderNameId = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderNameId == null) {
        break missingId;
      }

      id = R.id.tv_rating_header_id;
      TextView tvRatingHeaderId = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingHeaderId == null) {
        break missingId;
      }

      // This is reached only once all four views are found. The root must be a ConstraintLayout
      // for this cast to succeed.
      return new DrawerHeaderBinding((ConstraintLayout) rootView, deriverProfileImgId, linearLayout,
          tvHeaderNameId, tvRatingHeaderId);
    }
    // id holds the value of the lookup that failed, and getResourceName turns it into a readable
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
