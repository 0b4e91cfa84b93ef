/*
 * Minimal ViewModelContract: owns the events SingleLiveEvent that EventConsumer posts errors into;
 * onCleared does nothing.
 */
package app.base2;

public final class ViewModelImpl implements ViewModelContract {
    public final SingleLiveEvent<Object> events = new SingleLiveEvent<>();

    @Override
    public void onCleared() {
    }

    @Override
    public SingleLiveEvent<Object> getEvents() {
        return this.events;
    }
}
