/*
 * Shows a list of locations passed in as fragment arguments and reports which one the user taps by
 * posting an event on the shared Otto bus. The static factory stores the list in the argument
 * bundle, and onCreateView reads it back, injects the bus, registers with it and builds the list.
 * A tap is turned into a LocationSelectedEvent, and the fragment unregisters from the bus when its
 * view is destroyed.
 */
package com.android.papershiftstempeluhr.ui.login;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.papershiftstempeluhr.R;
import com.android.papershiftstempeluhr.common.ClockApp;
import com.android.papershiftstempeluhr.di.components.DaggerActivityComponent;
import com.android.papershiftstempeluhr.di.modules.ActivityModule;
import com.android.papershiftstempeluhr.model.Location;
import com.android.papershiftstempeluhr.ui.ItemClickSupport;
import com.android.papershiftstempeluhr.ui.events.LocationSelectedEvent;
import com.lanvitix.shared.utility.bugreporting.InstabugHelper;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Carries no state of its own beyond the injected bus, which is set in onCreateView and must not
 * be used before then.
 */
public class LocationSelectionFragment extends Fragment {

	private static final String BUNDLE_EXTRA_LOCATIONS = "bundle_extra_locations";
	@Inject Bus bus;

	/**
	 * The list must be an ArrayList of Parcelable locations at run time, because the unchecked
	 * cast fails for any other List type; keeping the list in the arguments lets it survive the
	 * fragment being recreated.
	 */
	public static Fragment newInstance(List<Location> locations) {
		Bundle bundle = new Bundle();
		bundle.putParcelableArrayList(BUNDLE_EXTRA_LOCATIONS, (ArrayList<? extends Parcelable>) locations);

		LocationSelectionFragment fragment = new LocationSelectionFragment();
		fragment.setArguments(bundle);

		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Reads back the list stored by newInstance, so creating the fragment without that factory
		// leaves no arguments here.
		List<Location> locations = getArguments().getParcelableArrayList(BUNDLE_EXTRA_LOCATIONS);

		// Builds a fresh activity component from the application's component and fills the bus
		// field; this must happen before register and before any click can post.
		DaggerActivityComponent.builder()
													 .baseComponent(((ClockApp) getActivity().getApplication()).getAppComponent())
													 .activityModule(new ActivityModule(getActivity()))
													 .build()
													 .inject(this);
		// Paired with the unregister in onDestroyView, so every view creation registers once and
		// every view destruction unregisters once.
		bus.register(this);

		View view = inflater.inflate(R.layout.location_selection_fragment, container, false);

		setupRecyclerView(view, locations);

		return view;
	}

	private void setupRecyclerView(View view, final List<Location> locations) {
		RecyclerView recyclerView = view.findViewById(R.id.location_selection_fragment_recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

		LocationsAdpater adpater = new LocationsAdpater(locations);
		recyclerView.setAdapter(adpater);

		// The clicked position indexes the same list handed to the adapter, so position 2 posts an
		// event carrying the third location.
		ItemClickSupport.addTo(recyclerView).setOnItemClickListener((recyclerView1, position, v) ->
				bus.post(new LocationSelectedEvent(locations.get(position))));
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		bus.unregister(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The class name is appended with no separator, so the logged text reads like "onResume"
		// followed directly by the full class name.
		InstabugHelper.INSTANCE.logDebug("onResume" + this.getClass().getName());
	}

	@Override
	public void onPause() {
		super.onPause();
		InstabugHelper.INSTANCE.logDebug("onPause" + this.getClass().getName());
	}
}
