/*
 * Turns a list of locations into one-line rows, each showing a location's name. The adapter keeps
 * the list it is given and reads it on every count and bind, so later changes to that list appear
 * only after its owner calls a notify method.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.model.Location;

import java.util.List;

/**
 * Lists the location names; the click handling is added by the fragment through ItemClickSupport.
 */
public class LocationsAdpater extends RecyclerView.Adapter<LocationsAdpater.LocationViewHolder> {

    /**
     * Held by reference and never copied; getItemCount and onBindViewHolder read it directly.
     */
    private final List<Location> locations;

    public LocationsAdpater(List<Location> locations) {
        this.locations = locations;
    }

    @NonNull
    @Override
    public LocationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LocationViewHolder holder, int position) {
        holder.locationNameTextView.setText(locations.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return locations.size();
    }

    static class LocationViewHolder extends RecyclerView.ViewHolder {
        final TextView locationNameTextView;

        LocationViewHolder(View itemView) {
            super(itemView);
            // text1 is the TextView id inside simple_list_item_1. It is looked up once per holder,
            // not on every bind.
            locationNameTextView = itemView.findViewById(android.R.id.text1);
        }
    }
}
