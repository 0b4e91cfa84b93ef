package app.storage;

import com.weldalor.seven.network.core.models.Venue;

import java.util.List;

/**
 * Keeps the club's venue list between starts (app.storage.cache.VenueCache).
 */
public interface ApiConfig {
    /** The venues last stored, or an empty list when none are. */
    List<Venue> load();

    void store(List<Venue> venues);
}
