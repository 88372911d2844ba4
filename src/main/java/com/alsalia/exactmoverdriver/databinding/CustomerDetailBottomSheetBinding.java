/*
 * Wraps the CardView that R.layout.customer_detail_bottom_sheet inflates to and exposes only that
 * root, because no child views are bound. Both inflate overloads end in bind, and a caller can
 * also call bind on a view it already holds. getRoot then returns that same CardView to be used as
 * content.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.alsalia.exactmoverdriver.R;

public final class CustomerDetailBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CustomerDetailBottomSheetBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomerDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomerDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false keeps the root
    // detached so the add below runs at most once. So when attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.customer_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomerDetailBottomSheetBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the inflated root is not a CardView, this cast throws ClassCastException.
    return new CustomerDetailBottomSheetBinding((CardView) rootView);
  }
}
