/*
 * Binds the activity_profile_setting layout, whose root is a ConstraintLayout. inflate builds the
 * tree and hands its root to bind. bind finds each required child by id and builds the binding
 * only when all are present; otherwise it throws a NullPointerException naming the first missing
 * id. Every field is final and set once, so the binding keeps the exact view objects that were
 * found at bind time.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;
import com.google.android.material.textfield.TextInputEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton backBtnId;

  @NonNull
  public final ImageButton editProfileImgId;

  /**
   * Only the view is held; this class reads, sets and checks no text in any of the input fields.
   */
  @NonNull
  public final TextInputEditText etCnicProfileId;

  @NonNull
  public final TextInputEditText etEmailProfileId;

  @NonNull
  public final TextInputEditText etFirstNameProfileId;

  @NonNull
  public final TextInputEditText etPhoneProfileId;

  /**
   * The field takes its name from the id linearLayout. It is required like the rest, so the layout
   * must keep a LinearLayout with that id.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button updateProfileBtnId;

  /**
   * The view with this id must really be a CircleImageView. findChildViewById returns it through
   * an unchecked generic cast, so a different view type fails with a ClassCastException at the
   * assignment in bind.
   */
  @NonNull
  public final CircleImageView userProfileImgId;

  /**
   * Private, so instances come only from bind; the arguments arrive already checked for null and
   * are stored in parameter order.
   */
  private ActivityProfileSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton backBtnId, @NonNull ImageButton editProfileImgId,
      @NonNull TextInputEditText etCnicProfileId, @NonNull TextInputEditText etEmailProfileId,
      @NonNull TextInputEditText etFirstNameProfileId, @NonNull TextInputEditText etPhoneProfileId,
      @NonNull LinearLayout linearLayout, @NonNull Button updateProfileBtnId,
      @NonNull CircleImageView userProfileImgId) {
    this.rootView = rootView;
    this.backBtnId = backBtnId;
    this.editProfileImgId = editProfileImgId;
    this.etCnicProfileId = etCnicProfileId;
    this.etEmailProfileId = etEmailProfileId;
    this.etFirstNameProfileId = etFirstNameProfileId;
    this.etPhoneProfileId = etPhoneProfileId;
    this.linearLayout = linearLayout;
    this.updateProfileBtnId = updateProfileBtnId;
    this.userProfileImgId = userProfileImgId;
  }

  /**
   * Returns the root typed as ConstraintLayout, so callers can use its own API without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout root and not the
    // parent, which is what bind needs. parent still gives the root its layout params. Attaching
    // happens by addView afterwards, which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_profile_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileSettingBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing id for the error below.
    int id;
    // The search goes from back_btn_id to user_profile_img_id and stops at the first missing view.
    missingId: {
      id = R.id.back_btn_id;
      ImageButton backBtnId = ViewBindings.findChildViewById(rootView, id);
      if (backBtnId == null) {
        break missingId;
      }

      id = R.id.edit_profile_img_id;
      ImageButton editProfileImgId = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImgId == null) {
        break missingId;
      }

      id = R.id.et_cnic_profile_id;
      TextInputEditText etCnicProfileId = ViewBindings.findChildViewById(rootView, id);
      if (etCnicProfileId == null) {
        break missingId;
      }

      id = R.id.et_email_profile_id;
      TextInputEditText etEmailProfileId = ViewBindings.findChildViewById(rootView, id);
      if (etEmailProfileId == null) {
        break missingId;
      }

      id = R.id.et_first_name_profile_id;
      TextInputEditText etFirstNameProfileId = ViewBindings.findChildViewById(rootView, id);
      if (etFirstNameProfileId == null) {
        break missingId;
      }

      id = R.id.et_phone_profile_id;
      TextInputEditText etPhoneProfileId = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneProfileId == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.update_profile_btn_id;
      Button updateProfileBtnId = ViewBindings.findChildViewById(rootView, id);
      if (updateProfileBtnId == null) {
        break missingId;
      }

      id = R.id.user_profile_img_id;
      CircleImageView userProfileImgId = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImgId == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is unchecked, so a root of another type throws a
      // ClassCastException here, after every child was already found.
      return new ActivityProfileSettingBinding((ConstraintLayout) rootView, backBtnId,
          editProfileImgId, etCnicProfileId, etEmailProfileId, etFirstNameProfileId,
          etPhoneProfileId, linearLayout, updateProfileBtnId, userProfileImgId);
    }
    // For a missing back_btn_id, the message ends in id/back_btn_id, because getResourceName
    // returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
