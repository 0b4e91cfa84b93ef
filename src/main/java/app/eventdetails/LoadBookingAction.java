/*
 * Zero-argument action that confirms the presenter's booking. It sends a PatchBookingState2
 * request with state "CONFIRMED" for the current event and booking, runs it on the IO scheduler
 * and delivers the result on the Android main thread to BookingConfirmConsumer. Errors are
 * reported to Crashlytics through ErrorLogConsumer.
 */
package app.eventdetails;

import app.network.api.request.PatchBookingState2;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LoadBookingAction extends Lambda implements Function0 {
    public final EventDetailsPresenter viewModel;

    @Override
    public Object invoke() {
        EventDetailsPresenter currentViewModel = this.viewModel;
        String bookingId;
        // A missing booking id is sent as an empty string rather than null, so the request is
        // still built and sent.
        if (currentViewModel.bookingId == null) {
            bookingId = "";
        } else {
            bookingId = currentViewModel.bookingId;
        }

        String eventId = currentViewModel.getEventId();
        // The presenter's loading and error transformers are composed after observeOn, so they
        // receive results on the main thread.
        currentViewModel.bookingRepository.apiClient.fetch(new PatchBookingState2("CONFIRMED", eventId, bookingId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).compose(OnboardingHousePreferencesViewController.DefaultImpls.loadingTransformer(currentViewModel)).compose(OnboardingHousePreferencesViewController.DefaultImpls.errorTransformer(currentViewModel)).subscribe(new BookingConfirmConsumer(currentViewModel), ErrorLogConsumer.INSTANCE);
        return Unit.INSTANCE;
    }

    public LoadBookingAction(EventDetailsPresenter viewModel) {
        super(0);
        this.viewModel = viewModel;
    }
}
