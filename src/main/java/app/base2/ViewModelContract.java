package app.base2;

/**
 * Exposes a shared event stream plus a clear hook for its owner.
 */
public interface ViewModelContract extends ViewModelMarker {
    SingleLiveEvent<Object> getEvents();

    void onCleared();
}
