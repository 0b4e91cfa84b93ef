/*
 * View model for the accept-request sheet. It exposes two one-shot events, one asking for a back
 * press and one asking for a dismissal, and keeps the string source it was built with.
 */
package app.chat.content.menu.accept;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.SingleLiveEvent;
import app.channel.storage.StringSource;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class InviteViewModel extends BaseViewModel {
    /**
     * Unit carries no payload; an emission only signals that the event happened.
     */
    public final SingleLiveEvent<Unit> backEvents = new SingleLiveEvent<>();
    public final SingleLiveEvent<Unit> dismissEvents = new SingleLiveEvent<>();
    public final StringSource usersRepository;

    public InviteViewModel(StringSource dataSource, AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        this.usersRepository = dataSource;
    }

    /** The dispatcher the sheet launches this view model's work on: the main thread, where LiveData is set. */
    public final CoroutineDispatcher getDispatcher() {
        return Dispatchers.getMain();
    }
}
