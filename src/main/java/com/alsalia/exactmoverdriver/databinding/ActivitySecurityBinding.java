/*
 * Binds the activity_security layout, a LinearLayout root holding one WebView, so callers get that
 * WebView as a field. inflate creates the tree and feeds its root to bind, which checks the single
 * id and throws an exception naming it if the view is absent.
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

public final class ActivitySecurityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WebView webviewSecurity;

  private ActivitySecurityBinding(@NonNull LinearLayout rootView, @NonNull WebView webviewSecurity) {
    this.rootView = rootView;
    this.webviewSecurity = webviewSecurity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, so parent only shapes the layout params. addView below attaches the
    // root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_security, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.webview_security;
      // The WebView is only found and stored; no settings or content are applied to it here.
      WebView webviewSecurity = ViewBindings.findChildViewById(rootView, id);
      if (webviewSecurity == null) {
        break missingId;
      }

      return new ActivitySecurityBinding((LinearLayout) rootView, webviewSecurity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
