package app.base2;

/**
 * A screen that also exposes the events its view model sends.
 */
public interface ViewModelHost extends ViewContext {
    ViewEvents getViewModel();

    /** Shows the view model's error events: connection errors and error codes. */
    default void bindViewModel() {
        getViewModel().getNavigationEvents().observe(getLifecycleOwner(), new ConnectionErrorObserver(this));
        getViewModel().getPermissionRequests().observe(getLifecycleOwner(), new PermissionObserver(this));
    }
}
