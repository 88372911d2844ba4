/*
 * Binds R.layout.dialog_navigation, a LinearLayout root with two CardViews, three text views, a
 * close image button and an inner LinearLayout. inflate builds the tree and calls bind, which
 * resolves seven child IDs in a fixed order. bind fills layoutCloseDialog from the root itself
 * instead of a lookup. Construction happens only when every lookup succeeds. Otherwise the first
 * missing ID is reported by name in a NullPointerException.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class DialogNavigationBinding implements ViewBinding {
  /**
   * This is the same object as layoutCloseDialog, because bind stores the root under both names.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView helplineBtnId;

  @NonNull
  public final ImageButton imgBtnClos;

  @NonNull
  public final LinearLayout layoutCloseDialog;

  @NonNull
  public final LinearLayout layoutDialogMain;

  @NonNull
  public final CardView layoutMain;

  @NonNull
  public final TextView navigateBtnId;

  @NonNull
  public final TextView navigationDesc;

  @NonNull
  public final TextView navigationTv;

  @NonNull
  public final CardView tvNavigate;

  /**
   * The constructor is private and is called only from bind after the checks. The root is passed
   * twice: as rootView and as layoutCloseDialog.
   */
  private DialogNavigationBinding(@NonNull LinearLayout rootView, @NonNull TextView helplineBtnId,
      @NonNull ImageButton imgBtnClos, @NonNull LinearLayout layoutCloseDialog,
      @NonNull LinearLayout layoutDialogMain, @NonNull CardView layoutMain,
      @NonNull TextView navigateBtnId, @NonNull TextView navigationDesc,
      @NonNull TextView navigationTv, @NonNull CardView tvNavigate) {
    this.rootView = rootView;
    this.helplineBtnId = helplineBtnId;
    this.imgBtnClos = imgBtnClos;
    this.layoutCloseDialog = layoutCloseDialog;
    this.layoutDialogMain = layoutDialogMain;
    this.layoutMain = layoutMain;
    this.navigateBtnId = navigateBtnId;
    this.navigationDesc = navigationDesc;
    this.navigationTv = navigationTv;
    this.tvNavigate = tvNavigate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, and parent only supplies layout params. Asking to attach with a null
    // parent is outside what this method supports.
    View root = inflater.inflate(R.layout.dialog_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNavigationBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // id is set before every lookup, so leaving the block early still tells the code below which
      // ID was not found.
      id = R.id.helpline_btn_id;
      TextView helplineBtnId = ViewBindings.findChildViewById(rootView, id);
      if (helplineBtnId == null) {
        break missingId;
      }

      id = R.id.img_btn_clos;
      ImageButton imgBtnClos = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnClos == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never be missing. If the root is not a
      // LinearLayout, this cast throws ClassCastException before any later lookup runs.
      LinearLayout layoutCloseDialog = (LinearLayout) rootView;

      id = R.id.layout_dialog_main;
      LinearLayout layoutDialogMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutDialogMain == null) {
        break missingId;
      }

      id = R.id.layout_main;
      // layoutMain and tvNavigate are looked up as CardView. A view of another class under either
      // ID throws ClassCastException at the assignment.
      CardView layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.navigate_btn_id;
      TextView navigateBtnId = ViewBindings.findChildViewById(rootView, id);
      if (navigateBtnId == null) {
        break missingId;
      }

      id = R.id.navigation_desc;
      TextView navigationDesc = ViewBindings.findChildViewById(rootView, id);
      if (navigationDesc == null) {
        break missingId;
      }

      id = R.id.navigation_tv;
      TextView navigationTv = ViewBindings.findChildViewById(rootView, id);
      if (navigationTv == null) {
        break missingId;
      }

      id = R.id.tv_navigate;
      CardView tvNavigate = ViewBindings.findChildViewById(rootView, id);
      if (tvNavigate == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The root is cast again, and it is
      // the same object already stored as layoutCloseDialog.
      return new DialogNavigationBinding((LinearLayout) rootView, helplineBtnId, imgBtnClos,
          layoutCloseDialog, layoutDialogMain, layoutMain, navigateBtnId, navigationDesc,
          navigationTv, tvNavigate);
    }
    // getResourceName expands the failing numeric ID to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
