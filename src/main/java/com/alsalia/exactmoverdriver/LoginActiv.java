/*
 * Runs the driver sign-in and registration screen, with one form that switches between the two
 * modes. The mode lives only in the login button's text, which the register link flips, and which
 * the login button reads to pick loginUser or registerUser. Both paths first go through Firebase
 * email/password auth and then chain DatabaseCall callbacks, each nested inside the previous one's
 * success. They end by opening ProfileSettingActivity or Driver_map and finishing this activity. A
 * shared progress dialog field and a shared alert dialog field are closed in onPause.
 */
package com.alsalia.exactmoverdriver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.UtilActivities.SecurityActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthProvider;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

import dmax.dialog.SpotsDialog;

import java.util.Objects;

/**
 * Activity holding the form views and the two dialogs across its nested callbacks; listeners are
 * wired once in onCreate.
 */
public class LoginActiv extends AppCompatActivity {

    private TextView mRegistration;
    /**
     * Layouts wrapping the registration-only inputs; each is shown and hidden together with its
     * edit text.
     */
    private TextInputLayout phone_layout, name_layout, ref_code_layout, cnic_layout;
    TextInputEditText editText_ref_code;
    private TextInputEditText mEmail, mPassword, editText_name, editText_phone, editText_cnic;
    private CheckBox checkBox_terms;
    /**
     * Its label is both the button text and the form mode: it reads either R.string.sign_in or
     * R.string.register.
     */
    private Button mLogin;
    private ImageView imageView_password_GONE_or_not;
    ImageView imageView_lock;
    private FirebaseAuth mAuth;
    /**
     * Progress dialog recreated on each attempt; the field keeps the latest one so callbacks and
     * onPause can dismiss it.
     */
    SpotsDialog spotsDialog;
    /**
     * Holds the missing-details alert from loginUser so the delayed OK handler and onPause can
     * close it.
     */
    private AlertDialog alertDialog;
private ScrollView scrollView_;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        checkBox_terms =  findViewById(R.id.check_trms);
        imageView_lock = findViewById(R.id.imageView_lock_login_id);
        // Unticking the terms box opens SecurityActivity; ticking it does nothing, and the box
        // state is checked again on every login tap.
        checkBox_terms.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if(!isChecked){
                Intent intent=new Intent(LoginActiv.this, SecurityActivity.class);
                startActivity(intent);
            }
        });
        mLogin = findViewById(R.id.login);
        mRegistration = findViewById(R.id.register);
        ref_code_layout = findViewById(R.id.et_reference_code_layout_getingCredentials);
        editText_ref_code = findViewById(R.id.et_reference_code_getingCredentials);
        imageView_password_GONE_or_not = findViewById(R.id.imageView_visible_id);
        editText_name = findViewById(R.id.et_name_getingCredentials);
        editText_phone = findViewById(R.id.et_phone_getingCredentials);
        editText_cnic = findViewById(R.id.et_cnic_getingCredentials);
        name_layout = findViewById(R.id.et_name_layout_getingCredentials);
        phone_layout = findViewById(R.id.et_phone_layout_getingCredentials);
        cnic_layout = findViewById(R.id.et_cnic_layout_getingCredentials);

        mEmail = findViewById(R.id.et_email_getingCredentials);
        mPassword = findViewById(R.id.et_pasword_getingCredentials);
        scrollView_ = findViewById(R.id.scrolView_login_id);

        // The tag works as a toggle. If it reads "VISIBLE", the password is shown in plain text
        // and the tag becomes "INVISIBLE"; any other tag masks the password again and resets it to
        // "VISIBLE". The icon swaps on each tap.
        imageView_password_GONE_or_not.setOnClickListener(v -> {
            if (imageView_password_GONE_or_not.getTag().toString().equalsIgnoreCase("VISIBLE")) {
                imageView_password_GONE_or_not.setTag("INVISIBLE");
                // A null transformation method makes the field render its characters as typed.
                mPassword.setTransformationMethod(null);
                imageView_password_GONE_or_not.setImageResource(R.drawable.ic_baseline_invisibility_24);
            } else {
                imageView_password_GONE_or_not.setTag("VISIBLE");
                mPassword.setTransformationMethod(new PasswordTransformationMethod());
                imageView_password_GONE_or_not.setImageResource(R.drawable.ic_baseline_visibility_24);
            }
        });
        mAuth = FirebaseAuth.getInstance();

        // Flips the mode by comparing the button text, ignoring case, with the localised strings.
        // Going to register mode shows the name, phone, CNIC and reference code inputs and their
        // layouts; going back to sign-in hides them with GONE. Hidden inputs keep their text.
        mRegistration.setOnClickListener(v -> {
            if (mLogin.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                mLogin.setText(getString(R.string.register));
                mRegistration.setText(getString(R.string.sign_in));
                editText_name.setVisibility(View.VISIBLE);
                name_layout.setVisibility(View.VISIBLE);
                editText_phone.setVisibility(View.VISIBLE);
                phone_layout.setVisibility(View.VISIBLE);
                editText_cnic.setVisibility(View.VISIBLE);
                cnic_layout.setVisibility(View.VISIBLE);
                ref_code_layout.setVisibility(View.VISIBLE);
                editText_ref_code.setVisibility(View.VISIBLE);
            } else if (mLogin.getText().toString().equalsIgnoreCase(getString(R.string.register))) {
                mLogin.setText(getString(R.string.sign_in));
                mRegistration.setText(getString(R.string.register));
                editText_name.setVisibility(View.GONE);
                name_layout.setVisibility(View.GONE);
                editText_phone.setVisibility(View.GONE);
                phone_layout.setVisibility(View.GONE);
                editText_cnic.setVisibility(View.GONE);
                cnic_layout.setVisibility(View.GONE);
                ref_code_layout.setVisibility(View.GONE);
                editText_ref_code.setVisibility(View.GONE);
            }
        });

        // The terms check comes first, so neither path starts while the box is unticked; otherwise
        // the button label picks the path.
        mLogin.setOnClickListener(view -> {
            if (!checkBox_terms.isChecked()){
                Helper.showToast("Kindly accept all terms and conditions to proceed",LoginActiv.this,"informative");
            }else if (mLogin.getText().toString().equalsIgnoreCase(getString(R.string.sign_in))) {
                loginUser();
            } else if (mLogin.getText().toString().equalsIgnoreCase(getString(R.string.register))) {
                registerUser();
            }
        });
        // Called once per activity creation, after every listener is in place.
        DatabaseCall.getLocationUpdateInterval(this);
    }

    /**
     * Reads all five inputs, then validates in a fixed order, and the first failing rule is the
     * only message shown. Empty fields are checked before lengths. Password must be at least 6
     * characters, CNIC 12 to 16, phone 9 to 13, all inclusive. For example, a 13-character CNIC
     * passes while an 11-character one fails, and an 11-character phone passes.
     */
    private void registerUser() {
        String email = Objects.requireNonNull(mEmail.getText()).toString();
        String password = Objects.requireNonNull(mPassword.getText()).toString();
        String name = Objects.requireNonNull(editText_name.getText()).toString();
        String phone = Objects.requireNonNull(editText_phone.getText()).toString();
        String cnic = Objects.requireNonNull(editText_cnic.getText()).toString();
        if (TextUtils.isEmpty(email)) {
            Helper.showToast("Please Enter Email", LoginActiv.this, "failed");
        } else if (TextUtils.isEmpty(password)) {
            Helper.showToast("Please Enter Password", LoginActiv.this, "failed");
        } else if (TextUtils.isEmpty(name)) {
            Helper.showToast("Please Enter Name", LoginActiv.this, "failed");
        } else if (TextUtils.isEmpty(phone)) {
            Helper.showToast("Please Enter phone", LoginActiv.this, "failed");
        } else if (TextUtils.isEmpty(cnic)) {
            Helper.showToast("Please Enter CNIC", LoginActiv.this, "failed");
        } else if (password.length() < 6) {
            Helper.showToast("Password is too short", LoginActiv.this, "failed");
        }else if (cnic.length() < 12 || cnic.length() > 16) {
            Helper.showToast("CNIC is incorrect", LoginActiv.this, "failed");
        }else if (phone.length() < 9 || phone.length() > 13) {
            Helper.showToast("Phone number is incorrect", LoginActiv.this, "failed");
        } else {
            // The fields are hidden only once they pass, so an error names a field still on screen
            editText_name.setVisibility(View.GONE);
            name_layout.setVisibility(View.GONE);
            editText_phone.setVisibility(View.GONE);
            phone_layout.setVisibility(View.GONE);
            editText_cnic.setVisibility(View.GONE);
            cnic_layout.setVisibility(View.GONE);
            // A new progress dialog is created and shown before the auth call, and every branch
            // below dismisses it before showing a result.
            spotsDialog = new SpotsDialog(LoginActiv.this, R.style.Custom);
            spotsDialog.show();
            // The Firebase account is created before the CNIC is checked. A duplicate CNIC can
            // therefore only be handled by deleting the account just made, which is what the true
            // branch below does.
            mAuth.createUserWithEmailAndPassword(email, password).addOnCompleteListener(LoginActiv.this, task -> {
                if (task.isSuccessful()) {
                    DatabaseCall.getCheckDriverCNICExists(cnic, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... object) {
                            // The first callback value is read as a boolean. When it is true, the
                            // new auth account is removed and the user signed out, so no driver
                            // record is written.
                            if ((boolean) object[0]) {
                                spotsDialog.dismiss();
                                Helper.showToast("User already exists against this CNIC", LoginActiv.this, "informative");
                                // Must run before signOut: deleteUserFromAuth reads the current
                                // user at once, and the captured reference is then used by its
                                // later callbacks.
                                deleteUserFromAuth(email, password);
                                CurrentUser.signOut();
                            } else {
                                // The lock icon turns to unlocked only once the CNIC check has
                                // passed.
                                imageView_lock.setImageResource(R.drawable.ic_lock_unlocked);
                                // The uid is read from the session that
                                // createUserWithEmailAndPassword has just signed in.
                                String uid = CurrentUser.getUserId();
                                Log.d("LoginActivty", "\nee\nee\nee\nee\nee\n   line 129 uid" + uid);
                                Driver driver = new Driver(name, phone, uid, cnic, "", email, "", "", null);
                                driver.setJoiningDate(Helper.getTimeStampwihtAm());
                                // The referral code is a random number within the given bounds,
                                // turned into a string; a draw of 48213 becomes "48213".
                                driver.setRefer_code(String.valueOf(Helper.getRandomNoForReferences(1000, 999999)));
                                spotsDialog.dismiss();
                                // A code that another driver holds already is drawn again
                                DatabaseCall.getFreeReferenceCode(driver, new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... code) {
                                        // The driver is saved only after the reference code step
                                        // answers. A false result from the save leaves the
                                        // progress dialog already dismissed and shows nothing
                                        // more.
                                        DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                            @Override
                                            public void onResponce(Object... object) {
                                                if ((boolean) object[0]) {
                                                    DatabaseCall.getCurrentUserCalLlogin(LoginActiv.this, driver.getKey(), new RrsponceInterface() {
                                                        @Override
                                                        public void onResponce(Object... object) {
                                                            // An empty reference field skips the lookup.
                                                            // Otherwise the typed code is saved against the
                                                            // current user id only when the lookup's first value
                                                            // is true.
                                                            if (!editText_ref_code.getText().toString().equalsIgnoreCase("")){
                                                                DatabaseCall.getCheckReferenceExists(editText_ref_code.getText().toString(), new RrsponceInterface() {
                                                                    @Override
                                                                    public void onResponce(Object... object) {
                                                                        if ((boolean) object[0]){
                                                                            DatabaseCall.setReference(CurrentUser.getUserId(),editText_ref_code.getText().toString());
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(String error) {
                                                                        Log.d("ContentValues", error);
                                                                    }
                                                                });
                                                            }
                                                            // Runs straight after the reference lookup is
                                                            // started, without waiting for it, and finishes this
                                                            // activity.
                                                            goToProfileSettings();
                                                            Log.d("LoginActivty", "\nee\nee\nee\nee\nee\n   line 149");
                                                        }

                                                        @Override
                                                        public void onError(String error) {
                                                            Helper.showToast(error, LoginActiv.this, "failed");
                                                        }
                                                    });
                                                }
                                            }

                                            @Override
                                            public void onError(String error) {
                                                Helper.showToast(error, LoginActiv.this, "failed");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String error) {
                                        Helper.showToast(error, LoginActiv.this, "failed");
                                    }
                                });

                            }
                        }

                        @Override
                        public void onError(String error) {
                            spotsDialog.dismiss();
                            Helper.showToast(getString(R.string.went_wrong), LoginActiv.this, "failed");
                        }
                    });

                } else {
                    spotsDialog.dismiss();
                    // Throwable.toString gives the exception class name followed by its message,
                    // unlike the sign-in path, which shows only getMessage.
                    Helper.showToast(Objects.requireNonNull(task.getException()).toString(), LoginActiv.this, "failed");

                }
            });
        }
    } final void deleteUserFromAuth(String email, String password) {
        // Read synchronously, so the captured user stays the account to delete even if the caller
        // signs out right after this returns.
        FirebaseUser user = FirebaseAuth.getInstance().getCurrentUser();
        AuthCredential credential = EmailAuthProvider.getCredential(email, password); // Current Login Credentials
        // Prompt the user to re-provide their sign-in credentials
        user.reauthenticate(credential)
                .addOnCompleteListener(task -> {
                    user.delete().addOnCompleteListener(task1 -> {
                        if (task1.isSuccessful()) {
                            Log.d("ContentValues", "User account deleted.");
                        }
                    });
                });
    }

    /**
     * Signs in with email and password, then looks up whether a driver record exists for the uid.
     * With a record, it routes by profile picture. Without one, it asks for the registration
     * details on the same form and saves a new record once they pass the same checks as
     * registerUser.
     */
    private void loginUser() {
        // Repeats the check the login listener has already made, so the method stays guarded if it
        // is called from elsewhere.
        if (!checkBox_terms.isChecked()){
            Helper.showToast("Kindly accept all terme and conditions to proceed",LoginActiv.this,"informative");
        }else{
            // The dialog is shown and the registration fields are hidden before validation, so
            // each empty-field branch has to dismiss it itself.
            spotsDialog = new SpotsDialog(LoginActiv.this, R.style.Custom);
            spotsDialog.show();
            editText_name.setVisibility(View.GONE);
            name_layout.setVisibility(View.GONE);
            editText_phone.setVisibility(View.GONE);
            phone_layout.setVisibility(View.GONE);
            editText_cnic.setVisibility(View.GONE);
            cnic_layout.setVisibility(View.GONE);
            String email = Objects.requireNonNull(mEmail.getText()).toString();
            String password = Objects.requireNonNull(mPassword.getText()).toString();
            if (TextUtils.isEmpty(email)) {
                spotsDialog.dismiss();
                Helper.showToast("Please Enter Email", LoginActiv.this, "failed");
            } else if (TextUtils.isEmpty(password)) {
                spotsDialog.dismiss();
                Helper.showToast("Please Enter Password", LoginActiv.this, "failed");
            } else {
                // Passing the activity ties the completion listener to its lifecycle.
                mAuth.signInWithEmailAndPassword(email, password).addOnCompleteListener(LoginActiv.this, task -> {
                    if (task.isSuccessful()) {
                        imageView_lock.setImageResource(R.drawable.ic_lock_unlocked);
                        DatabaseCall.isPreviousDriver(Objects.requireNonNull(FirebaseAuth.getInstance().getCurrentUser()).getUid(), new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... object) {
                                // A true first value means a record exists, and the second value
                                // is cast to Driver. That cast holds only for a callback that
                                // sends a Driver in that slot.
                                if ((boolean) object[0]) {

                                    Driver driver = (Driver) object[1];
                                    spotsDialog.dismiss();
                                    // The uid comes from the sign-in task result rather than the
                                    // driver record; the registration path passes driver.getKey()
                                    // instead.
                                    DatabaseCall.getCurrentUserCalLlogin(LoginActiv.this, task.getResult().getUser().getUid(), new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... object) {
                                            // A null or empty picture string sends the driver to
                                            // ProfileSettingActivity; any other value opens
                                            // Driver_map. In both cases this activity finishes.
                                            if (driver.getPicture() != null) {
                                                if (!driver.getPicture().equalsIgnoreCase("")) {
                                                    Intent intent = new Intent(LoginActiv.this, Driver_map.class);
                                                    startActivity(intent);
                                                    finish();
                                                    Log.d("LoginActivity", "\nee\nee\nee\nee\nee\n  successfully login  line 210");
                                                } else {
                                                    Log.d("LoginActivty", "\nee\nee\nee\nee\nee\n   line 212");
                                                    goToProfileSettings();
                                                }
                                            } else {
                                                Log.d("LoginActivty", "\nee\nee\nee\nee\nee\n   line 212");
                                                goToProfileSettings();
                                            }

                                        }

                                        @Override
                                        public void onError(String error) {
                                            Helper.showToast(error, LoginActiv.this, "failed");
                                        }
                                    });

                                } else {
                                    // No record exists for this account. The progress dialog
                                    // closes, and a custom alert built from dialog_design is shown
                                    // with its input field and cancel button hidden.
                                    spotsDialog.dismiss();
                                    AlertDialog.Builder builder = new AlertDialog.Builder(LoginActiv.this);
                                    View dialogLoginView = LayoutInflater.from(LoginActiv.this).inflate(R.layout.dialog_design, null);
                                    //get the material design components
                                    TextView text_title = dialogLoginView.findViewById(R.id.title_customer_dialog);
                                    TextView text_message = dialogLoginView.findViewById(R.id.tv_message_custom_dialog_id);
                                    TextInputEditText editText_dialog = dialogLoginView.findViewById(R.id.et_dialog);
                                    TextInputLayout textInputLayout_dialog = dialogLoginView.findViewById(R.id.input_outer);
                                    editText_dialog.setVisibility(View.GONE);
                                    textInputLayout_dialog.setVisibility(View.GONE);
                                    text_title.setText("Alert");
                                    text_message.setText("Kindly all details");
                                    Button acceptButton = dialogLoginView.findViewById(R.id.btn_save_custom_dialog);
                                    Button mCancelbtn_dialog = dialogLoginView.findViewById(R.id.btn_cancel_custom_dialog);
                                    mCancelbtn_dialog.setVisibility(View.GONE);
                                    acceptButton.setText("ok");
                                    // The OK button closes the alert after a 100 ms delay through
                                    // the alertDialog field, which builder.show() sets below.
                                    acceptButton.setOnClickListener(v -> {

                                        new Handler().postDelayed(() -> {
                                            alertDialog.dismiss();
                                        }, 100);
                                    });
                                    builder.setView(dialogLoginView);
                                    // The alert is stored in the field so that both the delayed OK
                                    // handler and onPause can dismiss it.
                                    alertDialog = builder.show();
                                    // The details are asked for on screen; signing in again with them filled saves the record
                                    editText_name.setVisibility(View.VISIBLE);
                                    name_layout.setVisibility(View.VISIBLE);
                                    editText_phone.setVisibility(View.VISIBLE);
                                    phone_layout.setVisibility(View.VISIBLE);
                                    editText_cnic.setVisibility(View.VISIBLE);
                                    cnic_layout.setVisibility(View.VISIBLE);
                                    // Read right after the fields are made visible. On the first
                                    // pass they hold whatever was typed before, which is often
                                    // nothing, so validation usually stops at "Please Enter Name".
                                    // Because loginUser hides the inputs with GONE, which keeps
                                    // their text, a later tap reads the typed values.
                                    String email = mEmail.getText().toString();
                                    String password = mPassword.getText().toString();
                                    String name = Objects.requireNonNull(editText_name.getText()).toString();
                                    String phone = Objects.requireNonNull(editText_phone.getText()).toString();
                                    String cnic = Objects.requireNonNull(editText_cnic.getText()).toString();
                                    // Same rule order and ranges as registerUser, except that no
                                    // progress dialog is open here.
                                    if (TextUtils.isEmpty(email)) {
                                        Helper.showToast("Please Enter Email", LoginActiv.this, "failed");
                                    } else if (TextUtils.isEmpty(password)) {
                                        Helper.showToast("Please Enter Password", LoginActiv.this, "failed");
                                    } else if (TextUtils.isEmpty(name)) {
                                        Helper.showToast("Please Enter Name", LoginActiv.this, "failed");
                                    } else if (TextUtils.isEmpty(phone)) {
                                        Helper.showToast("Please Enter phone", LoginActiv.this, "failed");
                                    } else if (TextUtils.isEmpty(cnic)) {
                                        Helper.showToast("Please Enter CNIC", LoginActiv.this, "failed");
                                    } else if (password.length() < 6) {
                                        Helper.showToast("Password is too short", LoginActiv.this, "failed");
                                    } else if (cnic.length() < 12 || cnic.length() > 16) {
                                        Helper.showToast("CNIC is incorrect", LoginActiv.this, "failed");
                                    } else if (phone.length() < 9 || phone.length() > 13) {
                                        Helper.showToast("Phone number is incorrect", LoginActiv.this, "failed");
                                    } else {
                                        String uid = task.getResult().getUser().getUid();
                                        Toast.makeText(LoginActiv.this, "uid " + uid, Toast.LENGTH_SHORT).show();
                                        Driver driver = new Driver(name, phone, uid, cnic, "", email, "", "", null);
                                        // Unlike registerUser, this path sets a rating of "5.0"
                                        // and a balance of "0" and gives no joining date or
                                        // referral code.
                                        driver.setRating("5.0");
                                        driver.setBalance("0");
                                        // On a true save result the session is loaded for
                                        // driver.getKey(), and then profile settings open; a false
                                        // result shows nothing.
                                        DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                            @Override
                                            public void onResponce(Object... object) {
                                                if ((boolean) object[0]) {
                                                    DatabaseCall.getCurrentUserCalLlogin(LoginActiv.this, driver.getKey(), new RrsponceInterface() {
                                                        @Override
                                                        public void onResponce(Object... object) {
                                                            goToProfileSettings();
                                                            Log.d("LoginActivty", "\nee\nee\nee\nee\nee\n   line 292");
                                                        }

                                                        @Override
                                                        public void onError(String error) {
                                                            Helper.showToast(error, LoginActiv.this, "failed");
                                                        }
                                                    });

                                                }
                                            }

                                            @Override
                                            public void onError(String error) {
                                                Helper.showToast(error, LoginActiv.this, "failed");
                                            }
                                        });
                                    }

                                }
                            }

                            @Override
                            public void onError(String error) {
                                spotsDialog.dismiss();
                                Helper.showToast(error, LoginActiv.this, "failed");
                            }
                        });
                    } else {
                        // Failed sign-in: the exception is logged, and only its message is shown
                        // to the user.
                        spotsDialog.dismiss();
                        Log.d("siginin exeption", task.getException().toString());
                        Helper.showToast(Objects.requireNonNull(task.getException()).getMessage(), LoginActiv.this, "failed");}
                });

            }

        }
    }

    /**
     * Opens profile settings with the extra from=login, so that screen can tell where it was
     * opened from, then finishes this activity so Back does not return to the form.
     */
    final void goToProfileSettings() {
        Intent intent = new Intent(LoginActiv.this, ProfileSettingActivity.class);
        intent.putExtra("from", "login");
        startActivity(intent);
        finish();
    }

    @Override
    protected void onStart() {
        // The scroll is posted 100 ms later so the layout has been measured first.
        // fullScroll(FOCUS_DOWN) then brings the bottom of the form, where the buttons sit, into
        // view.
        new Handler().postDelayed(() -> scrollView_.fullScroll(View.FOCUS_DOWN),100);
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        // Both dialogs are attached to this activity, so they are closed whenever it leaves the
        // foreground. A callback that arrives later may still call dismiss on an already closed
        // dialog.
        if (spotsDialog != null){
            spotsDialog.dismiss();
        }
        if (alertDialog != null){
            alertDialog.dismiss();
        }
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        // Signs out before the default back handling, so leaving this screen by Back does not keep
        // a session started here.
        Toast.makeText(LoginActiv.this, "back pressed", Toast.LENGTH_SHORT).show();
        CurrentUser.signOut();
        super.onBackPressed();
    }
}
