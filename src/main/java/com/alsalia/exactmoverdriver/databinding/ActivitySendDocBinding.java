/*
 * Binds the activity_send_doc layout, a ScrollView root, to thirteen typed child views: five
 * images, two linear layouts, a button and five text views. Both inflate overloads go through
 * bind, which searches the ids one after another in field order. It calls the private constructor
 * only when every one was found. The first absent id stops the search and is reported by name in
 * the thrown exception, so a binding object always holds thirteen non-null views.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivitySendDocBinding implements ViewBinding {
  /**
   * Held as a ScrollView because bind casts the root to that type; getRoot returns this same
   * reference.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView back2;

  @NonNull
  public final ImageView drLicenseAckIvId;

  @NonNull
  public final ImageView imCarCopyAckIvId;

  @NonNull
  public final ImageView imCarCopyBackAckIvId;

  @NonNull
  public final ImageView imCnicFrontIvId;

  @NonNull
  public final LinearLayout liProgress;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Button step3NextBtnId;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Called only from bind, with views already checked for null. It copies the references and adds
   * no logic.
   */
  private ActivitySendDocBinding(@NonNull ScrollView rootView, @NonNull ImageView back2,
      @NonNull ImageView drLicenseAckIvId, @NonNull ImageView imCarCopyAckIvId,
      @NonNull ImageView imCarCopyBackAckIvId, @NonNull ImageView imCnicFrontIvId,
      @NonNull LinearLayout liProgress, @NonNull LinearLayout linearLayout,
      @NonNull Button step3NextBtnId, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.back2 = back2;
    this.drLicenseAckIvId = drLicenseAckIvId;
    this.imCarCopyAckIvId = imCarCopyAckIvId;
    this.imCarCopyBackAckIvId = imCarCopyBackAckIvId;
    this.imCnicFrontIvId = imCnicFrontIvId;
    this.liProgress = liProgress;
    this.linearLayout = linearLayout;
    this.step3NextBtnId = step3NextBtnId;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because the attach step calls addView on
   * it directly.
   */
  @NonNull
  public static ActivitySendDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, though it still uses a non-null parent to
    // create the root's layout params. The explicit addView after it performs the attach.
    View root = inflater.inflate(R.layout.activity_send_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendDocBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Because id is assigned before each lookup, a miss leaves it pointing at the failing view.
    // For example, if li_progress is absent, the five image lookups before it succeed, id is then
    // li_progress, and the break skips the remaining seven lookups.
    missingId: {
      id = R.id.back_2;
      // findChildViewById looks only among views below rootView and returns null instead of
      // throwing when no match is found.
      ImageView back2 = ViewBindings.findChildViewById(rootView, id);
      if (back2 == null) {
        break missingId;
      }

      id = R.id.dr_license_ack_iv_id;
      ImageView drLicenseAckIvId = ViewBindings.findChildViewById(rootView, id);
      if (drLicenseAckIvId == null) {
        break missingId;
      }

      id = R.id.im_car_copy_ack_iv_id;
      ImageView imCarCopyAckIvId = ViewBindings.findChildViewById(rootView, id);
      if (imCarCopyAckIvId == null) {
        break missingId;
      }

      id = R.id.im_car_copy_back_ack_iv_id;
      ImageView imCarCopyBackAckIvId = ViewBindings.findChildViewById(rootView, id);
      if (imCarCopyBackAckIvId == null) {
        break missingId;
      }

      id = R.id.im_cnic_front_iv_id;
      ImageView imCnicFrontIvId = ViewBindings.findChildViewById(rootView, id);
      if (imCnicFrontIvId == null) {
        break missingId;
      }

      id = R.id.li_progress;
      LinearLayout liProgress = ViewBindings.findChildViewById(rootView, id);
      if (liProgress == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.step3_next_btn_id;
      Button step3NextBtnId = ViewBindings.findChildViewById(rootView, id);
      if (step3NextBtnId == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The cast runs last, so a root of the wrong type fails with ClassCastException only after
      // all thirteen lookups succeed.
      return new ActivitySendDocBinding((ScrollView) rootView, back2, drLicenseAckIvId,
          imCarCopyAckIvId, imCarCopyBackAckIvId, imCnicFrontIvId, liProgress, linearLayout,
          step3NextBtnId, textView4, textView5, textView6, textView7, textView8);
    }
    // Resolving the name here gives a readable message with the package, resource type and entry
    // of the missing view, rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
