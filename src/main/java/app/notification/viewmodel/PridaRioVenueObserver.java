/*
 * Observer that casts each changed value to Venue and passes it to venueLiveData.j on the held
 * view model.
 */
package app.notification.viewmodel;

import com.weldalor.seven.network.core.models.Venue;

import androidx.lifecycle.Observer;

public final class PridaRioVenueObserver implements Observer {
    public final PridaRioViewModel viewModel;

    public PridaRioVenueObserver(PridaRioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(Object it) {
        PridaRioViewModel viewModel = this.viewModel;
        // A value that is not a Venue throws ClassCastException; null passes the cast.
        Venue venue = (Venue) it;
        viewModel.venueLiveData.j(venue);
    }
}
