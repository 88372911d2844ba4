/*
 * Lets a driver see current dues, open a payment app, copy the bank account text and upload a
 * payment screenshot as proof. onCreate refreshes dues through CurrentUser, sets the alert text
 * and asks DatabaseCall, through loadScreenshort, for any earlier screenshot. If one comes back,
 * screenShortUploaded and scrnshrt_dnld_uri make a tap on the image open it full screen instead of
 * picking a new one. A pick goes through someActivityResultLauncher, which stores the chosen Uri.
 * The upload button then sends that Uri to storage and records its download link, which sets the
 * same pending-verification state.
 */
package com.alsalia.exactmoverdriver;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;

public class PaymentGuidActivity extends AppCompatActivity {

    private TextView button_easypaisa;
    private TextView button_jazzcash;
    private ImageView imageView_call;
    private ImageView imageView_screenShort;
    private ImageView imageView_back;
    private TextView linearLayout_copy;
    private TextView textView_payment;
    private TextView textView_alrt;
    private TextView textView_responce_msg;
    private Button upload_btn;
    /**
     * Download link of the stored screenshot. It is set by loadScreenshort or after an upload and
     * passed to the full-screen viewer as the pic extra.
     */
    private String scrnshrt_dnld_uri;
    /**
     * Decides what a tap on the image does: false starts a pick, true opens the stored image full
     * screen.
     */
    private boolean screenShortUploaded = false;
    /**
     * Local image chosen in the picker and not yet uploaded. It is null until a pick returns
     * RESULT_OK, and the upload button refuses to act while it is null.
     */
    private Uri uri_screenshort;


    /**
     * Registered as a field initializer, so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK results are used: the image view is cleared of any drawable,
     * bitmap or resource, then shows the picked Uri, which also becomes the pending upload.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {

                    Intent data = result.getData();

                    imageView_screenShort.setImageDrawable(null);
                    imageView_screenShort.setImageBitmap(null);
                    imageView_screenShort.setImageResource(0);
                    imageView_screenShort.setImageURI(data.getData());
                    uri_screenshort = data.getData();
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_guid);
        textView_payment = findViewById(R.id.pay_us_balance_tv_id);
        textView_responce_msg = findViewById(R.id.textView25);
        // Called before the reads below, which use whatever value CurrentUser holds at that
        // moment.
        CurrentUser.updateDues(PaymentGuidActivity.this);
        textView_alrt = findViewById(R.id.tv_alrt_id);
        textView_alrt.setText("Note: You can carry "+Helper.getMyMaxDues(PaymentGuidActivity.this)+" max dues");

        // An empty dues string is skipped because Double.parseDouble throws on it. The unlock
        // message replaces the note only when dues exceed the max plus 200. With a max of 500,
        // dues of 700 keep the note and 700.5 show the message.
        if (!CurrentUser.getDues(this).equals("")) {
            if (Double.parseDouble(CurrentUser.getDues(this)) > (Double.parseDouble(Helper.getMyMaxDues(this))) + 200) {
                textView_alrt.setText("Please pay " + CurrentUser.getDues(PaymentGuidActivity.this)+" dues to unlock your account");
            }
        }
        // Started before imageView_screenShort is looked up below; only the response callback uses
        // that view.
        loadScreenshort();
        linearLayout_copy = findViewById(R.id.li_bank_account_copy_id);
        button_jazzcash = findViewById(R.id.btn_jazzCash_id);
        button_easypaisa=findViewById(R.id.btn_easypaisa_id);
        imageView_back=findViewById(R.id.tv_back_pay_guide);
        imageView_screenShort = findViewById(R.id.iv_screenshort_id);
        upload_btn=findViewById(R.id.proof_upload_btn_id);

        // Uploads only a picked image. Pressing again uploads the same Uri again.
        upload_btn.setOnClickListener(view -> {
            if(uri_screenshort!=null){
                uploadSceenShort(uri_screenshort);
            }else {
                Helper.showToast("Image not selected",PaymentGuidActivity.this,"failed");
            }
        });;

        // After an upload, a tap opens the stored image full screen and a toast says that a long
        // press replaces it.
        imageView_screenShort.setOnClickListener(view -> {
            if (screenShortUploaded) {
                Intent intent = new Intent(PaymentGuidActivity.this, FullScreenImageActivity.class);
                intent.putExtra("pic", scrnshrt_dnld_uri);
                startActivity(intent);
                Toast.makeText(PaymentGuidActivity.this, "long press to update the screenShort", Toast.LENGTH_SHORT).show();
            } else {
                // Picking a screenshot is allowed only when dues are at least 50; empty dues are
                // none.
                if (!CurrentUser.getDues(PaymentGuidActivity.this).equals("") && Double.parseDouble(CurrentUser.getDues(PaymentGuidActivity.this)) >= 50.0) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    someActivityResultLauncher.launch(intent);
                }else {
                    Helper.showToast("Your dues are less than 50",PaymentGuidActivity.this,"informative");

                }
            }
        });

        // A long press always offers a new pick under the same dues rule as a tap, even when a
        // screenshot is already stored. Returning true consumes the event so no tap follows.
        imageView_screenShort.setOnLongClickListener(view -> {
            if (!CurrentUser.getDues(PaymentGuidActivity.this).equals("") && Double.parseDouble(CurrentUser.getDues(PaymentGuidActivity.this)) >= 50.0) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                someActivityResultLauncher.launch(intent);
            }else {
                Helper.showToast("Your dues are less than 50",PaymentGuidActivity.this,"informative");
            }
            return true;
        });

        imageView_back.setOnClickListener(view -> {finish();});
        // Copies the bank_account string as plain text with the label bank, then reads the clip
        // back for the toast.
        linearLayout_copy.setOnClickListener(v -> {

            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("bank",getString(R.string.bank_account));
            clipboard.setPrimaryClip(clip);
            Toast.makeText(PaymentGuidActivity.this, "Copied " + clipboard.getPrimaryClip().getItemAt(0).getText(), Toast.LENGTH_SHORT).show();
        });



        // Each payment button passes a fixed package name to startPaymentActivity.
        button_jazzcash.setOnClickListener(view -> {
            startPaymentActivity(PaymentGuidActivity.this, "com.techlogix.mobilinkcustomer");

        });

        button_easypaisa.setOnClickListener(view -> {
            startPaymentActivity(PaymentGuidActivity.this, "pk.com.telenor.phoenix");
        });

        // Shows dues as the raw stored string, which may be empty.
        textView_payment.setText(CurrentUser.getDues(this));

    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    /**
     * Asks for an already-stored screenshot. On an answer, the first value is taken as its
     * download link and shown with Glide, and the screen switches to pending verification. Any
     * error shows the generic failure toast.
     */
    private void loadScreenshort() {
        DatabaseCall.getPayScreenShort(new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                scrnshrt_dnld_uri = (String) objects[0];
                Glide.with(PaymentGuidActivity.this).load(scrnshrt_dnld_uri).into(imageView_screenShort);
                screenShortUploaded = true;
                textView_responce_msg.setText("Payment verification is pending, Please wait");
                textView_responce_msg.setTextColor(getResources().getColor(R.color.green));
            }

            @Override
            public void onError(String message) {
Helper.showToast(PaymentGuidActivity.this.getString(R.string.went_wrong),PaymentGuidActivity.this,"failed");
            }
        });
    }

    /**
     * Opens the app's launch activity when the package manager returns one. NEW_TASK is added in
     * both branches because the context may be any Context, not only an activity.
     */
    public void startPaymentActivity(Context context, String packageName) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launchIntent == null) {
            // App not installed: open its store page instead
            launchIntent = new Intent(Intent.ACTION_VIEW);
            launchIntent.setData(Uri.parse("market://details?id=" + packageName));

        }
        launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchIntent);
    }

    /**
     * Runs two steps in order. upLoadImage stores the image under the user's id in the payment
     * screenshot storage reference and returns a download link, then setPayScreenShort records
     * that link. Only a true first value from the second step switches the screen to pending and
     * lets a tap view the new image; false changes nothing and shows no message. A failed upload
     * toasts the returned message, and a failed record toasts the generic one.
     */
    private void uploadSceenShort(Uri imageUri) {

        DatabaseCall.upLoadImage(this, imageUri, "screenShort", DatabaseCall.strg_ref_payment_screenShort_image.child(CurrentUser.getUserId()), new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                String img_dnld_uri = (String) objects[0];
                DatabaseCall.setPayScreenShort(img_dnld_uri, new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... objects) {
                        if ((boolean) objects[0]) {
                            screenShortUploaded = true;
                            scrnshrt_dnld_uri = img_dnld_uri;
                            textView_responce_msg.setText("Payment verification is pending, Please wait");
                            textView_responce_msg.setTextColor(getResources().getColor(R.color.green));
                        }
                    }

                    @Override
                    public void onError(String message) {
                        Helper.showToast(PaymentGuidActivity.this.getString(R.string.went_wrong),PaymentGuidActivity.this,"failed");

                    }
                });
            }

            @Override
            public void onError(String message) {
                Helper.showToast(message,PaymentGuidActivity.this,"failed");

            }
        });

    }


}
