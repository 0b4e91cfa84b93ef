package app.base2;

/**
 * Exposes a shared event stream plus a clear hook for its owner.
 */
public interface ViewModelContract extends ViewModelMarker {
    SingleLiveEvent<Object> getEvents();

    void onCleared();

    /** Drops the events not delivered yet; nothing by default. */
    default void clearEvents() {
    }

    /** Loads again after the error state's reload; nothing by default. */
    default void reloadDataAfterError() {
    }
}
