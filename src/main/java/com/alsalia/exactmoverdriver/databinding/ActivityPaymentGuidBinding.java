/*
 * Gives typed access to the views of the activity_payment_guid layout, whose top element is a
 * ScrollView. The inflate overloads inflate that layout and pass the result to bind, and bind can
 * also be called on a hierarchy that is already inflated. bind resolves each required id in
 * declaration order. It either builds the instance or throws with the name of the first id it
 * could not find.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

/**
 * Only bind calls the private constructor, so each public field is a non-null view that has
 * already been located. The object holds nothing but these references and the root.
 */
public final class ActivityPaymentGuidBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Typed as TextView, so the layout element with this id may be a TextView or any subclass of it.
   * Any other view class makes the typed assignment in bind throw ClassCastException.
   */
  @NonNull
  public final TextView btnEasypaisaId;

  @NonNull
  public final TextView btnJazzCashId;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView currencyTv;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView ivScreenshortId;

  @NonNull
  public final TextView liBankAccountCopyId;

  @NonNull
  public final LinearLayout liPayId;

  @NonNull
  public final TextView payUsBalanceTvId;

  @NonNull
  public final Button proofUploadBtnId;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvAlrtId;

  /**
   * An ImageButton, so image and click methods apply to it, but TextView's text setters do not.
   */
  @NonNull
  public final ImageButton tvBackPayGuide;

  /**
   * Assigns the 18 view references plus the root. The argument order must match bind's call
   * exactly, because many parameters share the TextView type and a swap would still compile.
   */
  private ActivityPaymentGuidBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnEasypaisaId, @NonNull TextView btnJazzCashId, @NonNull CardView cardView,
      @NonNull TextView currencyTv, @NonNull ImageView imageView7,
      @NonNull ImageView ivScreenshortId, @NonNull TextView liBankAccountCopyId,
      @NonNull LinearLayout liPayId, @NonNull TextView payUsBalanceTvId,
      @NonNull Button proofUploadBtnId, @NonNull TextView textView25, @NonNull TextView textView26,
      @NonNull TextView textView27, @NonNull TextView textView28, @NonNull TextView textView30,
      @NonNull TextView textView7, @NonNull TextView tvAlrtId,
      @NonNull ImageButton tvBackPayGuide) {
    this.rootView = rootView;
    this.btnEasypaisaId = btnEasypaisaId;
    this.btnJazzCashId = btnJazzCashId;
    this.cardView = cardView;
    this.currencyTv = currencyTv;
    this.imageView7 = imageView7;
    this.ivScreenshortId = ivScreenshortId;
    this.liBankAccountCopyId = liBankAccountCopyId;
    this.liPayId = liPayId;
    this.payUsBalanceTvId = payUsBalanceTvId;
    this.proofUploadBtnId = proofUploadBtnId;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView7 = textView7;
    this.tvAlrtId = tvAlrtId;
    this.tvBackPayGuide = tvBackPayGuide;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView root that was given to bind.
    return rootView;
  }

  @NonNull
  public static ActivityPaymentGuidBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentGuidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets LayoutInflater build matching LayoutParams while leaving attachment to
    // addView. This keeps root the layout's ScrollView and not the parent.
    View root = inflater.inflate(R.layout.activity_payment_guid, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentGuidBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Because each id is assigned before its lookup, a break leaves id on the view that failed.
    // For example, if the first four views are found and imageView7 is absent, id holds
    // R.id.imageView7 at the break, and later ids such as iv_screenshort_id are never checked.
    missingId: {
      id = R.id.btn_easypaisa_id;
      TextView btnEasypaisaId = ViewBindings.findChildViewById(rootView, id);
      if (btnEasypaisaId == null) {
        break missingId;
      }

      id = R.id.btn_jazzCash_id;
      TextView btnJazzCashId = ViewBindings.findChildViewById(rootView, id);
      if (btnJazzCashId == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.currency_tv;
      TextView currencyTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyTv == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.iv_screenshort_id;
      ImageView ivScreenshortId = ViewBindings.findChildViewById(rootView, id);
      if (ivScreenshortId == null) {
        break missingId;
      }

      id = R.id.li_bank_account_copy_id;
      TextView liBankAccountCopyId = ViewBindings.findChildViewById(rootView, id);
      if (liBankAccountCopyId == null) {
        break missingId;
      }

      id = R.id.li_pay_id;
      LinearLayout liPayId = ViewBindings.findChildViewById(rootView, id);
      if (liPayId == null) {
        break missingId;
      }

      id = R.id.pay_us_balance_tv_id;
      TextView payUsBalanceTvId = ViewBindings.findChildViewById(rootView, id);
      if (payUsBalanceTvId == null) {
        break missingId;
      }

      id = R.id.proof_upload_btn_id;
      Button proofUploadBtnId = ViewBindings.findChildViewById(rootView, id);
      if (proofUploadBtnId == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.textView26;
      TextView textView26 = ViewBindings.findChildViewById(rootView, id);
      if (textView26 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView28;
      TextView textView28 = ViewBindings.findChildViewById(rootView, id);
      if (textView28 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_alrt_id;
      TextView tvAlrtId = ViewBindings.findChildViewById(rootView, id);
      if (tvAlrtId == null) {
        break missingId;
      }

      id = R.id.tv_back_pay_guide;
      ImageButton tvBackPayGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvBackPayGuide == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root
      // view is not a ScrollView.
      return new ActivityPaymentGuidBinding((ScrollView) rootView, btnEasypaisaId, btnJazzCashId,
          cardView, currencyTv, imageView7, ivScreenshortId, liBankAccountCopyId, liPayId,
          payUsBalanceTvId, proofUploadBtnId, textView25, textView26, textView27, textView28,
          textView30, textView7, tvAlrtId, tvBackPayGuide);
    }
    // Converts the failed id into its full resource name, so the message names the layout entry
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here rather than returning null upholds the @NonNull return of bind and of both
    // inflate methods.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
