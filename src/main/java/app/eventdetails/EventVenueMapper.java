/*
 * RxJava mapping step for event details that takes a Result of the venue list and returns a Single
 * of the next Result. On a value it finds the event's venue, stores it on the presenter and
 * continues with the details load. Errors pass through as error results and loading becomes an
 * empty result.
 */
package app.eventdetails;

import app.core.result.Result;
import app.network.error.State;
import app.preferences.housepreferences.ReadOnlyVenueList;
import app.ui.util2.UiHelpers;

import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Venue;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

public final class EventVenueMapper implements Function {
    public final EventDetailsPresenter viewModel;

    public EventVenueMapper(EventDetailsPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object o) {
        Single just;
        String id;
        EventDetailsPresenter viewModel = this.viewModel;
        Result either = (Result) o;
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(either, "either");
        if (either instanceof Result.Value) {
            ReadOnlyVenueList readOnlyVenueList = (ReadOnlyVenueList) ((Result.Value) either).value;
            Event event = viewModel.event;
            // The presenter's event must be set before this mapper runs, or this throws Kotlin's
            // uninitialized property exception.
            if (event == null) {
                Intrinsics.throwUninitializedPropertyAccessException("event");
                throw null;
            }
            HasOne<Venue> venue2 = event.getVenue();
            // An event with no venue link, or a link without an identifier, gives a null id for
            // the lookup.
            if (venue2 == null) {
                id = null;
            } else {
                ResourceIdentifier resourceIdentifier = venue2.get();
                id = resourceIdentifier == null ? null : resourceIdentifier.getId();
            }
            Venue findById = readOnlyVenueList.findById(id);
            if (findById != null) {
                // The found venue is saved on the presenter before the details load is requested.
                viewModel.venue = findById;
            } else {
                // no matching venue: the error Single is returned and details are not loaded
                return Single.just(new Result.Error<>(State.GenericError.INSTANCE, false, false, null, 14));
            }
            // Details load once the venue was found.
            just = viewModel.eventDetailsLoader.load();
        } else if (either instanceof Result.Error) {
            // The error state is wrapped again as a Single holding an error result.
            just = UiHelpers.justSingle((State) ((Result.Error) either).error, false, false, null, 14);
            Intrinsics.checkNotNullExpressionValue(just, "just(Either.Error(it))");
        } else if (either instanceof Result.Loading) {
            // Loading maps to an empty result rather than an error.
            just = UiHelpers.justEmpty(false, false, 3, "just(Either.Empty())");
        } else {
            // Result has no other case here, so any other subclass throws.
            throw new NoWhenBranchMatchedException();
        }
        return just;
    }
}
