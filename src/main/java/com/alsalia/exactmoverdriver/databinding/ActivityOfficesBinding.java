/*
 * Maps the activity_offices layout to a back ImageView, a RecyclerView and a TextView under a
 * ConstraintLayout root. Inflating and binding follow the same path as the other bindings here.
 * bind throws a NullPointerException naming the first of the three IDs it cannot find.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;

/**
 * Instances exist only through bind, so all three child fields are non-null.
 */
public final class ActivityOfficesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBackOffices;

    /**
     * This class sets no adapter or layout manager on the RecyclerView; it only stores the
     * reference.
     */
    @NonNull
    public final RecyclerView officesRcvId;

    @NonNull
    public final TextView textView2;

    private ActivityOfficesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBackOffices, @NonNull RecyclerView officesRcvId,
            @NonNull TextView textView2) {
        this.rootView = rootView;
        this.ivBackOffices = ivBackOffices;
        this.officesRcvId = officesRcvId;
        this.textView2 = textView2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfficesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; when attachToParent is true, parent must be non-null for the
        // addView below.
        View root = inflater.inflate(R.layout.activity_offices, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOfficesBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        missingId: {
            // Checked first, so if none of the three child IDs are present, the message names
            // iv_back_offices.
            id = R.id.iv_back_offices;
            ImageView ivBackOffices = ViewBindings.findChildViewById(rootView, id);
            if (ivBackOffices == null) {
                break missingId;
            }

            id = R.id.offices_rcv_id;
            RecyclerView officesRcvId = ViewBindings.findChildViewById(rootView, id);
            if (officesRcvId == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            // Runs only when all three lookups succeed. The root must be a ConstraintLayout, or
            // the cast throws a ClassCastException.
            return new ActivityOfficesBinding((ConstraintLayout) rootView, ivBackOffices,
                    officesRcvId, textView2);
        }
        // For example, com.alsalia.exactmoverdriver:id/offices_rcv_id when the RecyclerView is
        // absent but the back image was found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
