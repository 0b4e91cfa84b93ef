/*
 * Turns each event Result into a Single for the next stage of the stream, with side effects on the
 * presenter. A Value stores the event in presenter.event, which BookingAction and EventTypeAction
 * later read. It may then post a view refresh and a video url update, and it continues with the
 * venue repository's data. An Error is passed on as a new Error with the same State, and anything
 * else becomes Loading. The video lookup calls fetch directly inside apply and uses its Result at
 * once.
 */
package app.eventdetails;

import android.net.Uri;

import app.client.main.base.PresenterUpdate;
import app.extensions.VenueEventExtensionsKt;
import app.event.model.BookingState;
import app.network.error.State;
import app.core.result.Result;
import app.client.main.network.vimeo.VimeoVideoRequest;
import app.vendor.crash.reporting.ErrorReporter;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.DigitalInfo;
import com.weldalor.seven.network.core.models.Event;
import com.weldalor.seven.network.vimeo.model.Files;
import com.weldalor.seven.network.vimeo.model.Progressive;
import com.weldalor.seven.network.vimeo.model.Request;
import com.weldalor.seven.network.vimeo.model.VimeoResponse;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class EventResultMapper implements Function
{
    public final EventDetailsPresenter presenter;

    @Override
    public final Object apply(Object o)
    {
        Result result = (Result) o;
        Single out;

        if (result instanceof Result.Value)
        {
            Event event = (Event) ((Result.Value) result).value;
            // Stored before anything else so that the posted updates and any later view updates
            // read this event.
            presenter.event = event;

            // An UNCONFIRMED booking state triggers a view refresh; BookingAction also shows
            // booking as blocked in this state.
            if (presenter.bookingState() == BookingState.UNCONFIRMED)
            {
                ViewRefreshCallback update = new ViewRefreshCallback(presenter);
                presenter.post(new PresenterUpdate(presenter, update));
            }

            // Look up the video url if the event has digital info
            if (VenueEventExtensionsKt.hasDigitalInfo(event))
            {
                String url = null;
                try
                {
                    DigitalInfo digitalInfo = event.getDigitalInfo();
                    // The last path segment of the embed url is used as the Vimeo video id, and a
                    // null id skips the fetch entirely.
                    String id = Uri.parse(digitalInfo == null ? null : digitalInfo.getEmbedUrl()).getLastPathSegment();

                    if (id != null)
                    {
                        // Only a Value result is used: the url becomes the first progressive
                        // file's url, and a null at any step of the chain leaves it null.
                        Result video = presenter.vimeoDataSource.fetch(new VimeoVideoRequest(id));

                        if (video instanceof Result.Value)
                        {
                            VimeoResponse response = (VimeoResponse) ((Result.Value) video).value;
                            if (response != null)
                            {
                                Request request = response.getRequest();
                                if (request != null)
                                {
                                    Files files = request.getFiles();
                                    if (files != null)
                                    {
                                        List<Progressive> progressive = files.getProgressive();
                                        if (progressive != null)
                                        {
                                            Progressive first = CollectionsKt.firstOrNull(progressive);
                                            if (first != null)
                                            {
                                                url = first.getUrl();
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                catch (Exception e)
                {
                    // Failures are reported instead of thrown, so the event still flows on and the
                    // url update is still posted.
                    ErrorReporter.get().report(e);
                }

                // Posted in every digital-info case, with a null url when none was found.
                VideoUrlAction update = new VideoUrlAction(url);
                presenter.post(new PresenterUpdate(presenter, update));
            }

            // Load the venues
            out = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(presenter.venueRepo.venues()));
        }
        else if (result instanceof Result.Error)
        {
            // Rebuilt as a new Error carrying the same State rather than passing the input object
            // through.
            out = Single.just(new Result.Error((State) ((Result.Error) result).error));
        }
        else
        {
            out = Single.just(new Result.Loading());
        }

        return out;
    }

    public EventResultMapper(EventDetailsPresenter presenter)
    {
        this.presenter = presenter;
    }
}
