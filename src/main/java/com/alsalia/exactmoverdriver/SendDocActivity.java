/*
 * Lets a driver supply four document photos (cnic, registration copy front and back, license),
 * each shown in its own image slot with a step label. Stored pictures are read from CurrentUser
 * and loaded with Glide. A tap on a filled slot opens it full screen, while a tap on an empty slot
 * or a long press on a slot opens a camera-or-gallery chooser. The chooser stores a slot number in
 * `code` and starts one of two result launchers. Each launcher callback previews the image,
 * uploads it through DatabaseCall, writes the returned download URL into the fetched Driver, saves
 * that Driver and asks for the current user again.
 */
package com.alsalia.exactmoverdriver;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

/**
 * Serves as both the click listener and the long-click listener for every slot and for the next
 * button, so onClick and onLongClick each dispatch on the view id.
 */
public class SendDocActivity extends AppCompatActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Slots and labels pair by role, not by name order: cnic with textView_first, registration
     * front with textView_car_coy_front, license with textView_third, registration back with
     * textView_car_copy_back.
     */
    private ImageView imageView_cnic, imageView_car_copy_front, imageView_license, imageView_car_copy_back;
    private TextView textView_first, textView_car_coy_front, textView_third, textView_car_copy_back;
    private Button button_next;
    /**
     * Both launchers share this one field: a result callback creates a new dialog just before the
     * upload starts, and whichever step of the upload chain ends it dismisses it.
     */
    private SpotsDialog spotsDialog;
    /**
     * Set just before the picker or camera is launched and read back by both result callbacks,
     * which branch on this field. It must stay unchanged until the upload chain finishes, because
     * the nested callbacks read it again. It is kept across a recreation of the activity, as is the
     * camera's file path.
     */
    private int code = 0;
    /**
     * Raised once for each stored picture that is non-empty when setData runs from onCreate, so it
     * ends between 0 and 4.
     */
    private int documents_received = 0;
    private final static String TAG = "SendDocActivity";
    // codes are 111 for cnic 222 for car copy front 333 for car copy back and for license is 444

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_doc);
        // The system may recreate this activity while the camera app is in front. Restoring code
        // and the photo path here lets the camera callback still find the file and the slot.
        // Without this restore, the path would be null and the result would end in the "Image not
        // found" toast.
        if (savedInstanceState != null) {
            code = savedInstanceState.getInt("code");
            mCurrentPhotoPath = savedInstanceState.getString("photo_path");
        }
        imageView_cnic = findViewById(R.id.im_cnic_front_iv_id);
        imageView_car_copy_front = findViewById(R.id.im_car_copy_ack_iv_id);
        imageView_license = findViewById(R.id.dr_license_ack_iv_id);
        button_next = findViewById(R.id.step3_next_btn_id);
        textView_first = findViewById(R.id.textView5);
        textView_car_coy_front = findViewById(R.id.textView4);
        textView_third = findViewById(R.id.textView6);
        imageView_car_copy_back = findViewById(R.id.im_car_copy_back_ack_iv_id);
        textView_car_copy_back = findViewById(R.id.textView7);
        imageView_cnic.setOnClickListener(this);
        imageView_car_copy_front.setOnClickListener(this);
        imageView_license.setOnClickListener(this);
        button_next.setOnClickListener(this);
        imageView_car_copy_back.setOnClickListener(this);
        imageView_cnic.setOnLongClickListener(this);
        imageView_car_copy_front.setOnLongClickListener(this);
        imageView_license.setOnLongClickListener(this);
        button_next.setOnLongClickListener(this);
        imageView_car_copy_back.setOnLongClickListener(this);
        // Runs only after every view has been looked up, because it writes into the labels and the
        // image views.
        setData();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate.
        outState.putInt("code", code);
        outState.putString("photo_path", mCurrentPhotoPath);
    }

    /**
     * Each document has its own try block, so an exception while reading or loading one picture
     * skips only that slot and the other three are still filled. An empty string from a
     * CurrentUser getter means no picture is stored. A non-empty one is loaded as an image address
     * and gives its label the steps background.
     */
    private void setData() {
        try {
            if (!CurrentUser.getCnicPic(this).equalsIgnoreCase("")) {
                textView_first.setBackgroundResource(R.drawable.steps);
                documents_received++;
                Log.d(TAG, "cnic pic is " + CurrentUser.getCnicPic(this));
                Glide.with(this).load(CurrentUser.getCnicPic(this)).into(imageView_cnic);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        try {
            if (!CurrentUser.getLicensePic(this).equalsIgnoreCase("")) {
                textView_third.setBackgroundResource(R.drawable.steps);
                documents_received++;
                Glide.with(this).load(CurrentUser.getLicensePic(this)).into(imageView_license);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        try {
            if (!CurrentUser.getRegistrationPic(this).equalsIgnoreCase("")) {
                textView_car_coy_front.setBackgroundResource(R.drawable.steps);
                documents_received++;
                Glide.with(this).load(CurrentUser.getRegistrationPic(this)).into(imageView_car_copy_front);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
        try {
            if (!CurrentUser.getRegistrationBackPic(this).equalsIgnoreCase("")) {
                textView_car_copy_back.setBackgroundResource(R.drawable.steps);
                documents_received++;
                Glide.with(this).load(CurrentUser.getRegistrationBackPic(this)).into(imageView_car_copy_back);
            }

        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // A filled slot opens the stored picture in FullScreenImageActivity under the extra "pic"
        // and hints that a long press replaces it. An empty slot goes straight to the chooser. The
        // docType strings passed on must match the ones tested in uploadPicFromGallery and
        // uploadPicWithCamera, or code keeps its previous value.
        switch (view.getId()) {
            case R.id.im_cnic_front_iv_id:
                if (!CurrentUser.getCnicPic(this).equalsIgnoreCase("")) {
                    Helper.showToast("Long press to change this picture", this, getString(R.string.info));
                    startActivity(new Intent(SendDocActivity.this, FullScreenImageActivity.class).putExtra("pic", CurrentUser.getCnicPic(this)));
                } else uploadPicMainFun("cnic");
                break;
            // This view id belongs to the registration front slot, not the back one.
            case R.id.im_car_copy_ack_iv_id:
                if (!CurrentUser.getRegistrationPic(this).equalsIgnoreCase("")) {
                    Helper.showToast("Long press to change this picture", this, getString(R.string.info));
                    startActivity(new Intent(SendDocActivity.this, FullScreenImageActivity.class).putExtra("pic", CurrentUser.getRegistrationPic(this)));
                } else uploadPicMainFun("registration_copy");
                break;
            case R.id.im_car_copy_back_ack_iv_id:
                if (!CurrentUser.getRegistrationBackPic(this).equalsIgnoreCase("")) {
                    Helper.showToast("Long press to change this picture", this, getString(R.string.info));
                    startActivity(new Intent(SendDocActivity.this, FullScreenImageActivity.class).putExtra("pic", CurrentUser.getRegistrationBackPic(this)));
                } else uploadPicMainFun("registration_copy_back");
                break;
            case R.id.dr_license_ack_iv_id:
                if (!CurrentUser.getLicensePic(this).equalsIgnoreCase("")) {
                    Helper.showToast("Long press to change this picture", this, getString(R.string.info));
                    startActivity(new Intent(SendDocActivity.this, FullScreenImageActivity.class).putExtra("pic", CurrentUser.getLicensePic(this)));
                } else uploadPicMainFun("license");
                break;
            // The next button only closes the screen and does not check which documents are
            // present.
            case R.id.step3_next_btn_id:
                finish();
                break;
        }
    }

    /**
     * Sets the slot code before launching, because the result arrives in
     * someActivityResultLauncher with no docType of its own. Matching ignores case, and an
     * unmatched string leaves code as it was.
     */
    private void uploadPicFromGallery(String docType) {

        Intent i = new Intent(Intent.ACTION_GET_CONTENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI); //open gallery
        i.setType("image/*");
        if (docType.equalsIgnoreCase("cnic")) {
            code = 111;
        } else if (docType.equalsIgnoreCase("registration_copy")) {
            code = 222;
        } else if (docType.equalsIgnoreCase("registration_copy_back")) {
            code = 333;
        } else if (docType.equalsIgnoreCase("license")) {
            code = 444;
        }
        i.putExtra("type", code);
        someActivityResultLauncher.launch(i);

    }

    /**
     * Unlike onClick, a long press always opens the chooser, even for a slot that already holds a
     * picture; this is how a stored document is replaced. Returning true consumes the press so no
     * click follows it. The next button has no case here, so its long press does nothing else.
     */
    @Override
    public boolean onLongClick(View view) {
        switch (view.getId()) {
            case R.id.im_cnic_front_iv_id:
                uploadPicMainFun("cnic");
                break;
            case R.id.im_car_copy_ack_iv_id:
                uploadPicMainFun("registration_copy");
                break;
            case R.id.dr_license_ack_iv_id:
                uploadPicMainFun("license");
                break;
            case R.id.im_car_copy_back_ack_iv_id:
                uploadPicMainFun("registration_copy_back");
                break;
        }
        return true;
    }

    /**
     * Gallery results show the loading dialog before the result is inspected, so the branch
     * without data must dismiss it itself. The result code is not checked, and a result that
     * carries no intent data ends in the "Image not found" toast.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // initialize loading dialog
                spotsDialog = new SpotsDialog(SendDocActivity.this, R.style.Custom);
                spotsDialog.show();
                Intent data = result.getData();
                if (data != null) {
                    Log.d(TAG, "image uri is here    " + data.getData());
                    Log.d(TAG, "result code is here   " + String.valueOf(code));
                    String docType;
                    // Slot choice: 111, 222 and 333 pick their own slots, and every other value,
                    // 444 included, falls to the license slot. For example, code 0 would preview
                    // and upload the image as a license.
                    if (code == 111) {
                        imageView_cnic.setImageURI(data.getData());
                        docType = "cnic";
                    } else if (code == 222) {
                        imageView_car_copy_front.setImageURI(data.getData());
                        docType = "registration_copy";
                    } else if (code == 333) {
                        imageView_car_copy_back.setImageURI(data.getData());
                        docType = "registration_copy_back";
                    } else {
                        imageView_license.setImageURI(data.getData());
                        docType = "license";
                    }
                    // Each step of the upload chain starts from the previous step's success. It
                    // uploads the picked URI under ref_profile_image/<user id> with the docType,
                    // reads the download URL from values[0], fetches this user's Driver, sets the
                    // field for the slot, saves it with setDriver and then calls
                    // getCurrentUserCall. Any step's onError dismisses the dialog, shows the
                    // message and runs no later step.
                    DatabaseCall.upLoadImage(this, data.getData(), docType, DatabaseCall.ref_profile_image.child(CurrentUser.getUserId()), new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... values) {
                            String img_dnld_uri = (String) values[0];
                            Log.d(TAG, "download uri  " + img_dnld_uri);
                            DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... values) {
                                    Driver driver = (Driver) values[0];
                                    Log.d(TAG, "drivver name is " + driver.getName());
                                    // The label and the Driver field use the same code mapping as
                                    // the preview above. The label is marked here, before
                                    // setDriver reports success or failure.
                                    if (code == 111) {
                                        textView_first.setBackgroundResource(R.drawable.steps);
                                        driver.setCnic_pic(img_dnld_uri);
                                    } else if (code == 222) {
                                        textView_car_coy_front.setBackgroundResource(R.drawable.steps);
                                        driver.setRegistration_copy(img_dnld_uri);
                                    } else if (code == 333) {
                                        textView_car_copy_back.setBackgroundResource(R.drawable.steps);
                                        driver.setRegistration_copy_back(img_dnld_uri);
                                    } else {
                                        textView_third.setBackgroundResource(R.drawable.steps);
                                        driver.setLicense(img_dnld_uri);
                                    }
                                    Log.d(TAG, "Image uploaded successfully " + driver.getCnic_pic());
                                    DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... values) {
                                            // The current user is requested again and the dialog
                                            // closed with a success toast only after the Driver
                                            // has been saved.
                                            DatabaseCall.getCurrentUserCall(SendDocActivity.this, CurrentUser.getUserId());
                                            spotsDialog.dismiss();
                                            Helper.showToast("Uploaded successful.", SendDocActivity.this, "success");
                                        }

                                        @Override
                                        public void onError(String errorMsg) {
                                            spotsDialog.dismiss();
                                            Helper.showToast(errorMsg, SendDocActivity.this, "failed");
                                        }
                                    });
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    spotsDialog.dismiss();
                                    Helper.showToast(errorMsg, SendDocActivity.this, "failed");
                                }
                            });
                        }

                        @Override
                        public void onError(String errorMsg) {
                            spotsDialog.dismiss();
                            Helper.showToast(errorMsg, SendDocActivity.this, "failed");
                        }
                    });
                } else {
                    spotsDialog.dismiss();
                    Helper.showToast("Image not found", this, getString(R.string.info));
                }
            });

    /**
     * Builds the chooser dialog. Its lambdas capture docType, so the camera and gallery paths each
     * receive the slot chosen by the tap, and each option dismisses the dialog before acting.
     */
    void uploadPicMainFun(String docType) {
        final Dialog dialog = new Dialog(this, R.style.CustomDialog);
        View view1 = LayoutInflater.from(this).inflate(R.layout.dialog_design_open_cam_gallery, null);
        LinearLayout li_open_camera = view1.findViewById(R.id.li_open_camera);
        LinearLayout li_open_gallery = view1.findViewById(R.id.li_open_gallery);
        TextView tv_cancel_cam_gallery = view1.findViewById(R.id.tv_cancel_cam_gallery);
        li_open_camera.setOnClickListener(view -> {
            dialog.dismiss();
            // The camera path runs only on SDK M or newer. Without the CAMERA permission it asks
            // for it and stops, and the camera is not started after a grant, so the user must pick
            // the camera option again.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, Helper.MY_CAMERA_PERMISSION_CODE);

                }
                // for camera permission granted..
                else {
                    uploadPicWithCamera(docType);
                }
            }

        });
        li_open_gallery.setOnClickListener(view -> {
            dialog.dismiss();
            uploadPicFromGallery(docType);
        });
        tv_cancel_cam_gallery.setOnClickListener(view -> dialog.dismiss());
        dialog.setContentView(view1);
        dialog.show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only reports the outcome; neither branch launches the camera.
        if (requestCode == Helper.MY_CAMERA_PERMISSION_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Helper.showToast("Camera permission granted", this, getString(R.string.info));
            } else {
                Helper.showToast("Camera permission denied", SendDocActivity.this, getString(R.string.info));
            }
        }
    }

    /**
     * Sets code the same way uploadPicFromGallery does, then has the camera write the photo into a
     * new app file instead of returning it in the result. If no activity handles
     * ACTION_IMAGE_CAPTURE, only a log line results; if the file cannot be made, a toast and a log
     * line result. In both cases no camera starts.
     */
    private void uploadPicWithCamera(String docType) {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (docType.equalsIgnoreCase("cnic")) {
            code = 111;
        } else if (docType.equalsIgnoreCase("registration_copy")) {
            code = 222;
        } else if (docType.equalsIgnoreCase("registration_copy_back")) {
            code = 333;
        } else if (docType.equalsIgnoreCase("license")) {
            code = 444;
        }
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            File photoFile = null;
            // On failure photoFile stays null, and the check below uses that to skip the launch.
            try {
                photoFile = createImageFile();
            } catch (Exception ex) {
                ex.fillInStackTrace();
                // Error occurred while creating the File
                Helper.showToast("Something went wrong Please try again later", this, getString(R.string.failed));
                Log.i(TAG, "IOException can't create file     " + ex.getMessage());
            }
            // Continue only if the File was successfully created
            if (photoFile != null) {
                takePictureIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // FileProvider gives the camera app a content URI for a file in this app's
                // storage. The authority string must match the provider declared for the app, or
                // getUriForFile throws.
                Uri photoURI = FileProvider.getUriForFile(Objects.requireNonNull(getApplicationContext()),
                        "com.alsalia.exactmoverdriver.provider", photoFile);
                Log.d(TAG, "pre path is here " + photoFile.getAbsolutePath());
                Log.d(TAG, "pre uri is here " + photoURI);
                // setFlags replaces the flag added by addFlags above and leaves read and write
                // grants, so the camera app can write its image into photoURI.
                takePictureIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // With EXTRA_OUTPUT the camera writes into the file instead of returning the image
                // in the result. That is why the camera callback reads mCurrentPhotoPath rather
                // than the result intent.
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                takePictureIntent.putExtra("type", code);
                someActivityResultLauncher_withCamera.launch(takePictureIntent);
            } else {
                Log.d(TAG, "file not created");
            }
        } else {
            Log.d(TAG, "not found resolveActivity");
        }
    }

    static final int REQUEST_IMAGE_CAPTURE = 1;
    private Bitmap mImageBitmap;
    /**
     * Set by createImageFile and restored in onCreate. It holds a "file:"-prefixed path, so
     * Uri.parse yields a file URI for the preview and the upload.
     */
    private String mCurrentPhotoPath;

    /**
     * Creates an empty .jpg in the app's external Pictures directory. As a side effect it records
     * the file's path in mCurrentPhotoPath, which the camera callback and onSaveInstanceState rely
     * on.
     */
    private File createImageFile() throws IOException {
        // Create an image file name
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        // The timestamp runs year, month, day, then hour, minute, second. The trailing underscore
        // separates it from the unique part that createTempFile adds, so two captures within the
        // same second still get different files.
        String imageFileName = "JPEG_" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );
        try {
            image.createNewFile();
        } catch (IOException e) {
            Log.d(TAG, "Exception image file creation exception " + e.fillInStackTrace());
        }
        // Save a file: path for reading the camera result
        mCurrentPhotoPath = "file:" + image.getAbsolutePath();
        return image;
    }

    /**
     * Camera results read nothing from the result intent; the photo lives in the file named by
     * mCurrentPhotoPath, which was created before launch.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher_withCamera = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                Log.d(TAG, "image uri    " + mCurrentPhotoPath);
                // Null until a capture file has been created; a camera closed without a photo
                // leaves that file empty, so only a taken photo is uploaded.
                if (mCurrentPhotoPath != null && result.getResultCode() == RESULT_OK) {
                    String docType;
                    // Uses the same slot mapping as the gallery callback: unmatched codes, 444
                    // included, go to the license slot.
                    if (code == 111) {
                        imageView_cnic.setImageURI(Uri.parse(mCurrentPhotoPath));
                        docType = "cnic";
                    } else if (code == 222) {
                        imageView_car_copy_front.setImageURI(Uri.parse(mCurrentPhotoPath));
                        docType = "registration_copy";
                    } else if (code == 333) {
                        imageView_car_copy_back.setImageURI(Uri.parse(mCurrentPhotoPath));
                        docType = "registration_copy_back";
                    } else {
                        imageView_license.setImageURI(Uri.parse(mCurrentPhotoPath));
                        docType = "license";
                    }
                    // initialize loading dialog
                    spotsDialog = new SpotsDialog(SendDocActivity.this, R.style.Custom);
                    spotsDialog.show();
                    // Exceptions thrown while the upload is being started are caught here and only
                    // logged.
                    try {
                        // Uploads the file-scheme URI of the captured file, not the FileProvider
                        // content URI handed to the camera. The chain that follows matches the
                        // gallery callback step for step.
                        DatabaseCall.upLoadImage(this, Uri.parse(mCurrentPhotoPath), docType, DatabaseCall.ref_profile_image.child(CurrentUser.getUserId()), new RrsponceInterface() {
                            @Override
                            public void onResponce(Object... values) {
                                String img_dnld_uri = (String) values[0];
                                Log.d(TAG, "download uri  " + img_dnld_uri);
                                DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                                    @Override
                                    public void onResponce(Object... values) {
                                        Driver driver = (Driver) values[0];
                                        Log.d(TAG, "driver name is " + driver.getName());
                                        if (code == 111) {
                                            textView_first.setBackgroundResource(R.drawable.steps);
                                            driver.setCnic_pic(img_dnld_uri);
                                        } else if (code == 222) {
                                            textView_car_coy_front.setBackgroundResource(R.drawable.steps);
                                            driver.setRegistration_copy(img_dnld_uri);
                                        } else if (code == 333) {
                                            textView_car_copy_back.setBackgroundResource(R.drawable.steps);
                                            driver.setRegistration_copy_back(img_dnld_uri);
                                        } else {
                                            Log.d(TAG, "code is here "+code);
                                            textView_third.setBackgroundResource(R.drawable.steps);
                                            driver.setLicense(img_dnld_uri);
                                        }
                                        Log.d(TAG, "Image uploaded successfully " + driver.getCnic_pic());
                                        DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                            @Override
                                            public void onResponce(Object... values) {
                                                DatabaseCall.getCurrentUserCall(SendDocActivity.this, CurrentUser.getUserId());
                                                spotsDialog.dismiss();
                                                Helper.showToast("Uploaded successful.", SendDocActivity.this, "success");
                                            }

                                            @Override
                                            public void onError(String errorMsg) {
                                                spotsDialog.dismiss();
                                                Helper.showToast(errorMsg, SendDocActivity.this, "failed");
                                            }
                                        });
                                    }

                                    @Override
                                    public void onError(String errorMsg) {
                                        spotsDialog.dismiss();
                                        Helper.showToast(errorMsg, SendDocActivity.this, "failed");
                                    }
                                });
                            }

                            @Override
                            public void onError(String errorMsg) {
                                spotsDialog.dismiss();
                                Helper.showToast(errorMsg, SendDocActivity.this, "failed");
                            }
                        });
                        Log.d(TAG, "image uri    " + mCurrentPhotoPath);
                    } catch (Exception e) {
                        Log.d(TAG, "exception    " + e.getMessage());
                        e.printStackTrace();
                    }
                } else Helper.showToast("Image not found", this, getString(R.string.failed));
            });

}
