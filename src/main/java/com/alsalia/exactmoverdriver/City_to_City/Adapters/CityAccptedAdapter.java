/*
 * Reuses CityToCityAdapter's CityHolder and its static showRide, so the accepted list and the open
 * list draw identical rows: cities, booking date and time, and which seat cards are visible. The
 * adapter keeps the caller's list itself rather than a copy, so getItemCount and every bind see
 * whatever the caller has put in it since.
 */
package com.alsalia.exactmoverdriver.City_to_City.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Interfaces.TerminalClickListerner;
import com.alsalia.exactmoverdriver.Model.TerminalRide;
import com.alsalia.exactmoverdriver.databinding.CityCityRequestDesignBinding;

import java.util.ArrayList;

/**
 * Lists the driver's accepted city-to-city rides in the same row design, without the accept
 * button. Tapping a row reports its position through terminalClick.
 */
public class CityAccptedAdapter extends RecyclerView.Adapter<CityToCityAdapter.CityHolder> {
    /**
     * Read on each bind and count; a null list makes getItemCount throw.
     */
    private ArrayList<TerminalRide> list;
    private Context context;
    private TerminalClickListerner clickListener;

    public CityAccptedAdapter(ArrayList<TerminalRide> list, Context context, TerminalClickListerner clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CityToCityAdapter.CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CityCityRequestDesignBinding binding = CityCityRequestDesignBinding.inflate(LayoutInflater.from(context), parent, false);
        // Hiding the button here is enough because every holder this adapter binds was made by
        // this method. GONE also frees the button's space, which INVISIBLE would keep.
        binding.btnAcceptCityCityRideDesign.setVisibility(View.GONE);
        return new CityToCityAdapter.CityHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CityToCityAdapter.CityHolder holder, int position) {
        CityToCityAdapter.showRide(holder.binding, list.get(position));
        // The row itself takes the tap. getAdapterPosition is read when the tap happens, so a row
        // that moved after binding reports its new index, and one no longer bound reports -1.
        holder.itemView.setOnClickListener(v -> clickListener.terminalClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
