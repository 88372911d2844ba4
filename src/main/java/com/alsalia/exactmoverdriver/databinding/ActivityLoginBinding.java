/*
 * Exposes the nineteen child views of the activity_login layout, under a RelativeLayout root, as
 * typed fields that cannot be null. The inflate overloads create the view tree, optionally add it
 * to a parent, and pass the root to bind. bind looks up each child by ID in field order. The first
 * absent view stops the lookups, and bind throws a NullPointerException naming its resource; only
 * when all are found does the private constructor store the references. Nothing here reads input
 * or sets listeners: callers use the public fields for that.
 */
package com.alsalia.exactmoverdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsalia.exactmoverdriver.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds six TextInputEditText and four TextInputLayout fields. Alongside them are a CheckBox, two
 * ImageViews, three TextViews, a Button, a LinearLayout and a ScrollView. All are final and
 * assigned once.
 */
public final class ActivityLoginBinding implements ViewBinding {
    /**
     * Private; callers get this RelativeLayout only from getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the reference is stored; this class never reads or changes the checked state.
     */
    @NonNull
    public final CheckBox checkTrms;

    @NonNull
    public final TextInputEditText etCnicGetingCredentials;

    /**
     * The TextInputLayout fields are separate views from the TextInputEditText fields, with their
     * own IDs, so bind checks each of them on its own.
     */
    @NonNull
    public final TextInputLayout etCnicLayoutGetingCredentials;

    @NonNull
    public final TextInputEditText etEmailGetingCredentials;

    @NonNull
    public final TextInputEditText etNameGetingCredentials;

    @NonNull
    public final TextInputLayout etNameLayoutGetingCredentials;

    @NonNull
    public final TextInputEditText etPaswordGetingCredentials;

    @NonNull
    public final TextInputEditText etPhoneGetingCredentials;

    @NonNull
    public final TextInputLayout etPhoneLayoutGetingCredentials;

    @NonNull
    public final TextInputEditText etReferenceCodeGetingCredentials;

    @NonNull
    public final TextInputLayout etReferenceCodeLayoutGetingCredentials;

    @NonNull
    public final ImageView imageViewLockLoginId;

    @NonNull
    public final ImageView imageViewVisibleId;

    @NonNull
    public final TextView inviteEarn;

    @NonNull
    public final LinearLayout linearLayout2;

    /**
     * A Button, while register below is a plain TextView. Both accept click listeners, because
     * that ability comes from View.
     */
    @NonNull
    public final Button login;

    @NonNull
    public final TextView register;

    @NonNull
    public final ScrollView scrolViewLoginId;

    @NonNull
    public final TextView textView;

    /**
     * Private, so only bind constructs it. Several parameters share a type: six TextInputEditText,
     * four TextInputLayout and three TextView. The call in bind must therefore keep this exact
     * order, because swapping two of the same type still compiles but stores each view in the
     * wrong field.
     */
    private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkTrms,
            @NonNull TextInputEditText etCnicGetingCredentials,
            @NonNull TextInputLayout etCnicLayoutGetingCredentials,
            @NonNull TextInputEditText etEmailGetingCredentials,
            @NonNull TextInputEditText etNameGetingCredentials,
            @NonNull TextInputLayout etNameLayoutGetingCredentials,
            @NonNull TextInputEditText etPaswordGetingCredentials,
            @NonNull TextInputEditText etPhoneGetingCredentials,
            @NonNull TextInputLayout etPhoneLayoutGetingCredentials,
            @NonNull TextInputEditText etReferenceCodeGetingCredentials,
            @NonNull TextInputLayout etReferenceCodeLayoutGetingCredentials,
            @NonNull ImageView imageViewLockLoginId, @NonNull ImageView imageViewVisibleId,
            @NonNull TextView inviteEarn, @NonNull LinearLayout linearLayout2, @NonNull Button login,
            @NonNull TextView register, @NonNull ScrollView scrolViewLoginId,
            @NonNull TextView textView) {
        this.rootView = rootView;
        this.checkTrms = checkTrms;
        this.etCnicGetingCredentials = etCnicGetingCredentials;
        this.etCnicLayoutGetingCredentials = etCnicLayoutGetingCredentials;
        this.etEmailGetingCredentials = etEmailGetingCredentials;
        this.etNameGetingCredentials = etNameGetingCredentials;
        this.etNameLayoutGetingCredentials = etNameLayoutGetingCredentials;
        this.etPaswordGetingCredentials = etPaswordGetingCredentials;
        this.etPhoneGetingCredentials = etPhoneGetingCredentials;
        this.etPhoneLayoutGetingCredentials = etPhoneLayoutGetingCredentials;
        this.etReferenceCodeGetingCredentials = etReferenceCodeGetingCredentials;
        this.etReferenceCodeLayoutGetingCredentials = etReferenceCodeLayoutGetingCredentials;
        this.imageViewLockLoginId = imageViewLockLoginId;
        this.imageViewVisibleId = imageViewVisibleId;
        this.inviteEarn = inviteEarn;
        this.linearLayout2 = linearLayout2;
        this.login = login;
        this.register = register;
        this.scrolViewLoginId = scrolViewLoginId;
        this.textView = textView;
    }

    /**
     * Always returns the root that bind received.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent. The layout_ attributes on the root tag are therefore not turned
        // into LayoutParams, and the caller must add the root to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when a parent is given. The parent only supplies
        // LayoutParams here, and adding is left to the check below.
        View root = inflater.inflate(R.layout.activity_login, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws a
            // NullPointerException.
            parent.addView(root);
        }
        // Runs after any attach, so a failure in bind leaves the root already inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported.
        int id;
        // id is reassigned before each lookup. When a check breaks out of this block, the value
        // left in id is the one that failed.
        missingId: {
            id = R.id.check_trms;
            CheckBox checkTrms = ViewBindings.findChildViewById(rootView, id);
            if (checkTrms == null) {
                break missingId;
            }

            // Each lookup's result is cast to the declared field type. A view of another type at
            // this ID fails with a ClassCastException rather than the missing-view message.
            id = R.id.et_cnic_getingCredentials;
            TextInputEditText etCnicGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etCnicGetingCredentials == null) {
                break missingId;
            }

            // The layout and the edit text are checked separately. A layout that lacks only
            // et_cnic_layout_getingCredentials fails here, even though et_cnic_getingCredentials
            // was found.
            id = R.id.et_cnic_layout_getingCredentials;
            TextInputLayout etCnicLayoutGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etCnicLayoutGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_email_getingCredentials;
            TextInputEditText etEmailGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etEmailGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_name_getingCredentials;
            TextInputEditText etNameGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etNameGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_name_layout_getingCredentials;
            TextInputLayout etNameLayoutGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etNameLayoutGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_pasword_getingCredentials;
            TextInputEditText etPaswordGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etPaswordGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_phone_getingCredentials;
            TextInputEditText etPhoneGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_phone_layout_getingCredentials;
            TextInputLayout etPhoneLayoutGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneLayoutGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_reference_code_getingCredentials;
            TextInputEditText etReferenceCodeGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etReferenceCodeGetingCredentials == null) {
                break missingId;
            }

            id = R.id.et_reference_code_layout_getingCredentials;
            TextInputLayout etReferenceCodeLayoutGetingCredentials = ViewBindings.findChildViewById(rootView, id);
            if (etReferenceCodeLayoutGetingCredentials == null) {
                break missingId;
            }

            id = R.id.imageView_lock_login_id;
            ImageView imageViewLockLoginId = ViewBindings.findChildViewById(rootView, id);
            if (imageViewLockLoginId == null) {
                break missingId;
            }

            id = R.id.imageView_visible_id;
            ImageView imageViewVisibleId = ViewBindings.findChildViewById(rootView, id);
            if (imageViewVisibleId == null) {
                break missingId;
            }

            id = R.id.invite_earn;
            TextView inviteEarn = ViewBindings.findChildViewById(rootView, id);
            if (inviteEarn == null) {
                break missingId;
            }

            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }

            id = R.id.login;
            Button login = ViewBindings.findChildViewById(rootView, id);
            if (login == null) {
                break missingId;
            }

            id = R.id.register;
            TextView register = ViewBindings.findChildViewById(rootView, id);
            if (register == null) {
                break missingId;
            }

            id = R.id.scrolView_login_id;
            ScrollView scrolViewLoginId = ViewBindings.findChildViewById(rootView, id);
            if (scrolViewLoginId == null) {
                break missingId;
            }

            // Last lookup. If only textView is missing, every earlier field was found and the
            // message names textView.
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // Reached only after all nineteen lookups succeed. The root itself must be a
            // RelativeLayout, or the cast throws a ClassCastException.
            return new ActivityLoginBinding((RelativeLayout) rootView, checkTrms,
                    etCnicGetingCredentials, etCnicLayoutGetingCredentials, etEmailGetingCredentials,
                    etNameGetingCredentials, etNameLayoutGetingCredentials, etPaswordGetingCredentials,
                    etPhoneGetingCredentials, etPhoneLayoutGetingCredentials,
                    etReferenceCodeGetingCredentials, etReferenceCodeLayoutGetingCredentials,
                    imageViewLockLoginId, imageViewVisibleId, inviteEarn, linearLayout2, login,
                    register, scrolViewLoginId, textView);
        }
        // Reached only through a break. For example, a layout without the login button yields
        // com.alsalia.exactmoverdriver:id/login.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps bind, and both inflate overloads built on it,
        // from ever returning null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
