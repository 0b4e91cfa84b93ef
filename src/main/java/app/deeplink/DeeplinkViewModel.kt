package app.deeplink

import android.content.Intent
import android.net.Uri
import app.base2.SingleLiveEvent
import app.core.request.CoreRequestGateway
import app.core.result.Result
import app.event.model.BookingPhase
import app.event.model.EventStateResolver
import app.network.api.request.GetEvent
import app.ui.util.StringResolver
import com.example.app.feature.navigation.EventAccessState
import com.example.app.feature.navigation.EventsSection
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.Venue
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.InputStream

/**
 * Opens the screen a link names (see [DeepLinks]): an events link is answered on
 * [observeResults] with the VIEW intent of the screen to show (the events list, an event's details
 * or booking status) or an in-app notice; a short link of the club's site is resolved first; the
 * other app links (discover tabs) are kept in [uriHolder] for the screen that reads them.
 */
class DeeplinkViewModel(
    @JvmField val uriHolder: UriHolder,
    @JvmField val resources: StringResolver,
    private val eventStatusHelper: EventStateResolver,
    private val zipRequestsUtil: CoreRequestGateway
) : EventRepository {

    @JvmField val navigationEvents = SingleLiveEvent<Any>()
    private val disposables = CompositeDisposable()

    override fun flush() {
        disposables.clear()
        uriHolder.clear()
    }

    override fun observeResults(): SingleLiveEvent<Any> = navigationEvents

    override fun openUri(uri: Uri) {
        when (uri.scheme) {
            "http", "https" -> disposables.add(
                Completable.create(DeeplinkResolver(this, uri.toString()))
                    .subscribeOn(Schedulers.io())
                    .subscribe()
            )
            DeepLinks.SCHEME -> {
                val segments = uri.pathSegments
                val section = EventsSection.values().firstOrNull { it.key == segments.firstOrNull() }
                val trigger = uri.getQueryParameter("trigger")
                val state = EventAccessState.values().firstOrNull { it.name.equals(trigger, ignoreCase = true) }
                when {
                    section == null -> uriHolder.store(uri, false)
                    section == EventsSection.EVENTS || segments.size < 2 -> showSection(EventsSection.EVENTS)
                    else -> openEvent(segments[1], section, state ?: EventAccessState.NONE)
                }
            }
        }
    }

    override fun openEvent(eventId: String, section: EventsSection, state: EventAccessState) {
        disposables.add(
            zipRequestsUtil.fetch(GetEvent(eventId, true, false))
                .flatMap { result ->
                    if (result is Result.Value<*>) Single.just(result.value as Event)
                    else Single.error(IllegalStateException(result.toString()))
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(EventLoadedHandler(this, section, state), EventLoadErrorHandler(this))
        )
    }

    override fun fetchEvent(eventId: String): Completable =
        zipRequestsUtil.fetch(GetEvent(eventId, true, false)).flatMapCompletable { result ->
            if (result is Result.Value<*>) Completable.complete()
            else Completable.error(IllegalStateException(result.toString()))
        }

    /** The link a short link's page holds (the first web address in it), under the app's scheme. */
    fun getDeepLink(stream: InputStream): Uri = DeeplinkRepositoryImpl().parseDeeplink(stream)

    /** An event open for booking that the member cannot simply book shows its booking status. */
    fun getBookingPhase(event: Event, venue: Venue?): BookingPhase =
        eventStatusHelper.getStatus(event, venue) ?: BookingPhase.FULLY_BOOKED

    fun showSection(section: EventsSection) {
        navigationEvents.j(Intent(Intent.ACTION_VIEW, DeepLinks.buildUri(section, null, section.name, null)))
    }

    fun showEvent(event: Event) {
        navigationEvents.j(
            Intent(Intent.ACTION_VIEW, DeepLinks.buildUri(EventsSection.EVENT_DETAIL, event.id, "EventDetails", null))
                .putExtra("image_url", event.images?.large)
        )
    }
}
