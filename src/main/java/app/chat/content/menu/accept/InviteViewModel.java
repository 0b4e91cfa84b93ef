package app.chat.content.menu.accept;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;
import app.base2.SingleLiveEvent;
import app.channel.storage.StringSource;

import j.o;

public final class InviteViewModel extends BaseViewModel {
    public final SingleLiveEvent<o> backEvents = new SingleLiveEvent<>();
    public final SingleLiveEvent<o> dismissEvents = new SingleLiveEvent<>();
    public final StringSource usersRepository;

    public InviteViewModel(StringSource dataSource, AnalyticsManager analyticsManager) {
        super(analyticsManager, null, 2);
        this.usersRepository = dataSource;
    }
}
