package app.base2;

/**
 * Events a view model sends to its screen.
 */
public interface ViewEvents extends ViewModelMarker {
    /**
     * Each value reaches a given observer at most once.
     */
    SingleLiveEvent<String[]> getPermissionRequests();

    SingleLiveEvent<Object> getNavigationEvents();
}
