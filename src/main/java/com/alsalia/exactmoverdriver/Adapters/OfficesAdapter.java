/*
 * Shows a list of offices in a RecyclerView, one row per Offices entry with its building name and
 * address. Each row has a direction button that opens navigation to the office's coordinates and a
 * call button that passes the office phone to Helper.callUs. onCreateViewHolder inflates the row
 * and gives the shared MyClickListener to the holder, and onBindViewHolder fills the texts and
 * sets both button listeners for that position. The list given to the constructor is kept by
 * reference and read on every bind and count.
 */
package com.alsalia.exactmoverdriver.Adapters;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Helping.Helper;
import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Model.Offices;
import com.alsalia.exactmoverdriver.R;

import java.util.ArrayList;

public class OfficesAdapter extends RecyclerView.Adapter<OfficesAdapter.OfficeViewHolder> {

    ArrayList<Offices> officesArrayList;
    Context context;
    MyClickListener clicklisener;

    public OfficesAdapter(ArrayList<Offices> officesArrayList, Context context, MyClickListener clicklisener) {
        this.officesArrayList = officesArrayList;
        this.context = context;
        this.clicklisener = clicklisener;
    }

    @NonNull
    @Override
    public OfficeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while passing parent
        // still lets the row XML's layout params apply.
        return new OfficeViewHolder(LayoutInflater.from(context).inflate(R.layout.offices_row_design, parent, false), clicklisener);
    }

    @Override
    public void onBindViewHolder(@NonNull OfficeViewHolder holder, int position) {

        holder.building_location.setText(officesArrayList.get(position).getBuilding_address());
        holder.building_name.setText(officesArrayList.get(position).getBuilding_name());
        // This lambda replaces the listener that the holder's constructor put on the same button,
        // so once a row is bound its direction button starts navigation instead of calling
        // MyClickListener; the position is the one captured at bind time.
        holder.imageButton_direction.setOnClickListener(view -> {
            NeedNavigation(officesArrayList.get(position).getLtd(),officesArrayList.get(position).getLng());
        });

        holder.imageButton_call.setOnClickListener(view -> {

            Helper.callUs(context,officesArrayList.get(position).getPhone());
        });

    }
    /**
     * First targets the Google Maps app package; if no activity handles that, it retries the same
     * URI with no package so any app that handles it can open it, and shows a toast only when that
     * also fails. Example: latitude "24.7" and longitude "46.6" build
     * google.navigation:q=24.7,46.6.
     */
    private void NeedNavigation(String Latitude, String longitude) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q="+Latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        // The new-task flag is needed because the activity is started from the application
        // context, which is not an Activity.
        mapIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mapIntent.setPackage("com.google.android.apps.maps");
        try{
            context.getApplicationContext().startActivity(mapIntent);
        }
        catch (ActivityNotFoundException ex){
            try {
                Intent unrestrictedIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                unrestrictedIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.getApplicationContext().startActivity(unrestrictedIntent);
            } catch(ActivityNotFoundException innerEx){
                Toast.makeText(context, "Please install Google MAP for navigation", Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public int getItemCount() {
        return officesArrayList.size();
    }

    public class OfficeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView building_location, building_name;
        ImageButton imageButton_direction,imageButton_call;
        MyClickListener clicklisener;

        public OfficeViewHolder(@NonNull View itemView, MyClickListener clicklisener) {
            super(itemView);

            building_location = itemView.findViewById(R.id.office_location_txt_id);
            building_name = itemView.findViewById(R.id.office_building_txt_name_id);
            imageButton_direction = itemView.findViewById(R.id.office_direction_btn_id);
            imageButton_call = itemView.findViewById(R.id.office_call_btn_id);
            this.clicklisener = clicklisener;
            imageButton_direction.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

            // Reads the position at tap time, which is -1 (NO_POSITION) if the row is no longer
            // bound to adapter data.
            clicklisener.click(getAdapterPosition());

        }
    }
}
