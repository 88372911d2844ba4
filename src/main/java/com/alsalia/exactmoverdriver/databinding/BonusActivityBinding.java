/*
 * Wraps the bonus_activity layout, which has a ConstraintLayout root, with typed fields for its
 * two goal buttons, back image button, image, inner linear layout and two text views. Inflating
 * goes through bind, which checks seven ids in turn. It constructs the binding only when all seven
 * are found. A missing view stops the search and is reported by its resource name in a
 * NullPointerException.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class BonusActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button completedGoals;

  @NonNull
  public final ImageButton imageButtonBack;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final Button ongoingGoals;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Only bind calls this, so each argument has already been checked as non-null.
   */
  private BonusActivityBinding(@NonNull ConstraintLayout rootView, @NonNull Button completedGoals,
      @NonNull ImageButton imageButtonBack, @NonNull ImageView imageView7,
      @NonNull LinearLayout linearLayout5, @NonNull Button ongoingGoals,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.completedGoals = completedGoals;
    this.imageButtonBack = imageButtonBack;
    this.imageView7 = imageView7;
    this.linearLayout5 = linearLayout5;
    this.ongoingGoals = ongoingGoals;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BonusActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the next step so that bind always receives the layout's root, not
    // the parent.
    View root = inflater.inflate(R.layout.bonus_activity, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BonusActivityBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Setting id before each lookup keeps it pointing at the view that failed, which the code
    // after the block needs for its message.
    missingId: {
      id = R.id.completed_goals;
      Button completedGoals = ViewBindings.findChildViewById(rootView, id);
      if (completedGoals == null) {
        break missingId;
      }

      id = R.id.imageButton_back;
      ImageButton imageButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonBack == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.ongoing_goals;
      Button ongoingGoals = ViewBindings.findChildViewById(rootView, id);
      if (ongoingGoals == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // root taken from another layout.
      return new BonusActivityBinding((ConstraintLayout) rootView, completedGoals, imageButtonBack,
          imageView7, linearLayout5, ongoingGoals, textView7, textView8);
    }
    // Example: if completed_goals and imageButton_back exist but imageView7 does not, the block
    // exits at the third check and the exception names imageView7; the four lookups after it never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
