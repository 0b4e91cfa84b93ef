package app.extensions;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

// Passes one value to the wrapped observer, then unregisters itself from the live data.
public final class OneShotObserver implements Observer {
    public final Observer wrapped;
    public final LiveData liveData;

    public OneShotObserver(Observer observer, LiveData liveData) {
        this.wrapped = observer;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(Object t) {
        // If the wrapped observer throws, the call after it never runs.
        this.wrapped.onChanged(t);
        this.liveData.removeObserver(this);
    }
}
