package app.chat.content.menu.accept;

import app.analytics.AnalyticsManager;
import app.channel.storage.StringSource;

public final class InviteViewModelFactory implements k0.a.a {
    public final k0.a.a<AnalyticsManager> analyticsManagerProvider;
    public final k0.a.a<StringSource> usersRepositoryProvider;

    public InviteViewModelFactory(k0.a.a<StringSource> usersRepositoryProvider, k0.a.a<AnalyticsManager> analyticsManagerProvider) {
        this.usersRepositoryProvider = usersRepositoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public Object get() {
        StringSource dataSource = this.usersRepositoryProvider.get();
        AnalyticsManager analyticsManager = this.analyticsManagerProvider.get();
        return new InviteViewModel(dataSource, analyticsManager);
    }
}
