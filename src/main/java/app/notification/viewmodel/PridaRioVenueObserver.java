package app.notification.viewmodel;

import com.weldalor.seven.network.core.models.Venue;

import d0.p.i0_2;

public final class PridaRioVenueObserver implements i0_2 {
    public final PridaRioViewModel viewModel;

    public PridaRioVenueObserver(PridaRioViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void a(Object it) {
        PridaRioViewModel viewModel = this.viewModel;
        // Any non-Venue value throws ClassCastException here; null passes through to
        // venueLiveData.
        Venue venue = (Venue) it;
        viewModel.venueLiveData.j(venue);
    }
}
