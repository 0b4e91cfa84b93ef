/*
 * Factory for report presenters. It combines the id and flag supplied by the caller with a
 * repository and an analytics manager taken from the dependencies holder on each create call.
 */
package app.messaging.report;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

public final class ReportUserDependenciesFactory implements ReportPresenter.PresenterFactory {
    public final ReportUserDependencies dependencies;

    public ReportUserDependenciesFactory(ReportUserDependencies reportUserDependencies) {
        this.dependencies = reportUserDependencies;
    }

    public static javax.inject.Provider<ReportPresenter.PresenterFactory> provide(ReportUserDependencies reportUserDependencies) {
        // A single factory instance is wrapped in g0.c.d and returned typed as a Provider of
        // PresenterFactory.
        return new g0.c.d<>(new ReportUserDependenciesFactory(reportUserDependencies));
    }

    @Override // app.messaging.report.ReportPresenter.PresenterFactory
    public ReportPresenter create(String id, boolean flag) {
        ReportUserDependencies reportUserDependencies = this.dependencies;
        MutualConnectionsRepository repository = reportUserDependencies.managerProvider.get();
        AnalyticsManager analyticsManager = reportUserDependencies.analyticsManagerProvider.get();
        return new ReportPresenter(id, flag, repository, analyticsManager);
    }
}
