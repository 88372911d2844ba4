/*
 * Shows a driver's referral count and earnings, lets them share their reference code, and turns
 * referrals into wallet balance. setData runs on each onStart: when a code exists it loads the
 * referral count into total_referrals and the two totals, and when the stored code is "0" it gives
 * the driver record a new code and reloads the user. The withdraw button works from the last
 * loaded total_referrals, not a fresh count. A withdrawal chains callbacks in a fixed order: fetch
 * the driver, save the raised balance, reset the paid referrals, then record the transaction and
 * reload the user before the screen closes.
 */
package com.alsalia.exactmoverdriver;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.WalletTransection;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dmax.dialog.SpotsDialog;

public class RewardActivity extends AppCompatActivity {


    private Button button_withdraw;
    private TextView textView_total_raferrals,textView_total_money,textView_ref_code;
    /**
     * Referral count as text from the last getTotalReferrals response; it stays "0" until that
     * response arrives or while the driver has no code, so a withdraw tap before loading sees a
     * zero amount.
     */
    private String total_referrals="0";
    private ImageView  imageView_back, button_send_invitation;
    /**
     * Holds the shown low-balance dialog so the button lambdas, which are built before
     * builder.show() returns, can dismiss it later.
     */
    private AlertDialog alertDialog_reward;
    String TAG="RewardActivity";
    @Override
    protected void onStart() {
        // Called before super.onStart, so the totals are fetched again each time the screen
        // becomes visible, not only on creation.
        setData();
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);

        button_withdraw = findViewById(R.id.btn_withdraw_id);
        textView_total_raferrals = findViewById(R.id.your_total_refs_tv);
        textView_total_money= findViewById(R.id.your_earning_tv);
        imageView_back = findViewById(R.id.iv_back_reward);
        button_send_invitation = findViewById(R.id.imageView_share);
        textView_ref_code = findViewById(R.id.ref_code_reward_id);


        imageView_back.setOnClickListener(view -> {

            finish();
        });

        // Sharing only happens once a reference code exists; with the "0" placeholder the tap does
        // nothing.
        button_send_invitation.setOnClickListener(view -> {
            if(!CurrentUser.getRefNo(RewardActivity.this).equalsIgnoreCase("0")) {
                invitFriend();
            }
        });

        // Without a code the label keeps its layout text until the else branch of setData writes
        // the newly made one.
        if(!CurrentUser.getRefNo(this).equalsIgnoreCase("0")) {
            textView_ref_code.setText(CurrentUser.getRefNo(this));
        }
        button_withdraw.setOnClickListener(view ->
        {
            // each referral is worth 20
            Integer available_ballance = (Integer.parseInt(total_referrals))*20;
            // Amounts below 50 are refused: 2 referrals give 40 and show the dialog, while 3 give
            // 60 and go on to the withdrawal.
            if(available_ballance<50) {

                AlertDialog.Builder builder;
                builder = new AlertDialog.Builder(RewardActivity.this, R.style.BottomSheetDialogTheme);
                View mView = LayoutInflater.from(RewardActivity.this).inflate(R.layout.dialog_design, null);

                TextView title = mView.findViewById(R.id.title_customer_dialog);
                TextView message = mView.findViewById(R.id.tv_message_custom_dialog_id);
                TextInputEditText editText = mView.findViewById(R.id.et_dialog);
                TextInputLayout textInputLayout = mView.findViewById(R.id.input_outer);
                Button button_ok = mView.findViewById(R.id.btn_save_custom_dialog);
                Button button_cancel = mView.findViewById(R.id.btn_cancel_custom_dialog);

                button_ok.setText("Ok");
                // OK and cancel both dismiss the stored dialog 100 ms after the tap.
                button_ok.setOnClickListener(view1 -> new Handler().postDelayed(() -> {

                    alertDialog_reward.dismiss();
                }, 100));

                // INVISIBLE hides cancel but keeps its space in the layout, while the input field
                // and its outer layout are removed with GONE, leaving title, message and OK.
                button_cancel.setVisibility(View.INVISIBLE);
                button_cancel.setOnClickListener(view1 -> new Handler().postDelayed(() -> {

                    alertDialog_reward.dismiss();
                }, 100));

                editText.setVisibility(View.GONE);
                textInputLayout.setVisibility(View.GONE);
                 title.setText("Opps!");
                message.setText("You can't withdraw less than 50, Refer more and get money");

                builder.setView(mView);

                 alertDialog_reward = builder.show();

            }
            else {
                // The progress dialog stays up through the whole chain; each onError path
                // dismisses it, and otherwise only the success of the final user reload does.
                SpotsDialog spotsDialog = new SpotsDialog(this,R.style.Custom);
                spotsDialog.show();
                // The reward is credited first; only then are the referrals it pays for removed,
                // and referrals that came in after the screen loaded stay for the next withdrawal.
                DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... response) {
                        // The driver is read from the database here, so the credit is added to the
                        // stored balance rather than to anything held on this screen.
                        Driver driver = (Driver) response[0];
                        Log.d(TAG,"\na\na\na\n115");

                        if(driver!=null) {
                            double ballance;
                            if (driver.getBalance() != null) {
                                // A null balance is treated as 0.0.
                                ballance = Double.parseDouble(driver.getBalance());
                            } else {
                                ballance = 0.0;
                            }

                            WalletTransection wt = new WalletTransection();
                            // The previous balance is captured before the addition: with 100.0
                            // stored and 3 referrals, pre is "100.0", payment "60" and post
                            // "160.0".
                            wt.setPre_bln(String.valueOf(ballance));
                            ballance = ballance + available_ballance;
                            wt.setPost_blnc(String.valueOf(ballance));
                            wt.setPayment(String.valueOf(available_ballance));
                            wt.setType_addition(true);
                            wt.setDatetime(Helper.getTimeStampwihtAm());
                            wt.setReason(getString(R.string.reward_of_referrals));

                            // The same sum becomes the driver's stored balance, so the
                            // transaction's post value matches the saved record.
                            driver.setBalance(String.valueOf(ballance));

                            Log.d(TAG,"\na\na\na\n120");


                            DatabaseCall.setDriver(driver, new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... response) {

                                    Log.d(TAG,"\na\na\na\n124");

                                    // available_ballance / 20 turns the amount back into the
                                    // referral count being paid for, e.g. 60 / 20 = 3.
                                    DatabaseCall.resetReferrals(CurrentUser.getRefNo(RewardActivity.this), available_ballance / 20, new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... response) {

                                            // The transaction is recorded and the user reloaded
                                            // only when the reset reports true.
                                            if((boolean)response[0])
                                            {
                                                Log.d(TAG,"\na\na\na\n110");

                                                // This write is not waited on; the user reload below
                                                // starts at once, so the screen can close before
                                                // this callback runs.
                                                DatabaseCall.setDriverTransaction(CurrentUser.getUserId(),wt,new RrsponceInterface(){
                                                    @Override
                                                    public void onResponce(Object... response) {
                                                        Log.d(TAG,"\na\na\na\n Reward transaction completed successfully");
                                                    }

                                                    @Override
                                                    public void onError(String error) {
                                                        Log.d(TAG,"\na\na\na\n error "+error);
                                                        Helper.showToast(getString(R.string.went_wrong),RewardActivity.this,"failed");
                                                    }
                                                });

                                                // Success here dismisses the progress dialog, shows
                                                // the credited amount and closes the screen; failure
                                                // leaves the screen open with an error toast.
                                                DatabaseCall.getCurrentUserCalLlogin(RewardActivity.this, CurrentUser.getUserId(), new RrsponceInterface() {
                                                    @Override
                                                    public void onResponce(Object... response) {
                                                        spotsDialog.dismiss();
                                                        Log.d(TAG,"\na\na\na\n129");

                                                        Toast.makeText(RewardActivity.this,"Thanks for using TheMovers "+available_ballance+" will transfer into your wallet soon", Toast.LENGTH_SHORT).show();

                                                        finish();
                                                    }

                                                    @Override
                                                    public void onError(String error) {
                                                        Log.d(TAG,error);
                                                        spotsDialog.dismiss();
                                                        Helper.showToast(getString(R.string.went_wrong),RewardActivity.this,"failed");


                                                    }
                                                });
                                            }
                                        }

                                        @Override
                                        public void onError(String error) {
                                            Log.d(TAG,error);
                                            spotsDialog.dismiss();
                                            Helper.showToast(getString(R.string.went_wrong),RewardActivity.this,"failed");



                                        }
                                    });
                                }

                                @Override
                                public void onError(String error) {
                                    Log.d(TAG,error);
                                    spotsDialog.dismiss();
                                    Helper.showToast(getString(R.string.went_wrong),RewardActivity.this,"failed");



                                }
                            });
                        }
                    }

                    @Override
                    public void onError(String error) {
                        Log.d(TAG,error);
                        spotsDialog.dismiss();
                        Helper.showToast(getString(R.string.went_wrong),RewardActivity.this,"failed");
                        }
                });
            }
        });
    }

    /**
     * Loads the referral totals when a code exists, otherwise creates a code; results only change
     * the views and total_referrals, and errors from the count lookup are ignored.
     */
    private void setData() {
        if(!CurrentUser.getRefNo(RewardActivity.this).equalsIgnoreCase("0")) {
            DatabaseCall.getTotalReferrals(CurrentUser.getRefNo(RewardActivity.this), new RrsponceInterface() {
                @Override
                public void onResponce(Object... response) {

                       // The first response element is the count as a String, later parsed as an
                       // integer here and by the withdraw button.
                       total_referrals = (String) response[0];
                       textView_total_raferrals.setText(total_referrals +" Invites");
                       // Earnings are shown as count × 20, e.g. 4 invites display "Rs. 80".
                       Integer available_ballance = Integer.parseInt(total_referrals)*20;
                       textView_total_money.setText("Rs. "+available_ballance);


                }

                @Override
                public void onError(String error) {

                }
            });
    }
    else
    {
        // no reference code yet: generate one for the driver and reload the user
        if(Helper.isInternetAvailable(RewardActivity.this))
        {
            DatabaseCall.getDriver(CurrentUser.getUserId(), new RrsponceInterface() {
                @Override
                public void onResponce(Object... response) {

                    Driver driver = (Driver)response[0];

                    // A random candidate drawn between the two bounds is set on the driver before
                    // its availability is checked.
                    driver.setRefer_code(String.valueOf(Helper.getRandomNoForReferences(1000, 999999)));

                    // A code that another driver holds already is drawn again
                    DatabaseCall.getFreeReferenceCode(driver, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... code) {
                            // The driver object that was passed to getFreeReferenceCode is saved
                            // here; the callback's code argument is not read.
                            DatabaseCall.setDriver(driver, new RrsponceInterface() {

                                @Override
                                public void onResponce(Object... response) {

                                    // The label is filled only after this reload, and it reads the
                                    // code from CurrentUser.getRefNo.
                                    DatabaseCall.getCurrentUserCalLlogin(RewardActivity.this, CurrentUser.getUserId(), new RrsponceInterface() {
                                        @Override
                                        public void onResponce(Object... response) {

                                            // A new code has no referrals yet, so the count and
                                            // earnings show 0 Invites and Rs. 0.
                                            total_referrals = "0";
                                            textView_ref_code.setText("your reference code is "+CurrentUser.getRefNo(RewardActivity.this));
                                            textView_total_raferrals.setText(total_referrals +" Invites");
                                            Integer available_ballance = Integer.parseInt(total_referrals)*20;
                                            textView_total_money.setText("Rs. "+available_ballance);
                                        }

                                        @Override
                                        public void onError(String error) {
                                            Log.d(TAG,error);

                                        }
                                    });
                                }

                                @Override
                                public void onError(String error) {
                                    Log.d(TAG,error);
                                }
                            });
                        }

                        @Override
                        public void onError(String error) {
                            Log.d(TAG,error);
                        }
                    });

                }

                @Override
                public void onError(String error) {

                    Log.d(TAG,error);

                }
            });
        }
        else {
            // Without a connection nothing is fetched or created and the views keep their current
            // text.
            Helper.showToast(getString(R.string.chkIntrnt),RewardActivity.this,"failed");
        }
    }
    }

    /**
     * Opens a chooser for a plain-text share, with the app name as subject and a message that
     * carries the store listing and the driver's reference code; any exception is printed and
     * shown as a toast rather than crashing the screen.
     */
    private void invitFriend() {
        try {
            Intent share= new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            share.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=com.alsalia.exactmoverdriver"+"\n\n"+"Reference code is "+CurrentUser.getRefNo(this));
            startActivity(Intent.createChooser(share, "choose one"));

        } catch(Exception e) {

            e.printStackTrace();
            Helper.showToast(getString(R.string.went_wrong),RewardActivity.this,"failed");
        }
    }



}
