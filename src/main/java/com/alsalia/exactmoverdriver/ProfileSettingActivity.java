/*
 * Shows the signed-in driver's stored profile (name, phone, email, CNIC and picture) read from
 * CurrentUser, and lets the driver replace the profile picture with one from the camera or the
 * gallery. A picked or captured image goes to DatabaseCall.upLoadImage. The returned download link
 * is written into the Driver record fetched with DatabaseCall.getDriver and saved with setDriver,
 * and DatabaseCall.getCurrentUserCall then refreshes the local user data. Camera capture relies on
 * createImageFile setting mCurrentPhotoPath before the camera starts, and that path is kept across
 * activity recreation through the saved instance state. Private helpers also build dialogs for
 * renaming, dialling a contact number and changing the password after Firebase re-authentication.
 */
package com.alsalia.exactmoverdriver;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import de.hdodenhof.circleimageview.CircleImageView;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

public class ProfileSettingActivity extends AppCompatActivity {
    private static final String TAG = "ProfileSettingActivity";
    private Button button_next;
    private CircleImageView circleImageView_show;
    /**
     * Editable fields that setData fills from CurrentUser; nothing in this class reads them back.
     */
    private EditText textView_nam, textView_email, textView_pnum;
    private TextView textView_cnic;
    /**
     * Set only inside the password flow, at the moment the old password is submitted, to the
     * Firebase user that is then re-authenticated.
     */
    private FirebaseUser user;
    /**
     * Holds the "picture is mandatory" dialog so its Cancel and Upload handlers can dismiss it.
     * Those handlers are attached before the field is assigned, but they only run on a click,
     * after show() has stored the dialog here.
     */
    private AlertDialog alertDialog;
    TextView tv_cnic;
    /**
     * Edit-picture button that opens the camera/gallery chooser.
     */
    ImageButton update_pic_btn;


    private String car_copy_url = "";
    /**
     * A "file:"-prefixed absolute path of the file the camera is told to write into.
     * createImageFile sets it and the camera result callback reads it. Until a capture has been
     * started it stays empty.
     */
    private String mCurrentPhotoPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile_setting);
        car_copy_url = "";
        if (savedInstanceState != null) {
            // the camera's file, when the activity was recreated while the camera was open
            mCurrentPhotoPath = savedInstanceState.getString("photo_path");
        }
        // A builder with no detections enabled gives an empty policy. Setting it replaces the
        // process-wide VM policy, so every VM StrictMode check, such as file URI exposure, is off
        // from here on.
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        button_next = findViewById(R.id.update_profile_btn_id);
        circleImageView_show = findViewById(R.id.user_profile_img_id);
        update_pic_btn = findViewById(R.id.edit_profile_img_id);
        // Opens the stored picture full screen under the "pic" extra, but only when CurrentUser
        // has a non-null picture value.
        circleImageView_show.setOnClickListener(view -> {
            if (CurrentUser.getPic(this) != null) {
                startActivity(new Intent(this, FullScreenImageActivity.class).putExtra("pic", CurrentUser.getPic(this)));
            }
        });
        // The next and edit buttons are made visible only when the "from" extra equals "login",
        // ignoring case. A missing extra or any other value hides both.
        if (getIntent().getStringExtra("from") != null) {
            if (getIntent().getStringExtra("from").equalsIgnoreCase("login")) {
                button_next.setVisibility(View.VISIBLE);
                update_pic_btn.setVisibility(View.VISIBLE);
            } else {
                button_next.setVisibility(View.GONE);
                update_pic_btn.setVisibility(View.GONE);

            }
        } else {
            button_next.setVisibility(View.GONE);
            update_pic_btn.setVisibility(View.GONE);

        }

        // Blocks moving on to Driver_map while the stored picture is the empty string. In that
        // case it shows a message-only dialog whose Upload button opens the same chooser as the
        // edit button.
        button_next.setOnClickListener(view -> {
            if (CurrentUser.getPic(this).equalsIgnoreCase("")) {
                AlertDialog.Builder alertDialog1 = new AlertDialog.Builder(this);
                LayoutInflater alertDialogInflater = LayoutInflater.from(this);
                final View dialogview = alertDialogInflater.inflate(R.layout.dialog_design, null);
                TextInputEditText editText_input = dialogview.findViewById(R.id.et_dialog);
                TextInputLayout textInputLayout = dialogview.findViewById(R.id.input_outer);
                Button btn_cancel = dialogview.findViewById(R.id.btn_cancel_custom_dialog);
                Button btn_save = dialogview.findViewById(R.id.btn_save_custom_dialog);

                // The dismiss is posted 100 ms later through a Handler on the main thread's
                // looper, not called at once.
                btn_cancel.setOnClickListener(view1 -> new Handler().postDelayed(() -> {
                    alertDialog.dismiss();
                }, 100));

                btn_save.setText("Upload");

                // Opens the camera/gallery chooser as a separate dialog and closes this alert. The
                // stored picture only changes once an upload chain finishes.
                btn_save.setOnClickListener(view1 -> {
                    uploadPicMainFun();
                    alertDialog.dismiss();
                });


                // The shared dialog layout carries an input field; hiding both the field and its
                // wrapper turns it into a plain message box.
                textInputLayout.setVisibility(View.GONE);
                editText_input.setVisibility(View.GONE);
                TextView title_customer_dialog = dialogview.findViewById(R.id.title_customer_dialog);
                TextView messageTv = dialogview.findViewById(R.id.tv_message_custom_dialog_id);
                title_customer_dialog.setText("Alert");
                messageTv.setText("Profile picture is mandatory, upload your profile picture");


                alertDialog1.setView(dialogview);
                alertDialog = alertDialog1.show();

            } else {
                startActivity(new Intent(ProfileSettingActivity.this, Driver_map.class));

            }

        });
        // These lookups must come before setData, which writes straight into these views.
        textView_nam = findViewById(R.id.et_first_name_profile_id);
        textView_email = findViewById(R.id.et_email_profile_id);
        textView_pnum = findViewById(R.id.et_phone_profile_id);
        textView_cnic = findViewById(R.id.et_cnic_profile_id);


        setData();

        ImageView back_btn = findViewById(R.id.back_btn_id);
        back_btn.setOnClickListener(view -> finish());


        // This runs after the "from" check above, so the edit-picture button ends up visible in
        // every case. Only the next button keeps the visibility chosen there.
        update_pic_btn.setVisibility(View.VISIBLE);
        update_pic_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                uploadPicMainFun();
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    /**
     * Copies the locally stored name, phone, email and CNIC into the fields. It loads the picture
     * with Glide only when the stored value is not the empty string, so otherwise the layout's
     * default image stays. Any exception from the check or the load is caught; fillInStackTrace
     * only records the trace, so nothing is logged or shown.
     */
    private void setData() {
        textView_nam.setText(CurrentUser.getName(this));
        textView_pnum.setText(CurrentUser.getPhone(this));
        textView_email.setText(CurrentUser.getEmail(this));
        textView_cnic.setText(CurrentUser.getCNIC(this));

        try {
            if (!CurrentUser.getPic(this).equalsIgnoreCase("")) {
                Glide.with(this).load(CurrentUser.getPic(this)).into(circleImageView_show);
            }
        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }


    /**
     * Shows a dialog that takes a new name. An empty entry is refused with a toast. Otherwise the
     * driver record is fetched, renamed and saved, the new name is stored in CurrentUser, and the
     * screen is restarted so setData shows it.
     */
    private void updateDriverName(String title, String detail) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogview = inflater.inflate(R.layout.dialog_design, null);
        TextView tv_msg = dialogview.findViewById(R.id.tv_message_custom_dialog_id);
        TextView tv_title = dialogview.findViewById(R.id.title_customer_dialog);
        TextInputEditText editText_input = dialogview.findViewById(R.id.et_dialog);
        Button btn_save = dialogview.findViewById(R.id.btn_save_custom_dialog);
        Button btn_cancel = dialogview.findViewById(R.id.btn_cancel_custom_dialog);
        tv_title.setText(title);
        tv_msg.setText(detail);


        btn_cancel.setOnClickListener(view -> {

            // Cancel does not just close the dialog: it starts a fresh copy of this screen and
            // finishes the current one.
            startActivity(new Intent(this, ProfileSettingActivity.class));
            finish();


        });

        btn_save.setOnClickListener(view -> {
            if (editText_input.getText().toString().equalsIgnoreCase("")) {
                Helper.showToast("Invalid input", this, "failed");

            } else {


                // The full record keyed by CurrentUser.getKey is read first and written back
                // whole, so only the name differs from what was read.
                DatabaseCall.getDriver(CurrentUser.getKey(this), new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... args) {
                        Driver driver = (Driver) args[0];
                        driver.setName(editText_input.getText().toString());

                        DatabaseCall.setDriver(driver, new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... args) {
                                CurrentUser.setName(ProfileSettingActivity.this, driver.getName());
                                // The new instance's onCreate runs setData, which picks up the
                                // name stored on the line above; finish then removes the old
                                // screen.
                                startActivity(new Intent(ProfileSettingActivity.this, ProfileSettingActivity.class));

                                finish();
                            }

                            @Override
                            public void onError(String error) {
                                Helper.showToast(error, ProfileSettingActivity.this, "failed");
                            }
                        });
                    }

                    @Override
                    public void onError(String error) {
                        Helper.showToast(error, ProfileSettingActivity.this, "failed");
                    }
                });

            }


        });


        alertDialog.setView(dialogview);
        alertDialog.show();

    }

    /**
     * Message-only dialog with a single Call button and no cancel button. Each tap opens the
     * dialler with "tel:" plus the number from R.string.contect_no. ACTION_DIAL only fills in the
     * number, so no call permission is needed. The dialog stays open after the tap.
     */
    private void callDriver(String title, String detail) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogview = inflater.inflate(R.layout.dialog_design, null);
        TextView tv_msg = dialogview.findViewById(R.id.tv_message_custom_dialog_id);
        TextView tv_title = dialogview.findViewById(R.id.title_customer_dialog);

        TextInputEditText editText_input = dialogview.findViewById(R.id.et_dialog);
        TextInputLayout textInputLayout = dialogview.findViewById(R.id.input_outer);
        Button btn_save = dialogview.findViewById(R.id.btn_save_custom_dialog);
        Button btn_cancel = dialogview.findViewById(R.id.btn_cancel_custom_dialog);
        tv_title.setText(title);
        tv_msg.setText(detail);


        textInputLayout.setVisibility(View.GONE);
        btn_save.setText("Call");
        btn_cancel.setVisibility(View.GONE);
        editText_input.setVisibility(View.GONE);
        btn_save.setOnClickListener(view -> {

            Intent callIntent = new Intent(Intent.ACTION_DIAL).setData(Uri.parse("tel:" + getResources().getString(R.string.contect_no)));
            startActivity(callIntent);

        });


        alertDialog.setView(dialogview);
        alertDialog.show();

    }

    /**
     * Changes the password through three chained dialogs: old password, new password, then the new
     * password again. Each dialog opens only from the previous one's success path and stays open
     * underneath it. After Firebase accepts the new password, the driver record's password field
     * is set to null and saved, the locally stored password is set to the empty string, and the
     * screen finishes.
     */
    private void updatePassword() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View dialogview = inflater.inflate(R.layout.dialog_design, null);

        TextView tv_msg = dialogview.findViewById(R.id.tv_message_custom_dialog_id);
        TextView tv_title = dialogview.findViewById(R.id.title_customer_dialog);
        TextInputEditText editText_input = dialogview.findViewById(R.id.et_dialog);
        Button btn_save = dialogview.findViewById(R.id.btn_save_custom_dialog);
        Button btn_cancel = dialogview.findViewById(R.id.btn_cancel_custom_dialog);

        btn_cancel.setVisibility(View.GONE);
        tv_title.setText("Hi! " + CurrentUser.getName(this));
        tv_msg.setText("Do you want to change your password? Enter your previous password to proceed");
        btn_save.setText("Next");
        alertDialog.setView(dialogview);
        btn_save.setOnClickListener(view -> {
            // Checked first; when offline, the chkIntrnt string is shown and nothing is sent.
            if (Helper.isInternetAvailable(this)) {
                // The old password is checked by signing in again with it; no copy of it is kept
                if (!Objects.requireNonNull(editText_input.getText()).toString().equals("")) {
                    AuthCredential credential = EmailAuthProvider
                            .getCredential(CurrentUser.getEmail(this), editText_input.getText().toString());
                    // The current Firebase user is read when the button is pressed, not when the
                    // dialog is built.
                    user = FirebaseAuth.getInstance().getCurrentUser();
                    // Asynchronous; the listener runs on completion. Any failure, such as a wrong
                    // password or a network error, goes to the "Incorrect" branch below.
                    user.reauthenticate(credential)
                            .addOnCompleteListener(task -> {
                                if (task.isSuccessful()) {
                                    AlertDialog.Builder alertDialog_newPass = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme);
                                    LayoutInflater factory = LayoutInflater.from(this);
                                    final View dialogview_newPass = factory.inflate(R.layout.dialog_design, null);

                                    TextView tv_msg_newPass = dialogview_newPass.findViewById(R.id.tv_message_custom_dialog_id);
                                    TextView tv_title_newPass = dialogview_newPass.findViewById(R.id.title_customer_dialog);
                                    TextInputEditText editText_newPass = dialogview_newPass.findViewById(R.id.et_dialog);
                                    Button btn_save_newPass = dialogview_newPass.findViewById(R.id.btn_save_custom_dialog);
                                    Button btn_cancel_newPass = dialogview_newPass.findViewById(R.id.btn_cancel_custom_dialog);

                                    btn_cancel_newPass.setVisibility(View.GONE);
                                    tv_title_newPass.setText("Hi! " + CurrentUser.getName(this));
                                    tv_msg_newPass.setText("Enter your new password");
                                    btn_save_newPass.setText("Next");
                                    alertDialog_newPass.setView(dialogview_newPass);
                                    btn_save_newPass.setOnClickListener(view_save -> {
                                        // Empty input gets "Required" and input shorter than 7
                                        // characters gets "Too short". So "abc1234" (7 characters)
                                        // moves on and "abc123" (6 characters) is refused.
                                        if (Objects.requireNonNull(editText_newPass.getText()).toString().equals("")) {
                                            editText_newPass.setError("Required");

                                        } else if (editText_newPass.getText().toString().length() < 7) {
                                            editText_newPass.setError("Too short");
                                            Helper.showToast("Strength must be\n greater than 8", this, "informative");

                                        } else {

                                            // Captured as a final copy, so the confirmation
                                            // compares against the value as it was when Next was
                                            // pressed, even if this field is edited afterwards.
                                            final String userProvidedPassword = editText_newPass.getText().toString();

                                            // A new confirmation dialog is built on every valid
                                            // Next press, so pressing Next twice stacks two of
                                            // them.
                                            AlertDialog.Builder alertDialog_rePass = new AlertDialog.Builder(this, R.style.BottomSheetDialogTheme);
                                            final View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_design, null);

                                            TextView tv_msg_rePass = dialogView.findViewById(R.id.tv_message_custom_dialog_id);
                                            TextView tv_title_rePass = dialogView.findViewById(R.id.title_customer_dialog);
                                            TextInputEditText editText_rePass = dialogView.findViewById(R.id.et_dialog);
                                            Button btn_save_rePass = dialogView.findViewById(R.id.btn_save_custom_dialog);
                                            Button btn_cancel_rePass = dialogView.findViewById(R.id.btn_cancel_custom_dialog);

                                            btn_cancel_rePass.setVisibility(View.GONE);
                                            tv_title_rePass.setText("Hi!" + CurrentUser.getName(this));
                                            tv_msg_rePass.setText("Re-enter your new password");
                                            btn_save_rePass.setText("Update");
                                            alertDialog_rePass.setView(dialogView);
                                            btn_save_rePass.setOnClickListener(view1 -> {
                                                // A case-sensitive exact match is required;
                                                // "Secret12" and "secret12" do not match.
                                                if (userProvidedPassword.equals(Objects.requireNonNull(editText_rePass.getText()).toString())) {

                                                    FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();

                                                    // Helper.isUserAvailable gates the update; when it
                                                    // is false, only a "Login please" toast appears.
                                                    if (Helper.isUserAvailable()) {
                                                        FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();

                                                        // Asynchronous. The database record is touched only
                                                        // after Firebase reports success, so a refused
                                                        // password leaves the record as it was.
                                                        firebaseUser.updatePassword(userProvidedPassword)
                                                                .addOnCompleteListener(task_password -> {
                                                                    if (task_password.isSuccessful()) {

                                                                        //replacing old password with new password

                                                                        DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                                                                            @Override
                                                                            public void onResponce(Object... args) {
                                                                                // The first callback argument is cast to Driver.
                                                                                Driver currentDriver = (Driver) args[0];
                                                                                // Drops a plain-text password that an older record still holds
                                                                                currentDriver.setPassword(null);

                                                                                // The record is saved first; only after that
                                                                                // succeeds is the local password cleared and the
                                                                                // screen closed. On failure the error is logged and
                                                                                // a generic toast is shown.
                                                                                DatabaseCall.setDriver(currentDriver, new RrsponceInterface() {
                                                                                    @Override
                                                                                    public void onResponce(Object... args) {
                                                                                        CurrentUser.setPassword(ProfileSettingActivity.this, "");
                                                                                        finish();
                                                                                    }

                                                                                    @Override
                                                                                    public void onError(String error) {
                                                                                        Log.d("password updating", error);
                                                                                        Helper.showToast("Something went wrong", ProfileSettingActivity.this, "failed");
                                                                                    }
                                                                                });


                                                                            }

                                                                            @Override
                                                                            public void onError(String error) {
                                                                                Log.d("password updating", error);
                                                                                Helper.showToast("Something went wrong", ProfileSettingActivity.this, "failed");
                                                                            }
                                                                        });


                                                                    } else {
                                                                        // Shows Firebase's own failure message in a
                                                                        // framework dialog. The empty Cancel handler is
                                                                        // enough to close it, because dialog buttons dismiss
                                                                        // the dialog by default.
                                                                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                                                                        builder.setMessage(Objects.requireNonNull(task_password.getException()).getMessage());
                                                                        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialogInterface, int i) {

                                                                            }
                                                                        });
                                                                        builder.show();
                                                                    }
                                                                });


                                                    } else {
                                                        Helper.showToast("Login please", this, "informative");

                                                    }


                                                } else {
                                                    editText_rePass.setError("Must same");
                                                    Helper.showToast("Passwords are not same", this, "failed");
                                                }
                                            });

                                            alertDialog_rePass.show();


                                        }

                                    });


                                    alertDialog_newPass.show();

                                } else {
                                    // Every re-authentication failure, whatever its cause, is
                                    // reported as an incorrect old password.
                                    editText_input.setError("Incorrect");
                                    Helper.showToast("Old password is incorrect\n kindly try again", this, "failed");
                                }
                            });
                } else {
                    // An empty old-password field gets the same message as a wrong one, and
                    // Firebase is not called.
                    editText_input.setError("Incorrect");
                    Helper.showToast("Old password is incorrect\n kindly try again", this, "failed");
                }

            } else {
                Helper.showToast(getResources().getString(R.string.chkIntrnt), this, "failed");

            }
        });

        alertDialog.show();

    }

    /**
     * Starts the camera only if some app can handle ACTION_IMAGE_CAPTURE. The camera gets a
     * FileProvider content URI through EXTRA_OUTPUT and writes the full-size photo into the file
     * that createImageFile made. The result reaches someActivityResultLauncher_withCamera, which
     * finds the file through mCurrentPhotoPath.
     */
    private void uploadPicWithCamera() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        //1  Ensure that there's a camera activity to handle the intent the start the activity
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            File photoFile = null;
            // If the file cannot be created, a toast is shown and the message logged. photoFile
            // then stays null and the camera is not launched.
            try {
                photoFile = createImageFile();
            } catch (Exception ex) {
                ex.fillInStackTrace();
                Helper.showToast("Something went wrong Please try again later", this, getString(R.string.failed));

                Log.i(TAG, "IOException can't create file     " + ex.getMessage());

            }
            //3 continue only if the file was successfully created
            if (photoFile != null) {
                // This flag is overwritten by the setFlags call below, so the intent ends up with
                // both read and write URI grants.
                takePictureIntent.addFlags(
                        Intent.FLAG_GRANT_READ_URI_PERMISSION);

                // The authority must match a FileProvider declared for the app, and the file must
                // lie under one of its configured paths, or getUriForFile throws
                // IllegalArgumentException.
                Uri pre_photoURI = FileProvider.getUriForFile(getApplicationContext(),
                        "com.alsalia.exactmoverdriver.provider",
                        photoFile);
                Log.d(TAG, "pre path is here " + photoFile.getAbsolutePath());
                Log.d(TAG, "pre uri is here " + pre_photoURI);
                // The write grant lets the camera app write through the content URI; the read
                // grant lets it read the file.
                takePictureIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, pre_photoURI);
                someActivityResultLauncher_withCamera.launch(takePictureIntent);
            } else {
                Log.d(TAG, "file not created");
            }
        } else {
            Log.d(TAG, "not found resolveActivity");
        }
    }

    /**
     * Chooser dialog with camera, gallery and cancel options. On API 23 and above, the camera
     * option first checks the CAMERA permission. If it is missing, the request's result comes back
     * through onRequestPermissionsResult, which starts the camera once it is granted. On lower API
     * levels, tapping camera only closes the dialog.
     */
    void uploadPicMainFun() {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.dialog_design_open_cam_gallery, null);
        LinearLayout li_open_camera = view.findViewById(R.id.li_open_camera);
        LinearLayout li_open_gallery = view.findViewById(R.id.li_open_gallery);
        TextView tv_cancel_cam_gallery = view.findViewById(R.id.tv_cancel_cam_gallery);

        li_open_camera.setOnClickListener(view1 -> {
            // The chooser is closed before the permission prompt or the camera appears, so it does
            // not sit behind them.
            dialog.dismiss();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //check camera permission
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, Helper.MY_CAMERA_PERMISSION_CODE);
                } else {
                    //take picture with camera
                    uploadPicWithCamera();
                }
            }
        });

        li_open_gallery.setOnClickListener(view1 -> {
            dialog.dismiss();
            uploadPicFromGallery();
        });
        tv_cancel_cam_gallery.setOnClickListener(view1 -> dialog.dismiss());
        dialog.setContentView(view);
        dialog.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The camera that was chosen before the grant opens once the permission is given
        if (requestCode == Helper.MY_CAMERA_PERMISSION_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            uploadPicWithCamera();
        }
    }

    private void uploadPicFromGallery() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        i.setType("image/*");
        someActivityResultLauncher.launch(i);
    }

    /**
     * Registered in a field initializer, which runs when the activity is constructed;
     * registerForActivityResult must be called before the activity reaches STARTED. Cancelled
     * picks are ignored. An accepted pick is previewed at once and then uploaded, written into the
     * driver record and synced locally.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();

                    // The preview changes before the upload finishes, so it shows the new image
                    // even if a later step fails.
                    circleImageView_show.setImageURI(data.getData());

                    // Uploaded under the profile image reference for the current user id with the
                    // name "profile_pic". The first callback argument is the download link used
                    // below.
                    DatabaseCall.upLoadImage(this, data.getData(), "profile_pic", DatabaseCall.ref_profile_image.child(CurrentUser.getUserId()), new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {
                            String img_dnld_uri = (String) args[0];
                            DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    Driver driver = (Driver) args[0];
                                    // Fetching the whole record and setting only the picture keeps
                                    // its other fields as they were read.
                                    driver.setPicture(img_dnld_uri);
                                    DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... args) {
                                            // after setting driver in database now setting or updating user data with latest profile on local database
                                            DatabaseCall.getCurrentUserCall(ProfileSettingActivity.this, CurrentUser.getUserId());

                                            // The success toast comes only after both the upload
                                            // and the record save have succeeded.
                                            Helper.showToast("image  uploaded successful.", ProfileSettingActivity.this, "success");

                                        }

                                        @Override
                                        public void onError(String error) {

                                            Helper.showToast(error, ProfileSettingActivity.this, "failed");
                                        }
                                    });

                                }

                                @Override
                                public void onError(String error) {
                                    Helper.showToast(error, ProfileSettingActivity.this, "failed");

                                }
                            });
                        }

                        @Override
                        public void onError(String error) {

                            Helper.showToast(error, ProfileSettingActivity.this, "failed");
                        }
                    });

                }
            });

    /**
     * Progress dialog shown while a camera photo uploads. It is a field so the nested callbacks
     * can reach it, and each success and error path of the chain closes it.
     */
    private SpotsDialog spotsDialog;
    /**
     * Camera counterpart of the gallery launcher, also registered at construction. A cancelled
     * capture returns before any dialog appears.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher_withCamera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() != Activity.RESULT_OK) {
                    return;
                }
                spotsDialog = new SpotsDialog(this, R.style.Custom);
                spotsDialog.show();
                // The returned Intent is not used, because with EXTRA_OUTPUT the photo is in the
                // file that mCurrentPhotoPath names.
                result.getData();
                Log.d(TAG, "image uri    " + mCurrentPhotoPath);
                try {
                    // Parsing the "file:"-prefixed path gives a file-scheme Uri, which the image
                    // view and the upload both read directly.
                    circleImageView_show.setImageURI(Uri.parse(mCurrentPhotoPath));

                    // Same chain as the gallery result, starting from the file Uri. A failure at
                    // any step shows its error and closes the progress dialog.
                    DatabaseCall.upLoadImage(this, Uri.parse(mCurrentPhotoPath), "profile_pic", DatabaseCall.ref_profile_image.child(CurrentUser.getUserId()), new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... args) {
                            String img_dnld_uri = (String) args[0];
                            Log.d(TAG, "download uri  " + img_dnld_uri);

                            DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... args) {
                                    Driver driver = (Driver) args[0];
                                    driver.setPicture(img_dnld_uri);
                                    DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... args) {
                                            // after setting driver in database now setting or updating user data with latest profile on local database
                                            DatabaseCall.getCurrentUserCall(ProfileSettingActivity.this, CurrentUser.getUserId());
                                            // Closed only after the record save succeeds, so the
                                            // progress dialog covers the upload, the fetch and the
                                            // save.
                                            spotsDialog.dismiss();
                                            Helper.showToast("Uploaded successful.", ProfileSettingActivity.this, "success");

                                        }

                                        @Override
                                        public void onError(String error) {
                                            spotsDialog.dismiss();

                                            Helper.showToast(error, ProfileSettingActivity.this, "failed");
                                        }
                                    });

                                }

                                @Override
                                public void onError(String error) {
                                    spotsDialog.dismiss();

                                    Helper.showToast(error, ProfileSettingActivity.this, "failed");

                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            spotsDialog.dismiss();

                            Helper.showToast(error, ProfileSettingActivity.this, "failed");
                        }
                    });


                    Log.d(TAG, "image uri    " + mCurrentPhotoPath);


                } catch (Exception e) {
                    // This only catches exceptions thrown while the chain is being started;
                    // failures inside the asynchronous steps arrive through their onError
                    // callbacks.
                    Log.d(TAG, "exception    " + e.getMessage());
                    e.printStackTrace();

                    spotsDialog.dismiss();
                }

            });

    /*
     * to get image file name or create image file from getCurrent time
     * */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The file name begins with "JPEG_", then a timestamp in the yyyyMMdd_HHmmss pattern, then
        // an underscore.
        String imageFileName = "JPEG_" + timeStamp + "_";
        // App-specific Pictures directory on external storage, which needs no storage permission.
        // When external storage is unavailable it is null, and createTempFile then uses the system
        // temp directory.
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // createTempFile creates the empty file and inserts a generated number between prefix and
        // suffix, so two captures in the same second still get distinct files.
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        try {
            image.createNewFile();
        } catch (IOException ex) {
            Log.d(TAG, "Exception image file creation exception " + ex.fillInStackTrace());
        }
        // Set as a side effect before returning, so the camera result can find the file after the
        // camera app closes. For example,
        // "/storage/emulated/0/Android/data/…/Pictures/JPEG_x_123.jpg" becomes
        // "file:/storage/emulated/0/…/JPEG_x_123.jpg".
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

}
