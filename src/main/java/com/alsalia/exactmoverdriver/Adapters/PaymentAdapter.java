/*
 * Lists driver payments as table rows holding a row number, the driver's earning, the amount due
 * to the company and their sum. onBindViewHolder reads the amounts as strings from DriverPayments,
 * parses the two of them to compute the total, and alternates row colours by position. The holder
 * only caches the four text views.
 */
package com.alsalia.exactmoverdriver.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Model.DriverPayments;
import com.alsalia.exactmoverdriver.R;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.PaymentHolder> {

    private ArrayList<DriverPayments> list;
    private Context context;

    public PaymentAdapter(ArrayList<DriverPayments> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public PaymentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.pending_payment_row_design,parent,false);
        return new PaymentHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PaymentHolder holder, int position) {

        holder.textView_income.setText(list.get(position).getDrivers_earning());
        // The shown number is 1-based, so position 0 shows "1".
        holder.textView_no.setText(String.valueOf(position+1));
        holder.textView_dues.setText(list.get(position).getPay_to_company());
        // Both amounts are parsed as doubles, so a non-numeric or null value throws here and the
        // bind does not finish. Example: earning "120.5" and dues "30" give 150.5, shown as
        // "150.5".
        double total = Double.parseDouble(list.get(position).getDrivers_earning())
                + Double.parseDouble(list.get(position).getPay_to_company());
        holder.textView_total.setText(String.valueOf(total));
        // Even positions (0, 2, ...) get a white background with black text, and odd ones a purple
        // background with white text. Both branches set every colour because a recycled holder
        // keeps the colours of the row it showed before.
        if(position % 2 == 0){
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.white));
            //----for text
            holder.textView_dues.setTextColor(context.getResources().getColor(R.color.black));
            holder.textView_no.setTextColor(context.getResources().getColor(R.color.black));
            holder.textView_total.setTextColor(context.getResources().getColor(R.color.black));
            holder.textView_income.setTextColor(context.getResources().getColor(R.color.black));
        }
        else{
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.purple_200));
            //---for text
            holder.textView_dues.setTextColor(context.getResources().getColor(R.color.white));
            holder.textView_no.setTextColor(context.getResources().getColor(R.color.white));
            holder.textView_total.setTextColor(context.getResources().getColor(R.color.white));
            holder.textView_income.setTextColor(context.getResources().getColor(R.color.white));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

   class PaymentHolder extends RecyclerView.ViewHolder{

        TextView textView_dues,textView_no,textView_income,textView_total;
        public PaymentHolder(@NonNull View itemView) {
            super(itemView);

            textView_dues = itemView.findViewById(R.id.tv_cmpny_credit_id);
            textView_no = itemView.findViewById(R.id.tv_number_id);
            textView_income = itemView.findViewById(R.id.tv_drivers_id);
            textView_total = itemView.findViewById(R.id.tv_total_credit_id);
        }
    }
}
