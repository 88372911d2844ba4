/*
 * Wraps the activity_main layout root, a RelativeLayout, with no child-view fields; bind only
 * checks for null and casts.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsalia.exactmoverdriver.R;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private ActivityMainBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach, so the caller adds the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // An explicit check, since the @NonNull annotation alone does not stop a null argument;
        // the message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No children are looked up, so any RelativeLayout root binds; a root of another type
        // throws a ClassCastException.
        return new ActivityMainBinding((RelativeLayout) rootView);
    }
}
