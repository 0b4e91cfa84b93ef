/*
 * Pages the on-demand events for a paged list: loadInitial asks load for page 1 and loadAfter for
 * the page key it is handed, and both pass the page's tiles to the callback. load builds an
 * EventsQuery, runs it synchronously through the RequestBuilder and turns each Event into a
 * TaggedItem. The event's venue is looked up in the HousePreferencesRepository so that its date is
 * formatted in that venue's time zone. Only the first page moves the StateViewModel; failures of
 * any page go to the ErrorViewModel.
 */
package app.book.digital;

import androidx.annotation.NonNull;
import androidx.paging.PageKeyedDataSource;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.core.models.Venue;

import java.util.ArrayList;
import java.util.List;

import app.base2.ErrorViewModel;
import app.base2.StateViewModel;
import app.base2.UiState;
import app.core.result.Result;
import app.events.items.TaggedItem;
import app.network.api.request.EventsQuery;
import app.preferences.housepreferences.HousePreferencesRepository;
import app.ui.util.RequestBuilder;
import app.ui.util.StringResolver;

/**
 * The on-demand (digital) events, newest first, a page of the requested size at a time, as image
 * tiles: name, start date in the venue's time zone, the "digital event" tag and the image. The
 * first load shows the loading state; a failed load posts the error.
 */
public final class DigitalEventsDataSource extends PageKeyedDataSource<Integer, TaggedItem> {
    public final RequestBuilder zipRequestsUtil;
    public final HousePreferencesRepository venueRepo;
    public final StringResolver stringProvider;
    public final StateViewModel loadable;
    public final ErrorViewModel errorable;

    public DigitalEventsDataSource(RequestBuilder zipRequestsUtil, HousePreferencesRepository venueRepo, StringResolver stringProvider,
                                   StateViewModel loadable, ErrorViewModel errorable) {
        this.zipRequestsUtil = zipRequestsUtil;
        this.venueRepo = venueRepo;
        this.stringProvider = stringProvider;
        this.loadable = loadable;
        this.errorable = errorable;
    }

    @Override
    public void loadInitial(@NonNull LoadInitialParams<Integer> params, @NonNull LoadInitialCallback<Integer, TaggedItem> callback) {
        // Loading is set before the request and Idle after it even when the load failed, because
        // load returns only once the request is done.
        loadable.setState(UiState.Loading.INSTANCE);
        List<TaggedItem> items = load(1, params.requestedLoadSize);
        loadable.setState(UiState.Idle.INSTANCE);
        // A null page means the error was already posted; onResult is then not called, so this
        // load adds no rows.
        if (items != null) {
            // There is no previous key because pages are only appended. With requestedLoadSize 20,
            // a full page of 20 gives next key 2, while 15 items give null and end the list.
            callback.onResult(items, null, items.size() < params.requestedLoadSize ? null : 2);
        }
    }

    @Override
    public void loadAfter(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TaggedItem> callback) {
        List<TaggedItem> items = load(params.key, params.requestedLoadSize);
        if (items != null) {
            // The next key is the current key plus one after a full page: key 3 with a full page
            // gives 4, and a short page gives null and stops paging.
            callback.onResult(items, items.size() < params.requestedLoadSize ? null : params.key + 1);
        }
    }

    @Override
    public void loadBefore(@NonNull LoadParams<Integer> params, @NonNull LoadCallback<Integer, TaggedItem> callback) {
        // Pages are only appended.
    }

    /** One page of tiles, or null (with the error posted) when it could not be loaded. */
    @SuppressWarnings("unchecked")
    private List<TaggedItem> load(int page, int pageSize) {
        // Only the page, the page size, the included venue and the sort are set; the other filter
        // fields stay null.
        EventsQuery query = new EventsQuery(null, null, null, null, null, null, null, null, null, null, null, null,
                page, pageSize, new String[]{"venue"}, "-starts_at", true);
        Result<?, ?> result = zipRequestsUtil.create(query);
        if (result instanceof Result.Error) {
            // The error is posted as its string form.
            errorable.postError(String.valueOf(((Result.Error<?>) result).error));
            return null;
        }
        // Any result that is neither Error nor Value gives an empty page. When the requested size
        // is above zero, the callers treat that page as short and end the list.
        if (!(result instanceof Result.Value)) {
            return new ArrayList<>();
        }
        List<TaggedItem> items = new ArrayList<>();
        // The value is cast to a list of Event without a check, so elements of another type would
        // fail here inside the loop.
        for (Event event : (List<Event>) ((Result.Value<?>) result).value) {
            // A missing venue reference and an unresolved one both give a null id. A venue that is
            // not found passes no time zone to formatDate.
            String id = event.getVenue() == null || event.getVenue().get() == null ? null : event.getVenue().get().getId();
            Venue venue = venueRepo.getVenues().findById(id);
            // An event with no start time still gets a tile, with an empty date.
            String date = event.getStartsAt() == null ? "" : OnboardingHousePreferencesViewController.DefaultImpls.formatDate(
                    event.getStartsAt(), venue == null ? null : venue.getTimeZone());
            // Every tile carries the same tag text. The image is the large one, or null when the
            // event has no images.
            items.add(new TaggedItem(event.getId(), event.getName(), date, stringProvider.getString(R.string.event_digital_event),
                    event.getImages() == null ? null : event.getImages().getLarge()));
        }
        return items;
    }
}
