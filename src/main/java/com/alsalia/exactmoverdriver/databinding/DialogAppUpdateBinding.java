/*
 * Binds R.layout.dialog_app_update to public final fields. The root is a ConstraintLayout holding
 * two buttons, an image button, an image, two text views, a LinearLayout and two plain views. Both
 * inflate overloads end in bind, which looks up each of the nine IDs beneath the root in a fixed
 * order. It builds the object only when all nine are found, so every field is non-null once
 * constructed. The first ID that is not found ends the search and is turned into an exception
 * naming its resource.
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

public final class DialogAppUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imageButtonnCloseId;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final Button notNowBtnId;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final Button updateBtnId;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogAppUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imageButtonnCloseId, @NonNull ImageView imageView4,
      @NonNull LinearLayout linearLayout6, @NonNull Button notNowBtnId, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull Button updateBtnId, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.imageButtonnCloseId = imageButtonnCloseId;
    this.imageView4 = imageView4;
    this.linearLayout6 = linearLayout6;
    this.notNowBtnId = notNowBtnId;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.updateBtnId = updateBtnId;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached with parent supplied for layout params; the optional add follows. Calling
    // with attachToParent true and no parent is not supported.
    View root = inflater.inflate(R.layout.dialog_app_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppUpdateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is reassigned before each lookup, so an early exit leaves it holding the ID that
      // failed. For example, if R.id.update_btn_id were absent, the first six lookups pass and the
      // message names that entry.
      id = R.id.imageButtonn_close_id;
      // findChildViewById casts whatever view carries the ID to this local's type. A view of
      // another class with this ID therefore throws ClassCastException, not the missing-view
      // error.
      ImageButton imageButtonnCloseId = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonnCloseId == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.not_now_btn_id;
      Button notNowBtnId = ViewBindings.findChildViewById(rootView, id);
      if (notNowBtnId == null) {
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

      id = R.id.update_btn_id;
      Button updateBtnId = ViewBindings.findChildViewById(rootView, id);
      if (updateBtnId == null) {
        break missingId;
      }

      // view2 and view3 are typed as plain View, so a view of any class with these IDs is
      // accepted.
      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // This is reached only after all nine lookups succeed. The root cast fails if the layout's
      // root is not a ConstraintLayout.
      return new DialogAppUpdateBinding((ConstraintLayout) rootView, imageButtonnCloseId,
          imageView4, linearLayout6, notNowBtnId, textView4, textView5, updateBtnId, view2, view3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
