/*
 * Settles a finished ride. It rebuilds the ride from JSON in the starting intent, shows the basic,
 * distance and duration fares, and works out how much of the fare the client's wallet covers and
 * how much must be paid in cash. When the client record loads, the wallet share is written as a
 * client transaction and passed to setToDriverBalance, while fillComissions separately stores the
 * driver and company shares of the fare. When the driver enters the cash received, any excess over
 * the cash due is saved on the ride, added to the client's wallet and recorded; then a fare email
 * is sent and the driver map opens. The fields user_balance, walletTransection_user, pre_cost and
 * rtrn carry state between these asynchronous callbacks, so the button flow relies on the client
 * callback having finished first.
 */
package com.alsalia.exactmoverdriver;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Helping.MailSender;
import com.alsalia.exactmoverdriver.Helping.RideSession;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.DriverPayments;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.Model.User;
import com.alsalia.exactmoverdriver.Model.WalletTransection;
import com.google.gson.Gson;

public class FareActivity extends AppCompatActivity {
    private final String TAG = "FareActivity";
    private EditText textInputEditText_returnToCstomer;
    private TextView textView_distance_fare, textView_duration_fare, textView_basic_fare, textView_actual_fare, textView_from_user_wallet, textView_title_from_wallet;
    private Button button_ride_complete, button_support;
    private TextView textView_t_fare;
    private String sMessage;
    private Ride completedRide;
    private DriverPayments driverPayments;
    private String client_name;
    private String ride_fare;
    private String user_id;
    /**
     * Client's wallet balance as loaded, then reduced by the wallet share of the fare; after a
     * cash shortfall or debt it is set to 0, and the cash-return step adds the excess to it.
     */
    private float user_balance;
    private String rEmail;
    private String sSubject, sEmail;
    private String sPassword;
    /**
     * Return amount passed to the fare email; stays "0" until the button flow sets it.
     */
    private String rtrn = "0";
    private WalletTransection walletTransection_user, walletTransection_driver;
    private String basic_fare, dis_t_fare, mnt_t_fare;
    /**
     * Amount the client already owed, the negation of a negative wallet balance; stays 0 when the
     * balance is not negative.
     */
    private double pre_cost = 0;
    /**
     * Set once the collect button is pressed, so a finishing onPause does not submit the form a
     * second time.
     */
    private boolean ON_BUTTON_PRESS = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fare);
        driverPayments = new DriverPayments();
        textView_title_from_wallet = findViewById(R.id.title_from_wallet_tv);
        button_support = findViewById(R.id.report_problem_btn_id);
        textView_distance_fare = findViewById(R.id.ride_distance_tv_id);
        textView_duration_fare = findViewById(R.id.travel_time_tv_id);
        textView_actual_fare = findViewById(R.id.actual_fair_tv_id);
        textView_from_user_wallet = findViewById(R.id.wallet_discount_tv_id);
        textInputEditText_returnToCstomer = findViewById(R.id.et_returnToCustomer_id);
        textView_basic_fare = findViewById(R.id.baisc_fare_tv_id);

        //  GET INTENT DATA
        String nRide = getIntent().getStringExtra("comp_ride");
        // The ride arrives as a JSON string and is rebuilt with Gson; the three fare strings below
        // are shown as given.
        Gson gson = new Gson();
        completedRide = gson.fromJson(nRide, Ride.class);
        //  GET BASIC FARE
        basic_fare = getIntent().getStringExtra("basic");
        //  GET DISTANCE FARE
        dis_t_fare = getIntent().getStringExtra("dis");
        //  GET DURATION FARE
        mnt_t_fare = getIntent().getStringExtra("mnt");
        //  SET DATA TO TEXTVIEWS
        textView_distance_fare.setText(dis_t_fare);
        textView_duration_fare.setText(mnt_t_fare);
        textView_basic_fare.setText(basic_fare);
        button_support.setOnClickListener(view -> startActivity(new Intent(FareActivity.this, ContactUsActivity.class)));
        sEmail = getString(R.string.sender_mail);
        // The mail account's password is kept in the database's Config, not in the app
        DatabaseCall.getMailPassword(new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                // Kept for sendFormatedEmail; it is still null if this callback has not run by the
                // time the email is sent.
                sPassword = (String) objects[0];
            }

            @Override
            public void onError(String message) {
                Log.d(TAG, message);
            }
        });
        sSubject = "Thanks for Using Example Transport";
        textView_t_fare = findViewById(R.id.driver_side_ammount);
        button_ride_complete = findViewById(R.id.amount_collected_btn_id);
        user_id = completedRide.getUserId();
        ride_fare = completedRide.getPrice();
        //  SET PRICE
        if (Double.parseDouble(ride_fare) < 0) {
            textView_t_fare.setText("0");
            textView_actual_fare.setText("0");
        } else {
            textView_t_fare.setText(ride_fare);
            textView_actual_fare.setText(ride_fare);
        }
        //  GET CLIENT BALANCE
        DatabaseCall.ClientData(user_id, new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                User u = (User) objects[0];
                if (u.getBalance() != null) {
                    user_balance = Float.parseFloat(u.getBalance());
                } else {
                    user_balance = 0;
                }
                // A fresh transaction starting from the loaded balance; it defaults to a deduction
                // and becomes an addition only in the debt branch.
                walletTransection_user = new WalletTransection();
                walletTransection_user.setPre_bln(String.valueOf(user_balance));
                rEmail = u.getEmail();
                client_name = u.getName();
                textView_actual_fare.setText(String.valueOf(ride_fare));
                walletTransection_user.setType_addition(false);
                walletTransection_user.setReason(getString(R.string.ride_fr_dtctd) + "\n" + CurrentUser.getName(FareActivity.this) + " \n" + CurrentUser.getUserId());
                // Three cases: a positive balance pays part or all of the fare, a zero balance
                // leaves it all to cash, and a negative balance (a debt) is added to the cash due.
                if (user_balance > 0) {
                    // Balance above the fare, so the whole fare comes from the wallet and no cash
                    // is due. Example: balance 30 and fare 20 give a payment of 20, a new balance
                    // of 10, cash due 0, and 20 credited to the driver.
                    if (user_balance > Float.parseFloat(ride_fare)) {
                        walletTransection_user.setPayment(ride_fare);
                        user_balance = user_balance - Float.parseFloat(ride_fare);
                        textView_from_user_wallet.setText(ride_fare);
                        textView_t_fare.setText("0");
                        setToDriverBalance(Double.parseDouble(ride_fare));
                    } else {
                        walletTransection_user.setPayment(String.valueOf(user_balance));
                        setToDriverBalance(user_balance);
                        textView_from_user_wallet.setText(String.valueOf(user_balance));
                        user_balance = user_balance - Float.parseFloat(ride_fare);
                        textView_t_fare.setText(String.valueOf(-user_balance));
                        user_balance = 0;
                    }
                    sMessage = "Your fare is :" + ride_fare + "your new balance is " + user_balance;
                } else if (user_balance == 0) {
                    textView_t_fare.setText(String.valueOf(ride_fare));
                    textView_from_user_wallet.setText("0");
                    user_balance = 0;
                    walletTransection_user.setPayment(String.valueOf(user_balance));
                    sMessage = "Your fare is :" + ride_fare + "your blace is " + user_balance;
                } else {
                    // Negative balance, so the debt is charged on top of the fare. Example:
                    // balance -5 and fare 20 give pre_cost 5 and a client addition of 5, and
                    // setToDriverBalance(-5) lowers the driver's balance by 5; the cash due is
                    // -(-5-20) = 25, and the balance is reset to 0.
                    pre_cost = -user_balance;
                    textView_title_from_wallet.setText("Pre dues");
                    textView_from_user_wallet.setText(String.valueOf(pre_cost));
                    walletTransection_user.setType_addition(true);
                    walletTransection_user.setReason("Credit paid\n" + CurrentUser.getName(FareActivity.this) + " \n" + CurrentUser.getUserId());
                    walletTransection_user.setPayment(String.valueOf(pre_cost));
                    setToDriverBalance(user_balance);
                    user_balance = user_balance - Float.parseFloat(ride_fare);
                    textView_t_fare.setText(String.valueOf(-user_balance));
                    user_balance = 0;
                    sMessage = "Your fare is :" + ride_fare + "your blace is " + user_balance;

                }
                walletTransection_user.setPost_blnc(String.valueOf(user_balance));
                //  SET TIMESTAMP
                walletTransection_user.setDatetime(Helper.getTimeStampwihtAm());
                // Zero payments are not uploaded; each branch writes zero as either "0" or "0.0".
                // Any negative payment is stored as its absolute value.
                if (!walletTransection_user.getPayment().equalsIgnoreCase("0") && !walletTransection_user.getPayment().equalsIgnoreCase("0.0")) {
                    if (Float.parseFloat(walletTransection_user.getPayment()) < 0) {
                        Log.d(TAG, "-------------------------------------------------------------------------------------------user payment is in -");
                        walletTransection_user.setPayment(String.valueOf(-Float.parseFloat(walletTransection_user.getPayment())));
                    }

                    DatabaseCall.setUserTransaction(u.getKey(), walletTransection_user, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... objects) {
                            if ((boolean) objects[0]) {
                                Log.d(TAG, "User Transaction uploaded successfully");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            Log.d(TAG, message);
                            Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
                        }
                    });
                }


            }

            @Override
            public void onError(String message) {
                Log.d(TAG, message);
                Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
            }
        });
        //  SUBMIT FARE
        button_ride_complete.setOnClickListener(view -> {
            // The press is marked before submitting, so a finishing onPause does not submit again.
            ON_BUTTON_PRESS = true;
            onButtonPressedRideCompleted();
            // Clicks are ignored for 1500 ms to absorb rapid repeat taps; the submit flow handles
            // the button's enabled state separately.
            button_ride_complete.setClickable(false);
            new Handler().postDelayed(() -> button_ride_complete.setClickable(true), 1500);
        });
        // Commission shares are written each time onCreate runs, whether or not the button is
        // pressed.
        fillComissions();


    }

    private void onButtonPressedRideCompleted() {
        // Keeps the typed text in rtrn for now; setUserBalance later replaces it with the computed
        // return.
        if (!textInputEditText_returnToCstomer.getText().toString().equalsIgnoreCase("")) {
            rtrn = textInputEditText_returnToCstomer.getText().toString();
        }
        // Starts a new client transaction for the cash-return credit, replacing the wallet
        // transaction built in onCreate.
        walletTransection_user = new WalletTransection();
        // Runs on every call, before the input is checked.
        RideSession.cancelRideModel(this);
        if (textInputEditText_returnToCstomer.getText().toString().equalsIgnoreCase("")) {
            textInputEditText_returnToCstomer.setError("Required");
        } else {
            try {
                // The amount must be a whole number: input such as "12.5" throws, and the catch
                // below shows "invalid". The cash due is read back from the view set in onCreate.
                float rCash = Integer.parseInt(textInputEditText_returnToCstomer.getText().toString());
                float fCharged = Float.parseFloat(textView_t_fare.getText().toString());
                // Cash below the amount due is rejected without changing any state.
                if (rCash < fCharged) {
                    textInputEditText_returnToCstomer.setError("Invalid");
                    Helper.showSnackBar(findViewById(android.R.id.content), "Please enter sufficient amount");
                } else {
                    // The excess over the cash due is credited to the client's wallet. Example:
                    // cash due 15 and 20 entered give a return of 5, which is added to
                    // user_balance and recorded as an addition.
                    final float finalReturn_balance = rCash - fCharged;
                    walletTransection_user.setPre_bln(String.valueOf(user_balance));
                    user_balance += finalReturn_balance;
                    walletTransection_user.setPost_blnc(String.valueOf(user_balance));
                    walletTransection_user.setPayment(String.valueOf(finalReturn_balance));
                    walletTransection_user.setReason(getString(R.string.ride_return_money) + CurrentUser.getName(FareActivity.this) + "  \n" + CurrentUser.getUserId());
                    walletTransection_user.setDatetime(Helper.getTimeStampwihtAm());
                    walletTransection_user.setType_addition(true);
                    completedRide.setReturn(String.valueOf(finalReturn_balance));
                    completedRide.setPrevious_price(String.valueOf(pre_cost));
                    // Off while the amount is saved, so a second press can't add it again
                    button_ride_complete.setEnabled(false);
                    // The return and any previous dues are saved on the ride first; the balance
                    // update runs only after this save succeeds.
                    DatabaseCall.setReturn(completedRide, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... objects) {
                            setUserBalance(finalReturn_balance);
                        }

                        @Override
                        public void onError(String message) {
                            // Undoes the increase made before the save, so a retry starts from the
                            // same balance, and re-enables the button for that retry.
                            user_balance -= finalReturn_balance;
                            button_ride_complete.setEnabled(true);
                            Log.d(TAG, "-------------------\nn\nn\nn\nn\nn\nn\nn\nn\nn\nn\n\nn\nn\nn------------------------------error---------------------\nn\nn\nn\nn\nn\nn\nn\nn\nn\nn\n\nn\nn\nn-----------------------------"
                                    + message);
                            Helper.showSnackBar(findViewById(android.R.id.content), "Something went wrong");
                        }
                    });

                }
            } catch (Exception e) {
                Helper.showSnackBar(findViewById(android.R.id.content), "invalid");
            }
        }
    }

    /**
     * Writes the raised user_balance for the client. On success it records the return credit
     * unless it is zero, sends the fare email and opens the driver map in a new task; on failure
     * it rolls the balance back and re-enables the button.
     */
    private void setUserBalance(final float finalReturn_balance) {

        DatabaseCall.setUserBalance(user_id, String.valueOf(user_balance), new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                if (!walletTransection_user.getPayment().equalsIgnoreCase("0.0") && !walletTransection_user.getPayment().equalsIgnoreCase("0"))
                    DatabaseCall.setUserTransaction(user_id, walletTransection_user, new RrsponceInterface() {
                        @Override
                        public void onResponce(Object... objects) {
                            if ((boolean) objects[0]) {
                                Log.d(TAG, "user transaction successful");
                            }
                        }

                        @Override
                        public void onError(String message) {
                            Log.d(TAG, message);
                            Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
                        }
                    });
                Log.d(TAG, "-------------------\nn\nn\nn\nn\nn\nn\nn\nn\nn\nn\n\nn\nn\nn------------------------------check 249---------------------\nn\nn\nn\nn\nn\nn\nn\nn\nn\nn\n\nn\nn\nn-----------------------------");
                // The email reports the computed return, not the raw typed text.
                rtrn = String.valueOf(finalReturn_balance);
                sendFormatedEmail();
                startActivity(new Intent(FareActivity.this, Driver_map.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                finish();
            }

            @Override
            public void onError(String message) {
                Log.d(TAG, message);
                // Same rollback as after a failed ride save, so a retry does not raise the balance
                // twice.
                user_balance -= finalReturn_balance;
                button_ride_complete.setEnabled(true);
                Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
            }
        });

    }

    /**
     * Loads the signed-in driver, adds totalFare to the driver's balance, saves the driver and
     * then records a driver transaction. A negative totalFare, passed for a client debt, lowers
     * the balance and is logged as a deduction of its absolute value.
     */
    private void setToDriverBalance(double totalFare) {
        DatabaseCall.getDriver(CurrentUser.getKey(this), new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {

                walletTransection_driver = new WalletTransection();
                double total_bal;
                Driver driver = (Driver) objects[0];
                if (driver.getBalance() != null) {
                    double pre_blnce = Double.parseDouble(driver.getBalance());
                    walletTransection_driver.setPre_bln(String.valueOf(pre_blnce));
                    total_bal = pre_blnce + totalFare;
                    walletTransection_driver.setReason(getString(R.string.ride_blnc_get_from_user));
                    if (totalFare < 0) {
                        walletTransection_driver.setReason("User's credit received");
                        walletTransection_driver.setType_addition(false);
                        walletTransection_driver.setPayment(String.valueOf(-totalFare));
                    } else {
                        walletTransection_driver.setType_addition(true);
                        walletTransection_driver.setPayment(String.valueOf(totalFare));
                    }
                } else {
                    // A driver with no balance is treated as starting at 0.0; this path sets no
                    // reason or addition flag on the transaction.
                    walletTransection_driver.setPre_bln(String.valueOf(0.0));
                    total_bal = totalFare;
                    walletTransection_driver.setPayment(String.valueOf(total_bal));
                }
                walletTransection_driver.setPost_blnc(String.valueOf(total_bal));
                //  SET TIMESTAMP
                walletTransection_driver.setDatetime(Helper.getTimeStampwihtAm());
                driver.setBalance(String.valueOf(total_bal));

                // The driver transaction is written only after the driver record saves, and is
                // skipped when the payment is zero.
                DatabaseCall.setDriver(driver, new RrsponceInterface() {
                    @Override
                    public void onResponce(Object... objects) {
                        DatabaseCall.getCurrentUserCall(FareActivity.this, CurrentUser.getKey(FareActivity.this));
                        if (!walletTransection_driver.getPayment().equalsIgnoreCase("0") && !walletTransection_driver.getPayment().equalsIgnoreCase("0.0"))
                            DatabaseCall.setDriverTransaction(CurrentUser.getUserId(), walletTransection_driver, new RrsponceInterface() {
                                @Override
                                public void onResponce(Object... objects) {
                                    if ((boolean) objects[0]) {
                                        Log.d(TAG, "Payment received in current driver's wallet from user successfully");
                                    }
                                }

                                @Override
                                public void onError(String message) {
                                    Log.d(TAG, message);
                                    Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
                                }
                            });
                    }

                    @Override
                    public void onError(String message) {
                        Log.d("Fare Activity", message);
                        Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
                    }
                });

            }

            @Override
            public void onError(String message) {
                Log.d("Fare activity", message);
                Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");

            }

        });
    }

    /**
     * Stores how the full ride fare splits between driver and company, using the commission
     * percentage held locally. Example: fare 100 with commission 20 gives the driver 80 and the
     * company 20.
     */
    private void fillComissions() {
        driverPayments.setIncity(true);
        //  SETTING DRIVER KEY
        driverPayments.setDriver_key(completedRide.getDriverId());
        //  SET USER KEY
        driverPayments.setUser_key(completedRide.getUserId());
        //  SET RIDE KEY
        driverPayments.setRide_key(completedRide.getKey());
        double driver_amount;
        double company_share;
        double total_amount = Double.parseDouble(ride_fare);
        // Integer.parseInt throws if the stored commission is not a whole number.
        int commission = Integer.parseInt(Helper.getCompanyCommissionFromLocalDB(this));
        driver_amount = (100 - commission) * total_amount / 100;
        driverPayments.setDrivers_earning(String.valueOf(driver_amount));
        company_share = total_amount * commission / 100;
        driverPayments.setPay_to_company(String.valueOf(company_share));
        //  SET COMMISSION
        DatabaseCall.setPayment(driverPayments, new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                if ((boolean) objects[0]) {
                    Log.d(TAG, "Payment commission added successfully");

                }
            }

            @Override
            public void onError(String message) {
                Log.d(TAG, message);
                Helper.showToast(getString(R.string.went_wrong), FareActivity.this, "failed");
            }
        });
    }

    private void sendFormatedEmail() {

        // Sends the fare email on a new HandlerThread's looper, so the mail work runs off the main
        // thread; the thread quits after this one runnable.
        HandlerThread handlerThread = new HandlerThread("URLConnection");
        handlerThread.start();
        Handler handler = new Handler(handlerThread.getLooper());
        Runnable runnable = () -> {
            Toast.makeText(this, "user mail " + rEmail, Toast.LENGTH_SHORT).show();
            // Uses sPassword, rEmail and client_name, which the earlier database callbacks fill
            // in.
            MailSender mailSender = new MailSender(getBaseContext(), sEmail, sPassword);
            try {
                Toast.makeText(this, "sending", Toast.LENGTH_SHORT).show();
                mailSender.sendRideFareDetails(rtrn, basic_fare, dis_t_fare, mnt_t_fare, rEmail
                        , getString(R.string.app_name), "its msg", sEmail, client_name, CurrentUser.getName(FareActivity.this), completedRide);

            } catch (Exception e) {
                Toast.makeText(this, "---------------------\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "----------------------------Exception------------------\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "\n" +
                        "---------------- " + e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            // Ends the looper whether the send finished or failed, so the thread from each call
            // does not stay alive.
            handlerThread.quitSafely();
        };
        Log.d(TAG, "-------------------\nn\nn\nn\nn\nn\nn\nn\nn\nn\nn\n\nn\nn\nn------------------------------check 374---------------------\nn\nn\nn\nn\nn\nn\nn\nn\nn\nn\n\nn\nn\nn-----------------------------");
        handler.post(runnable);

    }


    @Override
    protected void onPause() {
        // Only a screen that is closing submits what was typed; one left for the support screen
        // or another app stays open until the fare is collected.
        if (!ON_BUTTON_PRESS && isFinishing()) {
            onButtonPressedRideCompleted();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        walletTransection_user = null;
        walletTransection_driver = null;
        super.onDestroy();
    }

    /**
     * The back press is ignored, so the driver cannot leave this screen with the back button.
     */
    @Override
    public void onBackPressed() {
    }
}
