/*
 * Binds the activity_policy layout, whose LinearLayout root holds a WebView. inflate builds the
 * tree and passes its root to bind. A missing WebView ends in a NullPointerException naming
 * webview_policy.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

public final class ActivityPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The WebView is only held here; this class loads no content into it and configures none of it.
   */
  @NonNull
  public final WebView webviewPolicy;

  private ActivityPolicyBinding(@NonNull LinearLayout rootView, @NonNull WebView webviewPolicy) {
    this.rootView = rootView;
    this.webviewPolicy = webviewPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is left to addView so bind gets the layout
    // root; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPolicyBinding bind(@NonNull View rootView) {
    // Any lookup that fails leaves the block with the missing id for the error below.
    int id;
    missingId: {
      id = R.id.webview_policy;
      WebView webviewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (webviewPolicy == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws a ClassCastException.
      return new ActivityPolicyBinding((LinearLayout) rootView, webviewPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
