/*
 * Shows two payment lists, current and history, each with its own income and dues totals. The
 * alert text opens PaymentGuidActivity when tapped. onCreate gives both RecyclerViews linear
 * layouts and starts upDateList and updateHistory. Each of these asks DatabaseCall for data and,
 * on an answer, replaces its list and adapter with what comes back.
 */
package com.alsalia.exactmoverdriver;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Adapters.PaymentAdapter;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.DriverPayments;

import java.util.ArrayList;

public class PaymentsActivity extends AppCompatActivity {


    private TextView textView_t_dues;
    private TextView textView_his_t_dues;
    private TextView textView_t_income;
     private TextView textView_his_t_income;
    private RecyclerView recyclerView_payments;
    private RecyclerView recyclerView_history_payments;
    /**
     * Both lists start empty in onCreate and are replaced, not filled, by the callbacks.
     */
    private ArrayList<DriverPayments> list;
    private ArrayList<DriverPayments> list_history;
    private PaymentAdapter paymentAdapter;
    private PaymentAdapter paymentAdapter_history;
    private TextView textView_alrt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        textView_alrt = findViewById(R.id.tv_alrt);
        textView_alrt.setOnClickListener(view -> {
            startActivity(new Intent(PaymentsActivity.this,PaymentGuidActivity.class));
        });;
        recyclerView_payments = findViewById(R.id.recyclerView_payment_details);
        recyclerView_history_payments=findViewById(R.id.recyclerView_payment_history_details);
        textView_t_dues = findViewById(R.id.tv_t_dues);
        textView_his_t_dues=findViewById(R.id.tv_t_history_dues);
        textView_t_income = findViewById(R.id.tv_t_income);
        textView_his_t_income=findViewById(R.id.tv_t_history_income);
        ImageView imageView_back = findViewById(R.id.pay_back);
        imageView_back.setOnClickListener(view -> { finish(); });



        // Created before the requests so that clear() in the callbacks has a list to act on.
        list = new ArrayList<>();
        list_history = new ArrayList<>();
        recyclerView_payments.setLayoutManager(new LinearLayoutManager(this));
        recyclerView_history_payments.setLayoutManager(new LinearLayoutManager(this));
        upDateList();
        updateHistory();
    }

    /**
     * Expects three values in this order: the history list, then total income and total dues as
     * strings. A new adapter is set on each answer instead of the old one being updated. Errors
     * show a snackbar on the content view.
     */
    private void updateHistory() {
        DatabaseCall.getPaymentHistory(this, new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                list_history.clear();
                list_history = (ArrayList<DriverPayments>) objects[0];
                textView_his_t_income.setText((String) objects[1]);
                textView_his_t_dues.setText((String) objects[2]);
                paymentAdapter_history = new PaymentAdapter(list_history, PaymentsActivity.this);
                recyclerView_history_payments.setAdapter(paymentAdapter_history);
            }

            @Override
            public void onError(String message) {
                Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));

            }
        });
    }

    /**
     * Reads the same three-value answer as updateHistory, but for current payments. The dues value
     * also decides the lock alert.
     */
    private void upDateList() {
        DatabaseCall.getPaymentDetails(this, new RrsponceInterface() {
            @Override
            public void onResponce(Object... objects) {
                list.clear();
                list = (ArrayList<DriverPayments>) objects[0];
                textView_t_income.setText((String) objects[1]);
                textView_t_dues.setText((String) objects[2]);
                paymentAdapter = new PaymentAdapter(list, PaymentsActivity.this);
                recyclerView_payments.setAdapter(paymentAdapter);
                // Saving the server's dues here gives PaymentGuidActivity the same value. Like the
                // guide screen, this one tells of a lock only past the 200 margin over the max. With
                // a max of 1000, dues of 1100 get no lock message and 1250 do.
                CurrentUser.setDues(PaymentsActivity.this,(String)objects[2]);
                // Parses the dues just saved, so an empty or non-numeric dues value from the
                // server throws here. Below the threshold, the alert keeps its layout text.
                if(Double .parseDouble(CurrentUser.getDues(PaymentsActivity.this))>Double .parseDouble(Helper.getMyMaxDues(PaymentsActivity.this)) + 200){
                    textView_alrt.setText("Please pay "+CurrentUser.getDues(PaymentsActivity.this)+" \nto unlock your account");
                }

            }

            @Override
            public void onError(String message) {
                Helper.showSnackBar(findViewById(android.R.id.content),getString(R.string.went_wrong));

            }
        });
    }
}
