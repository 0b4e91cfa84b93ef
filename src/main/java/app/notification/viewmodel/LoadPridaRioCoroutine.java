/*
 * Coroutine body that loads the PridaRio board in two phases without suspending: first it fetches
 * bookings and turns up to seven of them into an upcoming-bookings item, then it loads venue,
 * venue list and account and builds board items for boardItems.j. Each phase branches on Result as
 * Value, Error or Loading and writes into fields of the held PridaRioViewModel or through j calls
 * on its live data. The second phase runs whatever the first phase's outcome.
 */
package app.notification.viewmodel;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Booking;
import com.weldalor.seven.network.core.models.EventBooking;
import com.weldalor.seven.network.core.models.RoomBooking;
import com.weldalor.seven.network.core.models.TableReservation;
import com.weldalor.seven.network.core.models.Venue;

import app.account.di.AccountInteractor;
import app.booking.list.BookingRepository;
import app.booking.list.ChatRepository;
import app.core.result.Result;
import app.network.error.State;
import app.notification.menu.model.UpcomingBookingsContainerItem;
import app.preferences.housepreferences.ReadOnlyVenueList;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.weldalor.seven.home.pridario.viewmodels.PridaRioViewModel$load$1", f = "PridaRioViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadPridaRioCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Every result is written into this view model; the coroutine keeps no state of its own.
    public final PridaRioViewModel viewModel;

    public LoadPridaRioCoroutine(PridaRioViewModel viewModel, Continuation<? super LoadPridaRioCoroutine> cont) {
        super(2, (Continuation) cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // Builds a new instance per launch so each run gets its own continuation.
        return (Continuation<Unit>) (Continuation) new LoadPridaRioCoroutine(viewModel, (Continuation) completion);
    }

    @Override
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> completion) {
        // Runs the whole body at once on a new instance; with no suspension point it returns Unit
        // only after both phases finish.
        return new LoadPridaRioCoroutine(viewModel, (Continuation) completion).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);

        PridaRioViewModel viewModel2 = viewModel;
        Result bookingsResult = ChatRepository.fetchChat$default(viewModel2.chatRepository, 0, 0, 3);
        if (bookingsResult instanceof Result.Value) {
            // The value is cast to a Pair of the bookings list and a ReadOnlyVenueList; any other
            // shape throws ClassCastException.
            Pair pair = (Pair) ((Result.Value) bookingsResult).value;
            // When venueLiveData.d() is null the fetched bookings are dropped and upcomingBookings
            // keeps its previous value.
            if (((Venue) viewModel2.venueLiveData.d()) != null) {
                List<Booking> bookings = (List<Booking>) pair.getFirst();
                ReadOnlyVenueList venues = (ReadOnlyVenueList) pair.getSecond();
                // At most seven bookings are shown; hasMore tells whether some were left out
                boolean hasMore = bookings.size() > 7;
                // For example, ten bookings give seven here and hasMore true; exactly seven give
                // seven and false.
                List<Booking> recentBookings = CollectionsKt.take(bookings, 7);
                UpcomingBookingsContainerItem upcomingBookings = null;
                // With no bookings, null is written to upcomingBookings below, clearing any
                // earlier item.
                if (!recentBookings.isEmpty()) {
                    BookingRepository bookingMapper = viewModel2.bookingMapper;
                    ArrayList items = new ArrayList();
                    Iterator<Booking> it = recentBookings.iterator();
                    while (it.hasNext()) {
                        Booking booking = it.next();
                        // Booking kinds other than these three add no item but still take one of
                        // the seven slots, so the item list can hold fewer than seven while
                        // hasMore is false.
                        if (booking instanceof EventBooking) {
                            // Only event bookings get the true flag; table reservations are mapped
                            // without the venue list.
                            items.add(bookingMapper.mapEventBooking((EventBooking) booking, venues, true));
                        } else if (booking instanceof RoomBooking) {
                            items.add(bookingMapper.mapRoomBooking((RoomBooking) booking, venues));
                        } else if (booking instanceof TableReservation) {
                            items.add(bookingMapper.mapTableReservation((TableReservation) booking));
                        }
                    }
                    upcomingBookings = new UpcomingBookingsContainerItem(items, hasMore);
                }
                viewModel2.upcomingBookings = upcomingBookings;
            }
        } else if (bookingsResult instanceof Result.Error) {
            // An Error goes to handleError and leaves upcomingBookings unchanged; Loading changes
            // nothing.
            viewModel2.handleError((State) ((Result.Error) bookingsResult).error);
        } else if (!(bookingsResult instanceof Result.Loading)) {
            // Any other Result subtype throws.
            throw new NoWhenBranchMatchedException();
        }
        PridaRioViewModel viewModel3 = viewModel;
        Venue venue = (Venue) viewModel3.venueProvider.getVenueLiveData().d();
        // The venue from venueProvider is wrapped as a Value so it can sit with the other two
        // results in one Triple.
        Result valueResult = new Result.Value(venue, false, false, 6);
        Result preferencesResult = OnboardingHousePreferencesViewController.DefaultImpls.toResult(viewModel3.housePreferencesRepository.getSelection());
        Result accountResult = AccountInteractor.getAccount$default(viewModel3.accountInteractor, false, false, 3);
        Result loadResult = OnboardingHousePreferencesViewController.DefaultImpls.toResult(new Triple(valueResult, preferencesResult, accountResult));
        // The combined result passes through venueStateHandler, and only its output decides the
        // branch below.
        Result mappedResult = viewModel3.venueStateHandler.handle(loadResult);
        if (mappedResult instanceof Result.Value) {
            // The Triple order is venue, venue list, account, matching the order built above.
            Triple triple = (Triple) ((Result.Value) mappedResult).value;
            Venue loadedVenue = (Venue) triple.getFirst();
            ReadOnlyVenueList loadedVenues = (ReadOnlyVenueList) triple.getSecond();
            Account loadedAccount = (Account) triple.getThird();
            // Venue list and account are stored even when the venue is null.
            viewModel3.venues = loadedVenues;
            viewModel3.account = loadedAccount;
            // venueLiveData.j and boardItems.j are called only with a non-null venue; the first
            // phase has already written upcomingBookings by then.
            if (loadedVenue != null) {
                viewModel3.venueLiveData.j(loadedVenue);
                // Bookings and preferences are read through getBookings().d() and
                // preferencesLiveData.d(), not from this load's results.
                viewModel3.boardItems.j(viewModel3.buildItems(loadedVenue, loadedAccount, loadedVenues, (List) viewModel3.getBookings().d(), viewModel3.preferencesLiveData.d()));
            }
        } else if (mappedResult instanceof Result.Error) {
            // An Error here goes to handleError too, so one run can report two errors.
            viewModel3.handleError((State) ((Result.Error) mappedResult).error);
        } else if (!(mappedResult instanceof Result.Loading)) {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
