/*
 * Reads and writes the driver app's data in the Firebase Realtime Database and Storage. It covers
 * live ride requests, terminal rides, completed and canceled ride archives, the driver profile,
 * payments, wallet transactions, referral codes and config values. Every method is static and
 * asynchronous: it starts a read or write and answers later through RrsponceInterface, with
 * onResponce carrying positional Object values or onError carrying a message. Some reads fire
 * once, while others attach lasting listeners that answer again on every change under their path.
 * Several methods copy results into CurrentUser, RideSession and Helper local storage, and other
 * methods read those back, so getRideRequest, for example, filters by dues, vehicle key and online
 * state stored there.
 */
package com.alsalia.exactmoverdriver.Helping;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alsalia.exactmoverdriver.Driver_map;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Maps.CanceledRide;
import com.alsalia.exactmoverdriver.Model.CityFares;
import com.alsalia.exactmoverdriver.Model.Driver;
import com.alsalia.exactmoverdriver.Model.DriverPayments;
import com.alsalia.exactmoverdriver.Model.Ride;
import com.alsalia.exactmoverdriver.Model.TerminalRide;
import com.alsalia.exactmoverdriver.Model.User;
import com.alsalia.exactmoverdriver.Model.VehicleData;
import com.alsalia.exactmoverdriver.Model.WalletTransection;
import com.alsalia.exactmoverdriver.PaymentGuidActivity;
import com.alsalia.exactmoverdriver.R;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class DatabaseCall {
    /**
     * The config values are single strings, read once by getLocationUpdateInterval,
     * getCompanyCommission and getMailPassword.
     */
    private static final DatabaseReference ref_config_location_update_interval = FirebaseDatabase.getInstance().getReference().child("Config").child("LocationUpdateInterval").child("interval");
    private static final DatabaseReference ref_config_company_inCity_commission = FirebaseDatabase.getInstance().getReference().child("Config").child("InCity").child("CompanyComission");
    private static final DatabaseReference ref_config_mail_password = FirebaseDatabase.getInstance().getReference().child("Config").child("Mail").child("password");
    private static final DatabaseReference ref_wallet_driver = FirebaseDatabase.getInstance().getReference().child("Wallet").child("Drivers");//defining refrence for drivers of table wallet
    private static final DatabaseReference ref_wallet_user = FirebaseDatabase.getInstance().getReference().child("Wallet").child("User");//defining refrence of users of table wallet
    private static final DatabaseReference ref_reference_code = FirebaseDatabase.getInstance().getReference().child("ReferenceCodes").child("Drivers");
    /**
     * DriverPaymentHistory is read only by getPaymentHistory and is a separate tree from
     * DriverPayment, which setPayment, setPayScreenShort and getPaymentDetails all share.
     */
    private static final DatabaseReference ref_drivers_payment_history = FirebaseDatabase.getInstance().getReference().child("DriverPaymentHistory");
    /**
     * Public, and shared by the not-accepted, accepted, set and delete terminal ride methods, all
     * of which address rides by their key under this node.
     */
    public static final DatabaseReference reference_terminal_rides = FirebaseDatabase.getInstance().getReference("TerminalRide");
    private static final DatabaseReference reference_terminal_cancelled_ride = FirebaseDatabase.getInstance().getReference("CanceledTerminalRides");
    private static final DatabaseReference reference_terminal_completed_ride = FirebaseDatabase.getInstance().getReference("CompletedTerminalRides");
    private static final DatabaseReference reference_city_to_city_fare = FirebaseDatabase.getInstance().getReference("CityFares");
    /**
     * Serves both as the child name of a screenshot entry in DriverPayment and as the field
     * getPayScreenShort orders by and reads back.
     */
    public static final String screenShort_name = "screenShort";
    /**
     * Built once, when the class first loads, from whatever user id CurrentUser gives at that
     * moment; a later change of user does not move this reference.
     */
    public static final StorageReference strg_ref_payment_screenShort_image = FirebaseStorage.getInstance().getReference("Drivers").child(CurrentUser.getUserId());
    public static final String profile_name = "profile_pic";
    public static final StorageReference ref_profile_image = FirebaseStorage.getInstance().getReference("Drivers");
    /**
     * Holds one URL string per driver key, written by setDriverRegistrationBookCopy and watched by
     * getDriverRegistrationBookCopy.
     */
    private static final DatabaseReference ref_driver_registration_copy = FirebaseDatabase.getInstance().getReference("driver_car_copy");
    public static final String profile_car_registeration = "car_registration_book";
    private static final DatabaseReference reference_canceled_ride = FirebaseDatabase.getInstance().getReference("CanceledRides");
    /**
     * Live rides keyed by ride key. Completed and canceled rides are copied into CompletedRide and
     * CanceledRides under the same key by their own setters.
     */
    private static final DatabaseReference ride_requesgt_refrance = FirebaseDatabase.getInstance().getReference("Ride");
    private static final DatabaseReference reference_users = FirebaseDatabase.getInstance().getReference("Users");
    private static final DatabaseReference reference_driver = FirebaseDatabase.getInstance().getReference("Drivers");
    private static final DatabaseReference reference_completed_rides = FirebaseDatabase.getInstance().getReference("CompletedRide");
    private static final DatabaseReference reference_vehicle_info = FirebaseDatabase.getInstance().getReference("Category");
    private static final DatabaseReference ref_drivers_payment = FirebaseDatabase.getInstance().getReference().child("DriverPayment");
    private static String TAG = "Database";
    /**
     * Also acts as a guard: while it is non-null a dialog is showing and showAlrt does nothing;
     * the dismiss listener sets it back to null.
     */
    private static AlertDialog.Builder builder;
    /**
     * Public, so other classes can reach the alert that showAlrt last opened.
     */
    public static AlertDialog alertDialog_kindly_register;

    private static boolean ref_exists = false;
    // The one listener of the ride requests; a new fetch replaces it, so callbacks don't pile up
    private static ValueEventListener rideRequestListener;

    public static boolean getCheckReferenceExistsCondition(String refCode) {
        ref_exists = false;
        reference_driver.orderByChild("refer_code").equalTo(refCode).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ref_exists = snapshot.exists();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, "onCancelled: isUserSaved ", error.toException());
                ref_exists = false;
            }
        });
        return ref_exists;
    }

    /**
     * Keeps a lasting listener on Ride and, on each change, rebuilds the list of requests this
     * driver may take. A ride passes only if dues are below the block limit, a vehicle key is
     * stored, the driver is online, the ride is neither accepted nor in progress, its vehicle id
     * is found in the stored key, a current location is known, its driverId is this driver and the
     * pickup is under 8 by Helper.CalculationByDistance.
     */
    public static void getRideRequest(Context context, RrsponceInterface rpsponceInterface) {
        // Created once per call and cleared on every change, so each delivery hands the callback
        // the same list object, refilled.
        ArrayList<Ride> list = new ArrayList<>();
        // keepSynced(true) makes the client keep this path's local cache current even when no
        // listener is attached.
        ride_requesgt_refrance.keepSynced(true);
        if (rideRequestListener != null) {
            ride_requesgt_refrance.removeEventListener(rideRequestListener);
        }
        rideRequestListener = ride_requesgt_refrance.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    Ride ride = snapshot1.getValue(Ride.class);
                    // Worked example: a stored max due of 1000 gives a block limit of 1200; dues
                    // of 1199.5 let the ride be checked, while dues of 1200 go to the alert
                    // branch.
                    double blockBalance = Double.parseDouble(Helper.getMyMaxDues(context));
                    blockBalance+=200;
                    Log.d("Tag","account will block on  "+blockBalance);
                    if (Double.parseDouble(CurrentUser.getDues(context)) < blockBalance) {
                        // An empty vehicle key or a state other than the app's R.string.online
                        // text skips the ride without any message.
                        if (!CurrentUser.getvehicalKey(context).equalsIgnoreCase("") && CurrentUser.getOnline(context).equals(context.getString(R.string.online)))
                            try {
                                if (!ride.isAccepted() && !ride.isInProgress()) {
                                    // A substring test: the ride matches when its vehicle id
                                    // appears anywhere inside the stored vehicle key string.
                                    if (CurrentUser.getvehicalKey(context).contains(ride.getVehical_key_id())) {
                                        // Driver_map.currentLocation is a static field set
                                        // elsewhere; until it holds a location, no ride gets past
                                        // this check.
                                        if (Driver_map.currentLocation != null) {
                                            // Only rides whose driverId already equals this
                                            // driver's id are listed.
                                            if (ride.getDriverId().equals(CurrentUser.getUserId())) {
                                                double distance = Helper.CalculationByDistance(new LatLng(Driver_map.currentLocation.getLatitude(), Driver_map.currentLocation.getLongitude()), new LatLng(Double.parseDouble(ride.getPickup_latitude()), Double.parseDouble(ride.getPickup_longitude())));
                                                if (distance < 8) {
                                                    list.add(ride);
                                                }
                                            }
                                        }
                                    }
                                }
                            } catch (Exception e) {
                            }
                    }else {
                        // showAlrt keeps a single dialog open at a time, so a blocked driver with
                        // many rides in one pass still sees one alert.
                        showAlrt(context,"Your account is temporary blocked.\n Please pay your dues, and get rids ","Alert");
                    }
                }
                try {
                    // Called even when the list is empty, so the caller can clear its view; an
                    // exception thrown by the callback is caught and printed.
                    rpsponceInterface.onResponce(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                // After onCancelled, for example on a denied permission, Firebase drops this
                // listener and sends no further updates.
                rpsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Builds the alert from dialog_design only when no builder exists. Pay opens
     * PaymentGuidActivity, and Cancel closes the dialog through alertDialog_kindly_register after
     * 100 ms.
     */
    private static void showAlrt(Context context,String msg, String title) {
        if (builder == null) {
            builder = new AlertDialog.Builder(context, R.style.BottomSheetDialogTheme);
            LayoutInflater inflater = LayoutInflater.from(context);
            View view1 = inflater.inflate(R.layout.dialog_design, null);

            TextView tvMessage = view1.findViewById(R.id.tv_message_custom_dialog_id);
            TextView tvTitle = view1.findViewById(R.id.title_customer_dialog);

            TextInputLayout inputLayout = view1.findViewById(R.id.input_outer);
            TextInputEditText editText = view1.findViewById(R.id.et_dialog);

            Button btnCancel = view1.findViewById(R.id.btn_cancel_custom_dialog);
            Button btnSave = view1.findViewById(R.id.btn_save_custom_dialog);

            // The layout's text input is hidden because this alert shows only a message and two
            // buttons.
            inputLayout.setVisibility(View.GONE);
            editText.setVisibility(View.GONE);

            tvMessage.setText(msg);
            tvTitle.setText(title);
            btnCancel.setText("Cancel");
            btnSave.setText("Pay");

            btnSave.setOnClickListener(view -> {
                context.startActivity(new Intent(context, PaymentGuidActivity.class));
            });
            // The Handler is created on the click's thread, the UI thread, so the dismiss runs
            // there 100 ms later.
            btnCancel.setOnClickListener(view -> new Handler().postDelayed(() -> alertDialog_kindly_register.dismiss(), 100));


            builder.setView(view1);
            // Clearing builder on dismiss is what lets a later blocked check show the alert again.
            builder.setOnDismissListener(dialogInterface -> builder = null);
            alertDialog_kindly_register = builder.show();
        }
    }

    /**
     * setValue writes the whole Ride over its node, so any child the object doesn't carry is
     * removed; on success the callback gets true.
     */
    public static void acceptRideRequest(Ride ride, RrsponceInterface ri) {
        ride_requesgt_refrance.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    ri.onResponce(task.isSuccessful());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ri.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }


    /**
     * Reads a rider from Users once; the callback receives the mapped User, or null when the node
     * is absent, since getValue on a missing snapshot returns null.
     */
    public static void ClientData(String userKey, RrsponceInterface rrsponceInterface) {
        Log.d(TAG, "user key is " + userKey);
        reference_users.child(userKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    rrsponceInterface.onResponce(snapshot.getValue(User.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * keepSynced(false) stops this client keeping Drivers cached ahead of reads. setValue replaces
     * the whole driver node with the object's fields.
     */
    public static void setDriver(Driver driver, RrsponceInterface ri) {
        reference_driver.keepSynced(false);
        reference_driver.child(driver.getKey()).setValue(driver).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    ri.onResponce(task.isSuccessful());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ri.onError(task.getException().toString());
            }
        });
    }

    /**
     * Copies the driver's profile from Drivers into CurrentUser local storage without any
     * callback, so callers can't tell when the fields are filled. A missing node or an unmappable
     * value leaves the stored fields as they were.
     */
    public static void getCurrentUserCall(Context context, String key) {
        if (key != null)
            reference_driver.child(key).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        Driver driver = snapshot.getValue(Driver.class);
                        if (driver != null) {
                            CurrentUser.setName(context, driver.getName());
                            CurrentUser.setEmail(context, driver.getEmail());

                            CurrentUser.setCNIC(context, driver.getCnic());
                            CurrentUser.setPic(context, driver.getPicture());


                            CurrentUser.setPhone(context, driver.getPhone());
                            CurrentUser.setKey(context, driver.getKey());
                            CurrentUser.setVehiclaType(context, driver.getVehicle_type_id());
                            CurrentUser.setPassword(context, driver.getPassword());

                            ///balance
                            CurrentUser.setBalance(context, driver.getBalance());
                            CurrentUser.setOnline(context, driver.getOnline());

                            //ref
                            CurrentUser.setRefNo(context, driver.getRefer_code());

                            //rating
                            CurrentUser.setRating(context, driver.getRating());

                            //license
                            CurrentUser.setRegistrationPic(context, driver.getRegistration_copy());
                            CurrentUser.setCnicPic(context, driver.getCnic_pic());
                            CurrentUser.setLicensePic(context, driver.getLicense());

                            CurrentUser.setRegistrationBackPic(context, driver.getRegistration_copy_back());
                            CurrentUser.setFranchiseKey(context, driver.getFranchiseKey());

                        }
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    Log.e(TAG, "onCancelled: ", error.toException());
                }
            });
        else {
            CurrentUser.setName(context, "");
            CurrentUser.setEmail(context, "");
            CurrentUser.setCNIC(context, "");
            CurrentUser.setPic(context, "");
            CurrentUser.setPhone(context, "");
            CurrentUser.setKey(context, "");
            CurrentUser.setVehiclaType(context, "");
            CurrentUser.setPassword(context, "");
            //balance
            CurrentUser.setBalance(context, "");
        }
    }

    /**
     * Stored under the ride's own key so getIsCancelleddRide can look it up; the callback gets
     * true on success.
     */
    public static void setCanceledRide(String rideKey, CanceledRide canceledRide, RrsponceInterface rrsponceInterface) {
        reference_canceled_ride.child(rideKey).setValue(canceledRide).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    rrsponceInterface.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                rrsponceInterface.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    /**
     * Removing the node also fires the lasting Ride listeners, such as getRideRequest, which then
     * rebuild their lists without it.
     */
    public static void deleteRide(String rideKey, RrsponceInterface rrsponceInterface) {
        ride_requesgt_refrance.child(rideKey).removeValue().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    rrsponceInterface.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                rrsponceInterface.onError(task.getException().toString());
            }
        });
    }


    /**
     * Answers (exists, ride), where ride is null whenever exists is false.
     */
    public static void getRideData(String rideKey, RrsponceInterface rrsponceInterface) {
        ride_requesgt_refrance.child(rideKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rrsponceInterface.onResponce(snapshot.exists(), snapshot.getValue(Ride.class));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Like acceptRideRequest, this overwrites the whole ride node with the passed object and
     * answers true.
     */
    public static void setProgressStartRide(Ride ride, RrsponceInterface rrsponceInterface) {
        ride_requesgt_refrance.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    rrsponceInterface.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                rrsponceInterface.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    /**
     * Answers (exists, driver) for one Drivers node; driver is null when the node is missing.
     */
    public static void isPreviousDriver(String driverKey, RrsponceInterface rrsponceInterface) {
        reference_driver.child(driverKey).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    rrsponceInterface.onResponce(snapshot.exists(), snapshot.getValue(Driver.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Copies the ride into CompletedRide under the same key; the live Ride node stays until
     * deleteRide removes it.
     */
    public static void setRideCompleted(Ride ride, RrsponceInterface rrsponceInterface) {
        reference_completed_rides.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    rrsponceInterface.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                rrsponceInterface.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    /**
     * Answers (exists, ride) from CompletedRide, so callers can both test and read the archived
     * copy.
     */
    public static void isRideCompleted(String key, RrsponceInterface rrsponceInterface) {
        reference_completed_rides.child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    rrsponceInterface.onResponce(snapshot.exists(), snapshot.getValue(Ride.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Reads one Category entry and answers (exists, VehicleData), with null data when the key is
     * unknown.
     */
    public static void getVehicalFareInfo(String key, RrsponceInterface rrsponceInterface) {
        reference_vehicle_info.child(key).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rrsponceInterface.onResponce(snapshot.exists(), snapshot.getValue(VehicleData.class));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Answers only when the node exists; for a missing driver neither onResponce nor onError is
     * called.
     */
    public static void getDriver(String driverKey, RrsponceInterface rrsponceInterface) {
        reference_driver.keepSynced(false);
        reference_driver.child(driverKey).addListenerForSingleValueEvent(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                try {
                    if (snapshot.exists())
                        rrsponceInterface.onResponce(snapshot.getValue(Driver.class));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Lasting listener on the whole CompletedRide node. Every change anywhere in it re-sends the
     * current driver's rides, picked client-side by a case-insensitive match of driverId against
     * CurrentUser.getUserId().
     */
    public static void getCompletedRidesHistory(RrsponceInterface rrsponceInterface) {
        ArrayList<Ride> list = new ArrayList<>();
        reference_completed_rides.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    list.clear();
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        try {
                            Ride ride = snapshot1.getValue(Ride.class);
                            if (CurrentUser.getUserId().equalsIgnoreCase(ride.getDriverId())) {
                                list.add(ride);
                            }
                        } catch (Exception e) {
                            // fillInStackTrace only resets the trace, so an entry that fails to
                            // map or has no driverId is skipped with nothing logged.
                            e.fillInStackTrace();
                        }
                    }
                }
                rrsponceInterface.onResponce(list);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Same pattern as getCompletedRidesHistory, over CanceledRides, with the callback wrapped so
     * its exceptions are printed.
     */
    public static void getCanceledRidesHistory(RrsponceInterface rrsponceInterface) {
        ArrayList<CanceledRide> list = new ArrayList<>();
        reference_canceled_ride.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    list.clear();
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        try {
                            CanceledRide ride = snapshot1.getValue(CanceledRide.class);
                            if (CurrentUser.getUserId().equalsIgnoreCase(ride.getDriverId())) {
                                list.add(ride);
                            }
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                }
                try {
                    rrsponceInterface.onResponce(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
            }
        });
    }


    /**
     * Uploads the image as name + ".jpg" under ref, for example profile_pic.jpg, and answers with
     * its download URL string. A null uri or name answers "Image not found" at once.
     */
    public static void upLoadImage(Context context, Uri uri, String name, StorageReference ref, RrsponceInterface rrsponceInterface) {
        SpotsDialog spotsDialog = new SpotsDialog(context);
        spotsDialog.show();
        if (uri != null && name != null) {
            final StorageReference fileReference = ref.child(name + ".jpg");
            // Throwing inside continueWithTask fails the chained task, so the completion listener
            // below reports the upload error; on success the chain goes on to fetch the download
            // URL.
            fileReference.putFile(uri).continueWithTask(task -> {
                // The progress dialog closes as soon as the upload ends, before the URL fetch; the
                // second dismiss below covers the path where the upload itself never ran.
                spotsDialog.dismiss();
                if (!task.isSuccessful()) {
                    throw task.getException();
                }
                return fileReference.getDownloadUrl();
            }).addOnCompleteListener(task -> {
                spotsDialog.dismiss();
                if (task.isSuccessful()) {
                    rrsponceInterface.onResponce(task.getResult().toString());
                } else {
                    rrsponceInterface.onError(task.getException().toString());
                }
            });
        } else {
            spotsDialog.dismiss();
            rrsponceInterface.onError("Image not found");
        }
    }

    /**
     * Writes only the balance child of a Users node, stored as a string, and answers "Success
     * full" on success.
     */
    public static void setUserBalance(String userKey, String updatedBalance, RrsponceInterface rrsponceInterface) {
        reference_users.child(userKey).child("balance").setValue(updatedBalance).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    try {
                        rrsponceInterface.onResponce("Success full");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else
                    rrsponceInterface.onError(task.getException().toString());
            }
        });
    }

    /**
     * Writes the ride into CompletedRide under its key, as setRideCompleted does, but reports
     * errors with getMessage rather than toString.
     */
    public static void setReturn(Ride ride, RrsponceInterface rrsponceInterface) {
        reference_completed_rides.child(ride.getKey()).setValue(ride).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful()) {
                    try {
                        rrsponceInterface.onResponce(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    rrsponceInterface.onError(Objects.requireNonNull(task.getException()).getMessage());
                }
            }
        });
    }

    /**
     * push().getKey() makes a unique, time-ordered key locally without writing anything. The key
     * is copied into the object and then used under DriverPayment/<driver_key>. The callback
     * always gets the success flag first; on failure onError follows as well.
     */
    public static void setPayment(DriverPayments driverPayments, RrsponceInterface ri) {
        String key = ref_drivers_payment.push().getKey();
        driverPayments.setKey(key);
        ref_drivers_payment.child(driverPayments.getDriver_key()).child(key).setValue(driverPayments).addOnCompleteListener(task -> {
            ri.onResponce(task.isSuccessful());
            if (!task.isSuccessful()) {
                try {
                    ri.onError(Objects.requireNonNull(task.getException()).getMessage());
                    Log.d("driver_call setPayment", task.getException().toString());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Reads the driver's DriverPayment entries once and answers (list, total earnings, total owed)
     * as strings. Example: entries with earnings 120.5 and 80 and company shares 30 and 20 give
     * 200.5 and 50.0 before Helper.trimDouble. A missing node answers "0.0" for both.
     */
    public static void getPaymentDetails(Context context, RrsponceInterface rrsponceInterface) {
        ArrayList<DriverPayments> list = new ArrayList<>();
        ref_drivers_payment.child(CurrentUser.getKey(context)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                double earningsOfDriver = 0.0;
                double owningOfDriver = 0.0;
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        // setPayScreenShort writes into this same node. An entry whose earning or
                        // company share fails to parse is left out of the list and both sums,
                        // because the add comes after both parses.
                        try {
                            DriverPayments cp = snapshot1.getValue(DriverPayments.class);
                            earningsOfDriver += Double.parseDouble(cp.getDrivers_earning());
                            owningOfDriver += Double.parseDouble(cp.getPay_to_company());
                            list.add(cp);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                    owningOfDriver = Helper.trimDouble(owningOfDriver);
                    earningsOfDriver = Helper.trimDouble(earningsOfDriver);
                    rrsponceInterface.onResponce(list, String.valueOf(earningsOfDriver), String.valueOf(owningOfDriver));
                } else {
                    rrsponceInterface.onResponce(list, "0.0", "0.0");
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
                Log.d("DatabaseCall ", error.getDetails());
            }
        });
    }

    /**
     * Login variant of getCurrentUserCall: it stores fewer fields and then answers true. A missing
     * node or a null mapping answers "User does not exist, try again", and a cancelled read
     * answers the R.string.went_wrong text.
     */
    public static void getCurrentUserCalLlogin(Context context, String key, RrsponceInterface rrsponceInterface) {
        if (key != null)
            reference_driver.child(key).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    if (snapshot.exists()) {
                        Driver driver = snapshot.getValue(Driver.class);
                        if (driver != null) {
                            CurrentUser.setName(context, driver.getName());
                            CurrentUser.setEmail(context, driver.getEmail());

                            CurrentUser.setCNIC(context, driver.getCnic());
                            CurrentUser.setPic(context, driver.getPicture());


                            CurrentUser.setPhone(context, driver.getPhone());
                            CurrentUser.setKey(context, driver.getKey());
                            CurrentUser.setVehiclaType(context, driver.getVehicle_type_id());
                            CurrentUser.setPassword(context, driver.getPassword());

                            ///balance
                            CurrentUser.setBalance(context, driver.getBalance());
                            CurrentUser.setOnline(context, driver.getOnline());

                            //ref
                            CurrentUser.setRefNo(context, driver.getRefer_code());

                            //rating
                            CurrentUser.setRating(context, driver.getRating());
                            rrsponceInterface.onResponce(true);
                        } else {
                            rrsponceInterface.onError("User does not exist, try again");//just in case that key is found but object of user has nulls
                            Log.d("loginActivit", "472, user not exits");
                        }
                    } else {
                        rrsponceInterface.onError("User does not exist, try again");
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    rrsponceInterface.onError(context.getString(R.string.went_wrong));
                    Log.e(TAG, "onCancelled: ", error.toException());
                }
            });
        else {
            CurrentUser.setName(context, "");
            CurrentUser.setEmail(context, "");
            CurrentUser.setCNIC(context, "");
            CurrentUser.setPic(context, "");
            CurrentUser.setPhone(context, "");
            CurrentUser.setKey(context, "");
            CurrentUser.setVehiclaType(context, "");
            CurrentUser.setPassword(context, "");
            //balance
            CurrentUser.setBalance(context, "");
        }
    }

    /**
     * Stores {key, screenShort: url} under a new pushed key beside the driver's payment records in
     * DriverPayment.
     */
    public static void setPayScreenShort(String url, RrsponceInterface ri) {
        String key = ref_drivers_payment.push().getKey();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("key", key);
        hashMap.put(screenShort_name, url);
        ref_drivers_payment.child(CurrentUser.getUserId()).child(key).setValue(hashMap).addOnCompleteListener(task -> {
            if (task.isSuccessful())
                ri.onResponce(true);
            else {
                Log.d(TAG, "\n\n\n" + task.getException().toString());
                ri.onError("Something went wrong");
            }
        });
    }


    public static void getPayScreenShort(RrsponceInterface rri) {
        Log.d(TAG, "screenshot user id is here " + CurrentUser.getUserId());

        // Under orderByChild, children without a screenShort value sort first. The loop passes
        // over them, since their url is null, and answers with the first child that has one, which
        // is the lowest string in sort order.
        Query query = ref_drivers_payment.child(CurrentUser.getUserId()).orderByChild(screenShort_name);
        Log.d(TAG, "Current query key " + query.getRef());

        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    Log.d(TAG, "Current query key ");
                    for (DataSnapshot ds : snapshot.getChildren()) {
                        try {
                            String url = ds.child(screenShort_name).getValue(String.class);
                            if (url != null) {
                                Log.d(TAG, "SS url is not null " + url);
                                rri.onResponce(url);
                                break;
                            }
                        } catch (Exception e) {
                            Log.d(TAG, "SS not found loop is running ");
                            e.fillInStackTrace();
                        }
                    }
                    // When no child carries a URL, or the node is missing, rri is not called at
                    // all.
                    return;
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rri.onError(error.getMessage());
                Log.d(TAG, "error is in ss of payment \n\n\n" + error.getMessage());
            }
        });
    }

    /**
     * Like getPaymentDetails but over DriverPaymentHistory; it sums earnings only and always
     * answers "0" as the owed amount.
     */
    public static void getPaymentHistory(Context context, RrsponceInterface rrsponceInterface) {
        ArrayList<DriverPayments> list = new ArrayList<>();
        ref_drivers_payment_history.child(CurrentUser.getKey(context)).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                double earningsOfDriver = 0.0;
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        try {
                            DriverPayments cp = snapshot1.getValue(DriverPayments.class);
                            earningsOfDriver += Double.parseDouble(cp.getDrivers_earning());
                            list.add(cp);
                        } catch (Exception e) {
                            e.fillInStackTrace();
                        }
                    }
                    earningsOfDriver = Helper.trimDouble(earningsOfDriver);
                    rrsponceInterface.onResponce(list, String.valueOf(earningsOfDriver), String.valueOf(0));
                } else {
                    rrsponceInterface.onResponce(list, "0.0", String.valueOf(0));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rrsponceInterface.onError(error.getMessage());
                Log.d("DatabaseCall ", error.getDetails());
            }
        });
    }

    /**
     * Lasting listener on TerminalRide that lists rides not yet accepted, of this driver's
     * franchise, with all four seat fields set and booking time inside a window around now.
     */
    public static void getTerminalNotAcceptedRides(boolean isheck, Context context, RrsponceInterface responceInterface) {
        ArrayList<TerminalRide> list = new ArrayList<>();
        reference_terminal_rides.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                // Worked example for the window: with a booking value B of 100000000, a ride is
                // listed while the current value is from 10000000 (B - 90000000) up to 143200000
                // (B + 43200000).
                long currentMillis = Helper.getCurrentTimeInLong(Helper.getTimeStampwihtAm());
                for (DataSnapshot snapshot2 : snapshot.getChildren()) {
                    TerminalRide terminalRide = snapshot2.getValue(TerminalRide.class);
                    long bookingTimeMillis = Helper.getDataInLong(terminalRide.getBooking_date()) + Helper.gettimeInLong(terminalRide.getBooking_time());
                    // Each test is nested, so a ride must pass all of them; a null terminalRide or
                    // booking field throws here, outside any try.
                    if (!terminalRide.isAccepted())
                        if (CurrentUser.getFranchiseKey(context).equals(terminalRide.getFranchise_key()))
                            if (terminalRide.getSeat_back_mid() != null && terminalRide.getSeat_back_left() != null)
                                if (terminalRide.getSeat_back_right() != null && terminalRide.getSeat_front() != null)
                                    if (currentMillis >= bookingTimeMillis - 90000000 && currentMillis <= bookingTimeMillis + 43200000)
                                        list.add(terminalRide);
                }

                // With isheck true the list is discarded and only (null, true) is sent as a change
                // signal; otherwise (list, false).
                if (isheck) {
                    responceInterface.onResponce(null, true);
                } else {
                    responceInterface.onResponce(list, false);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                responceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Lasting listener that answers, on each change, the accepted terminal rides whose driverId
     * equals this driver's id.
     */
    public static void getTerminalAcceptedRides(RrsponceInterface responceInterface) {
        ArrayList<TerminalRide> list = new ArrayList<>();
        reference_terminal_rides.keepSynced(true);
        reference_terminal_rides.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    TerminalRide terminalRide = snapshot1.getValue(TerminalRide.class);
                    if (terminalRide.isAccepted())
                        if (terminalRide.getDriverId().equals(CurrentUser.getUserId()))
                            list.add(terminalRide);
                }
                responceInterface.onResponce(list);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                responceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Same write as setTerminalRide: the whole ride replaces its TerminalRide node and the
     * callback gets true.
     */
    public static void satTerminalRide(TerminalRide ride, RrsponceInterface ri) {
        reference_terminal_rides.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ri.onResponce(true);
            } else {
                ri.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    /**
     * Lasting listener that saves this driver's ride into RideSession when it is accepted; nothing
     * is reported to a caller.
     */
    public static void getInProgressRides(final Context context) {
        ride_requesgt_refrance.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    try {
                        Ride ride = snapshot1.getValue(Ride.class);
                        if (ride.getDriverId() != null && ride.getDriverId().equals(CurrentUser.getUserId())) {
                            if (ride.isAccepted()) {
                                RideSession.setRideModel(context, ride);
                            }
                            // Stops at the first ride with this driver's id, accepted or not, so
                            // later rides of the same driver are never looked at.
                            break;
                        }
                    } catch (Exception e) {
                        e.fillInStackTrace();
                    }
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "\n hh\n ddd\n  " + error.getDetails());
            }
        });
    }

    /**
     * Archives a canceled terminal ride under its key in CanceledTerminalRides; the live
     * TerminalRide node is removed separately by deleteTerminalRide.
     */
    public static void setTerminalCanceledRide(CanceledRide ride, RrsponceInterface ri) {
        reference_terminal_cancelled_ride.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    ri.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ri.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    /**
     * Archives the ride under its key in CompletedTerminalRides and answers true.
     */
    public static void setTerminalCompletedRide(TerminalRide ride, RrsponceInterface ri) {
        reference_terminal_completed_ride.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    ri.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ri.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    public static void setTerminalRide(TerminalRide ride, RrsponceInterface ri) {
        reference_terminal_rides.child(ride.getKey()).setValue(ride).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                ri.onResponce(true);
            } else {
                ri.onError(Objects.requireNonNull(task.getException()).toString());
            }
        });
    }

    /**
     * Removing the node fires the lasting TerminalRide listeners, which rebuild their lists
     * without it.
     */
    public static void deleteTerminalRide(String rideKey, RrsponceInterface ri) {
        reference_terminal_rides.child(rideKey).removeValue().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                try {
                    ri.onResponce(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                ri.onError(task.getException().toString());
            }
        });
    }

    /**
     * Maps the whole CityFares node to one CityFares object; when the node is missing no callback
     * fires.
     */
    public static void getCityFares(RrsponceInterface responceInterface) {
        reference_city_to_city_fare.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    responceInterface.onResponce(snapshot.getValue(CityFares.class));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                responceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Answers true when at least one driver has this CNIC; the match is exact on the cnic child.
     */
    public static void getCheckDriverCNICExists(String cnic, RrsponceInterface rri) {
        reference_driver.orderByChild("cnic").equalTo(cnic).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rri.onResponce(snapshot.exists());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, "onCancelled: isUserSaved ", error.toException());
                rri.onError(error.getDetails());
            }
        });
    }

    /**
     * Answers only whether CompletedRide holds this ride id.
     */
    public static void getIsCompetedRide(String rideId, RrsponceInterface rpsponceInterface) {
        reference_completed_rides.child(rideId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rpsponceInterface.onResponce(snapshot.exists());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rpsponceInterface.onError(error.getMessage());
            }
        });
    }

    /**
     * Answers only whether CanceledRides holds this ride id.
     */
    public static void getIsCancelleddRide(String rideId, RrsponceInterface rpsponceInterface) {
        reference_canceled_ride.child(rideId).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rpsponceInterface.onResponce(snapshot.exists());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rpsponceInterface.onError(error.getMessage());
            }
        });
    }


    /**
     * The callback gets the success flag first; on failure onError is called after it too.
     */
    public static void setDriverRegistrationBookCopy(String driverKey, String url, RrsponceInterface rri) {
        ref_driver_registration_copy.child(driverKey).setValue(url).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                rri.onResponce(task.isSuccessful());
                if (!task.isSuccessful()) {
                    rri.onError(task.getException().toString());
                }
            }
        });
    }

    /**
     * Lasting listener that answers (exists, raw value) on each change; the value is whatever is
     * stored, a String when written by setDriverRegistrationBookCopy.
     */
    public static void getDriverRegistrationBookCopy(String driverKey, RrsponceInterface rri) {
        ref_driver_registration_copy.child(driverKey).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rri.onResponce(snapshot.exists(), snapshot.getValue());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rri.onError(error.getMessage());
            }
        });
    }

    /**
     * Answers true when any driver's refer_code equals refCode; getFreeReferenceCode loops on this
     * until the answer is false.
     */
    public static void getCheckReferenceExists(String refCode, RrsponceInterface rri) {
        reference_driver.orderByChild("refer_code").equalTo(refCode).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rri.onResponce(snapshot.exists());
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.e(TAG, "onCancelled: isUserSaved ", error.toException());
                rri.onError(error.getDetails());
            }
        });
    }

    /**
     * Draws the driver's reference code again while another driver holds it, then answers with
     * the code the driver keeps.
     */
    public static void getFreeReferenceCode(Driver driver, RrsponceInterface rri) {
        getCheckReferenceExists(driver.getRefer_code(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... exists) {
                if ((boolean) exists[0]) {
                    driver.setRefer_code(String.valueOf(Helper.getRandomNoForReferences(1000, 999999)));
                    // Passing this re-runs the same listener on the new code. The loop ends only
                    // when a drawn code is unused, with one query per draw and no cap on attempts.
                    getCheckReferenceExists(driver.getRefer_code(), this);
                } else {
                    rri.onResponce(driver.getRefer_code());
                }
            }

            @Override
            public void onError(String error) {
                rri.onError(error);
            }
        });
    }

    /**
     * Appends userId under a pushed key beneath the code, so one code collects a time-ordered list
     * of referred ids; the same user referred twice leaves two entries. The result is only logged.
     */
    public static void setReference(String userId, String code) {
        ref_reference_code.child(code).push().setValue(userId).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "Refered successfully");
            } else {
                Log.d(TAG, "Refered not successfully" + task.getException().getMessage());
            }
        });

    }

    /**
     * Answers the count of referral entries under the code as a string, for example "3" for three
     * entries, or "0" when the code has none.
     */
    public static void getTotalReferrals(String code, RrsponceInterface rri) {
        ref_reference_code.child(code).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                ArrayList<String> list = new ArrayList<>();
                list.clear();
                if (snapshot.exists()) {
                    for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                        String key = snapshot1.getValue(String.class);
                        list.add(key);
                    }
                    rri.onResponce(String.valueOf(list.size()));
                } else {
                    rri.onResponce(String.valueOf(0));
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rri.onError(error.getMessage());
            }
        });
    }

    public static void resetReferrals(String code, int count, RrsponceInterface ri) {
        // Only the first count referrals, the ones paid for, are removed; children come in key
        // order, which for pushed keys is the order they came in.
        ref_reference_code.child(code).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                HashMap<String, Object> paid = new HashMap<>();
                for (DataSnapshot snapshot1 : snapshot.getChildren()) {
                    if (paid.size() < count) {
                        // Example: count 2 with five referrals puts the first two keys with null.
                        // updateChildren then deletes both in one write, leaving three. A count at
                        // or above the total removes them all.
                        paid.put(snapshot1.getKey(), null);
                    }
                }
                ref_reference_code.child(code).updateChildren(paid).addOnCompleteListener(task -> {
                    ri.onResponce(task.isSuccessful());
                    if (!task.isSuccessful())
                        ri.onError(task.getException().toString());
                });
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                ri.onError(error.getMessage());
            }
        });
    }

    /**
     * The pushed key is made at the Wallet/Drivers root but the entry is stored under the driver's
     * id; the callback gets the success flag, then onError on failure.
     */
    public static void setDriverTransaction(String driver_id, WalletTransection transection, RrsponceInterface rri) {
        String transaction_key = ref_wallet_driver.push().getKey();
        transection.setKey(transaction_key);
        ref_wallet_driver.child(driver_id).child(transaction_key).setValue(transection).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                rri.onResponce(task.isSuccessful());
                try {
                    if (!task.isSuccessful()) {
                        rri.onError(task.getException().getMessage());
                    }
                } catch (Exception e) {
                    e.fillInStackTrace();
                }
            }
        });
    }

    /**
     * Same pattern as setDriverTransaction, under Wallet/User for a rider.
     */
    public static void setUserTransaction(String user_id, WalletTransection transection, RrsponceInterface rri) {
        String transaction_key = ref_wallet_user.push().getKey();
        transection.setKey(transaction_key);
        ref_wallet_user.child(user_id).child(transaction_key).setValue(transection).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                rri.onResponce(task.isSuccessful());
                if (!task.isSuccessful())
                    rri.onError(task.getException().getMessage());
            }
        });
    }

    /**
     * Reads once; an entry that fails to map is logged and skipped, and the list goes to the
     * callback even when empty.
     */
    public static void getDriverTransactionHistory(String driver_id, RrsponceInterface rri) {
        ArrayList<WalletTransection> list = new ArrayList<>();
        ref_wallet_driver.child(driver_id).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                list.clear();
                Log.d(TAG, "driver id " + driver_id);
                for (DataSnapshot ds : snapshot.getChildren()) {
                    try {
                        WalletTransection transection = ds.getValue(WalletTransection.class);
                        list.add(transection);
                        Log.d(TAG, "history " + ds.getValue(WalletTransection.class).getPayment());
                    } catch (Exception e) {
                        Log.d(TAG, "databasecall, getDriverTransactionHistory  " + e.getMessage());
                    }
                }
                rri.onResponce(list);
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rri.onError(error.getMessage());
            }
        });
    }


    /**
     * Caches the commission string locally through Helper; a missing node or a cancelled read
     * keeps whatever was cached before.
     */
    public static void getCompanyCommission(Context context) {
        ref_config_company_inCity_commission.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {

                if (snapshot.exists()) {
                    String commission = snapshot.getValue(String.class);
                    Helper.setCompanyCommissionInLocalDB(context, commission);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "-------------------------------------error---------------------------------------" + error.getDetails());
            }
        });
    }


    /**
     * Answers with the stored string, or null when the node is absent.
     */
    public static void getMailPassword(RrsponceInterface rri) {
        ref_config_mail_password.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                rri.onResponce(snapshot.getValue(String.class));
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                rri.onError(error.getMessage());
            }
        });
    }

    /**
     * Caches the interval string locally through Helper; a missing node leaves the earlier value
     * in place.
     */
    public static void getLocationUpdateInterval(Context context) {
        ref_config_location_update_interval.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    String interval = snapshot.getValue(String.class);
                    Helper.setLocationUpdateIntervalInLocalDB(context, interval);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                Log.d(TAG, "-------------------------------------error---------------------------------------" + error.getDetails());
            }
        });
    }

    /**
     * Reads the ride through getRideData. Only if it exists and its driverId equals driver_key,
     * ignoring case, is driverId set to an empty string; otherwise the callback gets false.
     */
    public static void updateDriverKeyN_DelRide(String ride_key, String driver_key, RrsponceInterface responceInterface) {
        try {
            getRideData(ride_key, new RrsponceInterface() {
                @Override
                public void onResponce(Object... result) {
                    if ((Boolean) result[0]) {
                        Ride ride = (Ride) result[1];
                        if (ride.getDriverId().equalsIgnoreCase(driver_key)) {
                            // Only the driverId child is cleared and the ride node stays, so
                            // getRideRequest no longer lists it for this driver.
                            ride_requesgt_refrance.child(ride_key).child("driverId").setValue("").addOnCompleteListener(task -> {
                                responceInterface.onResponce(task.isSuccessful());
                                if (!task.isSuccessful())
                                    responceInterface.onError(task.getException().getMessage());
                            });
                            return;
                        }
                    }
                    // the ride is gone or no longer this driver's: nothing to clear
                    responceInterface.onResponce(false);
                }

                @Override
                public void onError(String errorMessage) {
                    Log.d(TAG, "-------------------------------------" + errorMessage + "-----------------------------------------exception");
                    responceInterface.onError(errorMessage);
                }
            });


        } catch (Exception e) {
            e.fillInStackTrace();
        }
    }

    /**
     * Writes only the city child of the driver node; the outcome is logged and not reported to a
     * caller.
     */
    public static void setDriverCity(String id, String city) {
        reference_driver.keepSynced(false);
        reference_driver.child(id).child("city").setValue(city).addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                Log.d(TAG, "city added successfully\n city " + city + " \n uid" + id);
            } else {
                Log.d(TAG, "city can't upload due to " + "  " + task.getException().getMessage());
            }
        });
    }

    /**
     * Each field is written separately and with no completion listener, so success or failure
     * never reaches the caller.
     */
    public static void setDriverLocation(String id, String latitude, String longitude, String time) {
        reference_driver.child(id).child("latitude").setValue(latitude);
        reference_driver.child(id).child("longitude").setValue(longitude);
        reference_driver.child(id).child("last_location_update_time").setValue(time);
    }
}
