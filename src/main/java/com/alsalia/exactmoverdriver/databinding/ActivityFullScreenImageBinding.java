/*
 * Binds the activity_full_screen_image layout to two ImageView references under a RelativeLayout
 * root. Both inflate overloads inflate the layout and delegate to bind. bind finds the two images
 * by ID and throws a NullPointerException naming the first one that is absent.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

/**
 * Every instance comes from bind, so both image fields are non-null once the object exists.
 */
public final class ActivityFullScreenImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgShowFullScreen;

    @NonNull
    public final ImageView ivBackFullScreen;

    private ActivityFullScreenImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgShowFullScreen, @NonNull ImageView ivBackFullScreen) {
        this.rootView = rootView;
        this.imgShowFullScreen = imgShowFullScreen;
        this.ivBackFullScreen = ivBackFullScreen;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFullScreenImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching. Attaching to parent is done separately, so parent still
        // supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.activity_full_screen_image, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFullScreenImageBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            id = R.id.img_show_full_screen;
            ImageView imgShowFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (imgShowFullScreen == null) {
                break missingId;
            }

            // Checked second, so when both images are absent the message names
            // img_show_full_screen.
            id = R.id.iv_back_full_screen;
            ImageView ivBackFullScreen = ViewBindings.findChildViewById(rootView, id);
            if (ivBackFullScreen == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws a ClassCastException.
            return new ActivityFullScreenImageBinding((RelativeLayout) rootView, imgShowFullScreen,
                    ivBackFullScreen);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
