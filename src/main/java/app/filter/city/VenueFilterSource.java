/*
 * Supplies city filter items from a flow built once in the constructor. The flow collects a
 * CityFilterVenuesFlow created over this source and is passed to p.a, and the LiveData returned is
 * kept. items() hands back that same LiveData on every call.
 */
package app.filter.city;

import androidx.lifecycle.LiveData;

import app.filter.model.FilterItem2;
import app.preferences.housepreferences.HousePreferencesRepository;

import d0.p.p;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

public final class VenueFilterSource extends DefaultFilterSource {

    public final HousePreferencesRepository venueRepo;
    public final LiveData<List<FilterItem2>> liveItems;

    @Override
    public LiveData<List<FilterItem2>> items() {
        return this.liveItems;
    }

    public VenueFilterSource(@NotNull HousePreferencesRepository venueRepo) {
        super();
        this.venueRepo = venueRepo;
        this.liveItems = p.a(FlowKt.flow(
                (collector, continuation) -> new CityFilterVenuesFlow(this).collect((FlowCollector) collector, continuation)), null, 0L, 3);
    }
}
