/*
 * Lists wallet transactions with their date and time, reason and amount. onBindViewHolder picks
 * the sign and colour of the amount from isType_addition: additions show a leading plus in
 * cayan_green, others a leading minus in red. The holder only caches the three text views.
 */
package com.alsalia.exactmoverdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Model.WalletTransection;
import com.alsalia.exactmoverdriver.R;

import java.util.ArrayList;

public class WalletHistoryAdapter extends RecyclerView.Adapter<WalletHistoryAdapter.WalletHisHolder>{
    private ArrayList<WalletTransection> list;
    private Context context;

    public WalletHistoryAdapter(ArrayList<WalletTransection> list, Context context) {
        this.list = list;
        this.context = context;
    }


    @NonNull
    @Override
    public WalletHisHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.wallet_history_design,parent,false);
        return new WalletHisHolder(view);

    }

    @Override
    public void onBindViewHolder(@NonNull WalletHisHolder holder, int position) {

        holder.textView_dateTime.setText(list.get(position).getDatetime());
        holder.textView_reason.setText(list.get(position).getReason());

        // Both branches set the text and the colour, so a recycled row never keeps the sign or
        // colour of the transaction it showed before. Example: a payment of "50" that is not an
        // addition shows "-50" in red. Context.getColor needs API level 23 or later.
        if(!list.get(position).isType_addition()){
            holder.textView_payment.setText("-"+list.get(position).getPayment());
            holder.textView_payment.setTextColor(context.getColor(R.color.red));
        }else{
            holder.textView_payment.setTextColor(context.getColor(R.color.cayan_green));
            holder.textView_payment.setText("+"+list.get(position).getPayment());
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class WalletHisHolder extends RecyclerView.ViewHolder{
        TextView textView_reason,textView_dateTime,textView_payment;

        public WalletHisHolder(@NonNull View itemView) {
            super(itemView);

            textView_reason = itemView.findViewById(R.id.tv_show_reason_wallet_history);
            textView_dateTime = itemView.findViewById(R.id.tv_show_date_time_wallet_history);
            textView_payment = itemView.findViewById(R.id.tv_show_payment_wallet_history);

        }
    }


}
