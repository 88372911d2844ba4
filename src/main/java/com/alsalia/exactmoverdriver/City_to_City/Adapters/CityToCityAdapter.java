package com.alsalia.exactmoverdriver.City_to_City.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalia.exactmoverdriver.Interfaces.MyClickListener;
import com.alsalia.exactmoverdriver.Model.TerminalRide;
import com.alsalia.exactmoverdriver.databinding.CityCityRequestDesignBinding;

import java.util.ArrayList;

/**
 * Lists open city-to-city rides with cities, booking date and time and the taken seats. The
 * accept button reports the row's position through click.
 */
public class CityToCityAdapter extends RecyclerView.Adapter<CityToCityAdapter.CityHolder> {
    private ArrayList<TerminalRide> list;
    private Context context;
    private MyClickListener clickListener;

    public CityToCityAdapter(ArrayList<TerminalRide> list, Context context, MyClickListener clickListener) {
        this.list = list;
        this.context = context;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public CityHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CityHolder(CityCityRequestDesignBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CityHolder holder, int position) {
        showRide(holder.binding, list.get(position));
        // The position is read at click time, so it is -1 if the row is no longer bound.
        holder.binding.btnAcceptCityCityRideDesign.setOnClickListener(v -> clickListener.click(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * A seat counts as taken when its value is set, whatever it holds; the driver's seat always
     * shows. Free seats stay in place but hidden.
     */
    static void showRide(CityCityRequestDesignBinding binding, TerminalRide ride) {
        binding.tvPickCityRideDesignTerminal.setText(ride.getCity_from());
        binding.tvDropOffCityRideDesignTerminal.setText(ride.getCity_to());
        binding.tvDateRideDesignTerminal.setText(ride.getBooking_date());
        binding.tvTimeRideDesignTerminal.setText(ride.getBooking_time());
        binding.cardFrontRideDesignTerminal.setVisibility(ride.getSeat_front() != null ? View.VISIBLE : View.INVISIBLE);
        binding.cardBackLeftRideDesignTerminal.setVisibility(ride.getSeat_back_left() != null ? View.VISIBLE : View.INVISIBLE);
        binding.cardBackMidRideDesignTerminal.setVisibility(ride.getSeat_back_mid() != null ? View.VISIBLE : View.INVISIBLE);
        binding.cardBackRightRideDesignTerminal.setVisibility(ride.getSeat_back_right() != null ? View.VISIBLE : View.INVISIBLE);
    }

    static class CityHolder extends RecyclerView.ViewHolder {
        final CityCityRequestDesignBinding binding;

        CityHolder(CityCityRequestDesignBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
