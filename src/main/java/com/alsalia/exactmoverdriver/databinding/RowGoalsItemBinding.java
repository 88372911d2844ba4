/*
 * Wraps the layout resource row_goals_item in an object that holds its root ConstraintLayout plus
 * five child views found by ID. Callers either inflate the layout through one of the two inflate
 * methods or pass an existing view tree to bind. Both paths end in bind, which looks up every
 * child and builds the object through the private constructor. If any child is absent, no object
 * is created and bind throws instead. Each child is therefore set exactly once, and no field is
 * null.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowGoalsItemBinding implements ViewBinding {
  /**
   * Root view of the layout; bind casts whatever view it receives to ConstraintLayout, so any
   * other root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnInviteId;

  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ProgressBar goalProgressId;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView9;

  private RowGoalsItemBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnInviteId,
      @NonNull CircleImageView circleImageView, @NonNull ProgressBar goalProgressId,
      @NonNull TextView textView15, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.btnInviteId = btnInviteId;
    this.circleImageView = circleImageView;
    this.goalProgressId = goalProgressId;
    this.textView15 = textView15;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowGoalsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGoalsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes LayoutInflater return the layout's own root rather
    // than the parent, which bind needs for its cast; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.row_goals_item, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGoalsItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the ID of the missing view.
    int id;
    missingId: {
      // The id is set before each lookup so that, after a break, it names the view that failed.
      id = R.id.btn_invite_id;
      Button btnInviteId = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteId == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      CircleImageView circleImageView = ViewBindings.findChildViewById(rootView, id);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.goal_progress_id;
      ProgressBar goalProgressId = ViewBindings.findChildViewById(rootView, id);
      if (goalProgressId == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Only reached when all five lookups return non-null, which is what lets the fields be
      // marked NonNull.
      return new RowGoalsItemBinding((ConstraintLayout) rootView, btnInviteId, circleImageView,
          goalProgressId, textView15, textView9);
    }
    // If circleImageView is missing, id still holds R.id.circleImageView, and the message ends
    // with the full resource name in package:id/circleImageView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
