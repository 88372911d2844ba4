/*
 * Shows the driver's wallet: the balance cached in CurrentUser and a list of transactions fetched
 * through DatabaseCall. onCreate wires the back button, asks for the current user to be loaded
 * again and prepares the RecyclerView. onStart fills in the balance and requests the history each
 * time the screen becomes visible, and the history callback installs a new adapter.
 */
package com.alsalia.exactmoverdriver;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Adapters.WalletHistoryAdapter;
import com.alsalia.exactmoverdriver.Helping.CurrentUser;
import com.alsalia.exactmoverdriver.Helping.DatabaseCall;
import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.RrsponceInterface;
import com.alsalia.exactmoverdriver.Model.WalletTransection;

import java.util.ArrayList;

public class WalletActivity extends AppCompatActivity {
    private ImageView imageView_back;
    private ArrayList<WalletTransection> list_history;
    private RecyclerView recyclerView;
    private TextView textView_total_balance;
    private WalletHistoryAdapter walletHistoryAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        textView_total_balance = findViewById(R.id.tv_total_blnc_id);
        imageView_back = findViewById(R.id.iv_back_reward);
        imageView_back.setOnClickListener(view -> finish());
        // update current user data
        DatabaseCall.getCurrentUserCall(this, CurrentUser.getUserId());
        recyclerView = findViewById(R.id.wallet_transaction_rcv_id);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Reverse layout together with stack-from-end draws the last item of the list at the top
        // and keeps the list anchored to the top of the view.
        linearLayoutManager.setReverseLayout(true);
        linearLayoutManager.setStackFromEnd(true);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onStart() {
        // The balance text comes from the cached CurrentUser value, so it shows whatever that
        // value holds when onStart runs.
        textView_total_balance.setText(CurrentUser.getBalance(this));
       fileHistoryList();
        super.onStart();
    }

    private void fileHistoryList() {
        DatabaseCall.getDriverTransactionHistory(CurrentUser.getUserId(), new RrsponceInterface() {
            @Override
            public void onResponce(Object... values) {
                // values[0] is cast unchecked to the list type. Each response builds a fresh
                // adapter and replaces the previous one rather than updating it.
                list_history = (ArrayList<WalletTransection>) values[0];
                walletHistoryAdapter = new WalletHistoryAdapter(list_history, WalletActivity.this);
                recyclerView.setAdapter(walletHistoryAdapter);
            }

            @Override
            public void onError(String errorMsg) {
                Helper.showToast(errorMsg,WalletActivity.this,"failed");
            }
        });
    }
}
