/*
 * Binds the costom_recycle layout through its root CardView alone, with no child fields. bind
 * therefore does no lookups and only checks and casts the root.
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

public final class CostomRecycleBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private CostomRecycleBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CostomRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CostomRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false so that the inflated CardView itself, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.costom_recycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CostomRecycleBinding bind(@NonNull View rootView) {
    // No child lookup exists here to fail on a null root, so this explicit check is what rejects
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a CardView.
    return new CostomRecycleBinding((CardView) rootView);
  }
}
