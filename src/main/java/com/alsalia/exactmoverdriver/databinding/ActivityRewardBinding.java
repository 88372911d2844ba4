/*
 * Binds the activity_reward layout, whose root is a ConstraintLayout. inflate builds the view tree
 * and passes its root to bind. bind looks up every required child by id in field order and builds
 * the binding only if all exist. Otherwise it throws a NullPointerException naming the first id it
 * could not find. getRoot returns the same root view that bind received.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityRewardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnWithdrawId;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final TextView inviteEarn;

  @NonNull
  public final ImageView ivBackReward;

  @NonNull
  public final TextView refCodeRewardId;

  @NonNull
  public final ImageView refferImage;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView yourEarningTv;

  @NonNull
  public final TextView yourTotalRefsTv;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeded. The arguments
   * are stored as given, in parameter order.
   */
  private ActivityRewardBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnWithdrawId,
      @NonNull ImageView imageViewShare, @NonNull TextView inviteEarn,
      @NonNull ImageView ivBackReward, @NonNull TextView refCodeRewardId,
      @NonNull ImageView refferImage, @NonNull TextView textView5, @NonNull TextView yourEarningTv,
      @NonNull TextView yourTotalRefsTv) {
    this.rootView = rootView;
    this.btnWithdrawId = btnWithdrawId;
    this.imageViewShare = imageViewShare;
    this.inviteEarn = inviteEarn;
    this.ivBackReward = ivBackReward;
    this.refCodeRewardId = refCodeRewardId;
    this.refferImage = refferImage;
    this.textView5 = textView5;
    this.yourEarningTv = yourEarningTv;
    this.yourTotalRefsTv = yourTotalRefsTv;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than plain View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout params from the layout file get no container to apply to,
   * and the root is attached nowhere until the caller adds it.
   */
  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater because it would then return the parent rather than
    // the layout root that bind expects. Attaching is done by addView below, which throws if
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each child is matched by id and by type: a view with the right id but another class fails with
   * a ClassCastException at its assignment, not with the missing-view error.
   */
  @NonNull
  public static ActivityRewardBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing id for the error below.
    int id;
    missingId: {
      id = R.id.btn_withdraw_id;
      Button btnWithdrawId = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdrawId == null) {
        break missingId;
      }

      id = R.id.imageView_share;
      ImageView imageViewShare = ViewBindings.findChildViewById(rootView, id);
      if (imageViewShare == null) {
        break missingId;
      }

      id = R.id.invite_earn;
      TextView inviteEarn = ViewBindings.findChildViewById(rootView, id);
      if (inviteEarn == null) {
        break missingId;
      }

      id = R.id.iv_back_reward;
      ImageView ivBackReward = ViewBindings.findChildViewById(rootView, id);
      if (ivBackReward == null) {
        break missingId;
      }

      id = R.id.ref_code_reward_id;
      TextView refCodeRewardId = ViewBindings.findChildViewById(rootView, id);
      if (refCodeRewardId == null) {
        break missingId;
      }

      id = R.id.reffer_image;
      ImageView refferImage = ViewBindings.findChildViewById(rootView, id);
      if (refferImage == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.your_earning_tv;
      TextView yourEarningTv = ViewBindings.findChildViewById(rootView, id);
      if (yourEarningTv == null) {
        break missingId;
      }

      id = R.id.your_total_refs_tv;
      TextView yourTotalRefsTv = ViewBindings.findChildViewById(rootView, id);
      if (yourTotalRefsTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; this unchecked cast throws a ClassCastException
      // otherwise.
      return new ActivityRewardBinding((ConstraintLayout) rootView, btnWithdrawId, imageViewShare,
          inviteEarn, ivBackReward, refCodeRewardId, refferImage, textView5, yourEarningTv,
          yourTotalRefsTv);
    }
    // If both invite_earn and textView5 are missing, only invite_earn is reported, because the
    // search stops at the first gap; the name ends in id/invite_earn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
