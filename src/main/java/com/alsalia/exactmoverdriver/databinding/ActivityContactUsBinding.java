/*
 * Gives typed access to sixteen views of the activity_contact_us layout, whose root is a
 * RelativeLayout: one Button, four EditTexts, two LinearLayouts, eight TextViews and one
 * ImageView. Both inflate overloads build the view tree and hand its root to bind. bind finds each
 * child by id in a fixed order and, only when all sixteen are present, calls the private
 * constructor, which stores them in public final fields. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityContactUsBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, which narrows the View return of ViewBinding so
   * callers need no cast. The cast in bind makes any other root class fail.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSendContactUs;

  @NonNull
  public final EditText etMessageContactUs;

  @NonNull
  public final EditText etNameContactUs;

  @NonNull
  public final EditText etPhoneNoContactUs;

  @NonNull
  public final EditText etSubjectContactUs;

  @NonNull
  public final LinearLayout leaner1ContactUs;

  @NonNull
  public final LinearLayout linear2ContactUs;

  @NonNull
  public final TextView tv2ndLineContactUs;

  /**
   * Typed as ImageView, so the view under tv_back_contact_us_id must be an ImageView or a subclass
   * of it for bind to succeed.
   */
  @NonNull
  public final ImageView tvBackContactUsId;

  @NonNull
  public final TextView tvContactUsFirstParagraph;

  @NonNull
  public final TextView tvContactUsSecondParagraph;

  @NonNull
  public final TextView tvEmailContactUs;

  @NonNull
  public final TextView tvLineContactUs;

  @NonNull
  public final TextView tvPhoneNumberContactUs;

  @NonNull
  public final TextView tvTitleContactUs;

  @NonNull
  public final TextView tvVersionNameContactUs;

  private ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSendContactUs, @NonNull EditText etMessageContactUs,
      @NonNull EditText etNameContactUs, @NonNull EditText etPhoneNoContactUs,
      @NonNull EditText etSubjectContactUs, @NonNull LinearLayout leaner1ContactUs,
      @NonNull LinearLayout linear2ContactUs, @NonNull TextView tv2ndLineContactUs,
      @NonNull ImageView tvBackContactUsId, @NonNull TextView tvContactUsFirstParagraph,
      @NonNull TextView tvContactUsSecondParagraph, @NonNull TextView tvEmailContactUs,
      @NonNull TextView tvLineContactUs, @NonNull TextView tvPhoneNumberContactUs,
      @NonNull TextView tvTitleContactUs, @NonNull TextView tvVersionNameContactUs) {
    this.rootView = rootView;
    this.btnSendContactUs = btnSendContactUs;
    this.etMessageContactUs = etMessageContactUs;
    this.etNameContactUs = etNameContactUs;
    this.etPhoneNoContactUs = etPhoneNoContactUs;
    this.etSubjectContactUs = etSubjectContactUs;
    this.leaner1ContactUs = leaner1ContactUs;
    this.linear2ContactUs = linear2ContactUs;
    this.tv2ndLineContactUs = tv2ndLineContactUs;
    this.tvBackContactUsId = tvBackContactUsId;
    this.tvContactUsFirstParagraph = tvContactUsFirstParagraph;
    this.tvContactUsSecondParagraph = tvContactUsSecondParagraph;
    this.tvEmailContactUs = tvEmailContactUs;
    this.tvLineContactUs = tvLineContactUs;
    this.tvPhoneNumberContactUs = tvPhoneNumberContactUs;
    this.tvTitleContactUs = tvTitleContactUs;
    this.tvVersionNameContactUs = tvVersionNameContactUs;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout parameters for the root from its XML
    // layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested. With attach true,
    // inflate would return the parent rather than the RelativeLayout that bind expects.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, so that case needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last id tried is still in scope for the error
    // message after a break.
    int id;
    // A labeled block rather than a loop: break missingId jumps past the return to the exception
    // code. Since the lookups run top to bottom, only the first absent id is reported.
    missingId: {
      id = R.id.btn_send_contact_us;
      Button btnSendContactUs = ViewBindings.findChildViewById(rootView, id);
      if (btnSendContactUs == null) {
        break missingId;
      }

      id = R.id.et_message_contact_us;
      // The generic lookup result is cast to EditText on assignment. A view of another class under
      // this id throws ClassCastException instead of reaching the null check.
      EditText etMessageContactUs = ViewBindings.findChildViewById(rootView, id);
      if (etMessageContactUs == null) {
        break missingId;
      }

      id = R.id.et_name_contact_us;
      EditText etNameContactUs = ViewBindings.findChildViewById(rootView, id);
      if (etNameContactUs == null) {
        break missingId;
      }

      id = R.id.et_phone_no_contact_us;
      EditText etPhoneNoContactUs = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNoContactUs == null) {
        break missingId;
      }

      id = R.id.et_Subject_contact_us;
      EditText etSubjectContactUs = ViewBindings.findChildViewById(rootView, id);
      if (etSubjectContactUs == null) {
        break missingId;
      }

      id = R.id.leaner1_contact_us;
      LinearLayout leaner1ContactUs = ViewBindings.findChildViewById(rootView, id);
      if (leaner1ContactUs == null) {
        break missingId;
      }

      id = R.id.linear2_contact_us;
      LinearLayout linear2ContactUs = ViewBindings.findChildViewById(rootView, id);
      if (linear2ContactUs == null) {
        break missingId;
      }

      id = R.id.tv_2nd_line_contact_us;
      TextView tv2ndLineContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tv2ndLineContactUs == null) {
        break missingId;
      }

      id = R.id.tv_back_contact_us_id;
      ImageView tvBackContactUsId = ViewBindings.findChildViewById(rootView, id);
      if (tvBackContactUsId == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_first_paragraph;
      TextView tvContactUsFirstParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsFirstParagraph == null) {
        break missingId;
      }

      id = R.id.tv_contact_us_second_paragraph;
      TextView tvContactUsSecondParagraph = ViewBindings.findChildViewById(rootView, id);
      if (tvContactUsSecondParagraph == null) {
        break missingId;
      }

      id = R.id.tv_email_contact_us;
      TextView tvEmailContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailContactUs == null) {
        break missingId;
      }

      id = R.id.tv_line_contact_us;
      TextView tvLineContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvLineContactUs == null) {
        break missingId;
      }

      id = R.id.tv_phone_number_contact_us;
      TextView tvPhoneNumberContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumberContactUs == null) {
        break missingId;
      }

      id = R.id.tv_title_contact_us;
      TextView tvTitleContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleContactUs == null) {
        break missingId;
      }

      id = R.id.tv_version_name_contact_us;
      TextView tvVersionNameContactUs = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionNameContactUs == null) {
        // Last check: if only tv_version_name_contact_us is absent, all fifteen earlier lookups
        // pass and the message ends in id/tv_version_name_contact_us.
        break missingId;
      }

      // All sixteen children were found at this point. The cast of the root throws
      // ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityContactUsBinding((RelativeLayout) rootView, btnSendContactUs,
          etMessageContactUs, etNameContactUs, etPhoneNoContactUs, etSubjectContactUs,
          leaner1ContactUs, linear2ContactUs, tv2ndLineContactUs, tvBackContactUsId,
          tvContactUsFirstParagraph, tvContactUsSecondParagraph, tvEmailContactUs, tvLineContactUs,
          tvPhoneNumberContactUs, tvTitleContactUs, tvVersionNameContactUs);
    }
    // Converts the failed int id back to its full package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise on bind's return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
