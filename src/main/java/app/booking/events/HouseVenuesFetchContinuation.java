/*
 * Runs the venue fetch as a coroutine body: invokeSuspend makes one GetVenues request through the
 * repository's zipRequestsUtil and branches on the Result subtype. On a value it builds two views
 * of the same list. One is a map from venue id to venue covering every venue, and the other is a
 * list holding only top-level venues of type "CWH", "HOUSE" or "STUDIO". Both go to the
 * repository's venues and venuesByName holders. On Loading both holders get empty values. create
 * and invoke give each run its own instance bound to the same repository.
 */
package app.booking.events;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Venue;

import app.core.result.Result;
import app.network.api.request.GetVenues;
import app.network.error.State;

import d0.p.h0_2;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.weldalor.seven.book.events.HouseRepositoryImpl$fetchVenues$1", f = "HouseRepository.kt", l = {}, m = "invokeSuspend")
public final class HouseVenuesFetchContinuation extends j.t.j.a.i implements Function2<Object, Object, Object> {
    public final VenuesRepository repository;

    public HouseVenuesFetchContinuation(VenuesRepository venuesRepositoryImpl, kotlin.coroutines.Continuation<? super HouseVenuesFetchContinuation> completion) {
        super(2, (kotlin.coroutines.Continuation) completion);
        this.repository = venuesRepositoryImpl;
    }

    /** The fetch run by the repository's own scope (continueWith). */
    public HouseVenuesFetchContinuation(VenuesRepository repository) {
        this(repository, null);
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation<?> completion) {
        HouseVenuesFetchContinuation houseVenuesFetchContinuation = new HouseVenuesFetchContinuation(this.repository, (kotlin.coroutines.Continuation) completion);
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) houseVenuesFetchContinuation;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        return ((HouseVenuesFetchContinuation) create(obj, (kotlin.coroutines.Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through throwOnFailure first, so the request runs only if that
        // call returns normally.
        OnboardingHousePreferencesViewController.DefaultImpls.throwOnFailure(obj);
        Result execute = this.repository.zipRequestsUtil.execute(new GetVenues());
        VenuesRepository houseRepositoryImpl = this.repository;
        if (execute instanceof Result.Value) {
            Iterable<Venue> iterable = (List) ((Result.Value) execute).value;
            // Sizes the map from the list using the DefaultImpls helpers, then raises any result
            // below 16 to 16; for example a helper result of 4 becomes 16, while 40 stays 40.
            int capacity = OnboardingHousePreferencesViewController.DefaultImpls.mapCapacity(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(iterable, 10));
            if (capacity < 16) {
                capacity = 16;
            }

            // LinkedHashMap keeps the venues in list order; a repeated id keeps its first position
            // but ends up mapped to the last venue with that id.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
            for (Venue next : iterable) {
                String id = next.getId();
                // A null id makes checkNotNullExpressionValue throw, ending the run before either
                // holder receives anything.
                Intrinsics.checkNotNullExpressionValue(id, "it.id");
                linkedHashMap.put(id, next);
            }
            ArrayList arrayList = new ArrayList();
            for (Venue venue : iterable) {
                Venue venue2 = venue;
                // A venue is kept only if isTopLevel is true and its type equals one of the three
                // strings exactly. A top-level venue of any other type, or a "HOUSE" that is not
                // top-level, is left out of this list but still appears in the map.
                Boolean valueOf = Boolean.valueOf(venue2.isTopLevel() && (Intrinsics.areEqual((Object) venue2.getVenueType(), (Object) "CWH") || Intrinsics.areEqual((Object) venue2.getVenueType(), (Object) "HOUSE") || Intrinsics.areEqual((Object) venue2.getVenueType(), (Object) "STUDIO")));
                if (valueOf.booleanValue()) {
                    arrayList.add(venue);
                }
            }
            List list = arrayList;
            ((h0_2) houseRepositoryImpl.venues).j(list);
            houseRepositoryImpl.venuesByName.j(linkedHashMap);
        } else if (execute instanceof Result.Error) {
            // The error is not published; only the default arguments of its details are evaluated
            State error = (State) ((Result.Error) execute).error;
            int maskBit2 = 0xe & 2;
            int maskBit4 = 0xe & 4;
            Intrinsics.checkNotNullParameter((0xe & 8) != 0 ? "" : null, "detail");
        } else if (execute instanceof Result.Loading) {
            // Loading gives both holders empty values, matching the list-and-map pair the value
            // branch sends.
            java.util.Map emptyMap = MapsKt.emptyMap();
            List emptyList = EmptyList.INSTANCE;
            houseRepositoryImpl.venues.j(emptyList);
            houseRepositoryImpl.venuesByName.j(emptyMap);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return Unit.INSTANCE;
    }
}
