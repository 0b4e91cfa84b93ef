/*
 * Exposes one LiveData holding the venue treated as current, kept in step by a VenueSyncObserver
 * that listens to the house-preferences selection. The observer is registered with observeForever
 * and never removed here, so it stays subscribed for as long as the repository's LiveData lives.
 */
package app.storage;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;

import com.weldalor.seven.network.core.models.Venue;

import app.membership.AccountPreferences;
import app.preferences.housepreferences.HousePreferencesRepository;
import d0.p.h0_2;

public interface VenueProvider {
    LiveData<Venue> getVenueLiveData();

    public static final class VenueProviderImpl implements VenueProvider {
        public final h0_2<Venue> venueLiveData;
        public final VenueAttendance attendance;
        public final AccountPreferences userManager;

        public VenueProviderImpl(HousePreferencesRepository venueRepo, VenueAttendance venueAttendanceProvider, AccountPreferences userManager) {
            Intrinsics.checkNotNullParameter(venueRepo, "venueRepo");
            Intrinsics.checkNotNullParameter(venueAttendanceProvider, "venueAttendanceProvider");
            Intrinsics.checkNotNullParameter(userManager, "userManager");
            this.attendance = venueAttendanceProvider;
            this.userManager = userManager;
            // This is created before the observer is registered because observeForever delivers
            // any existing selection at once, and the observer writes into this field.
            this.venueLiveData = new h0_2<>();
            venueRepo.observeSelection().observeForever(new VenueSyncObserver(this));
        }

        @Override
        public h0_2<Venue> getVenueLiveData() {
            return this.venueLiveData;
        }
    }
}
