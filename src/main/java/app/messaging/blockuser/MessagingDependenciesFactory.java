/*
 * Factory for the block-user view model. Callers supply the id and flag when they create a view
 * model, while the repository and the analytics manager come from the shared dependencies holder.
 */
package app.messaging.blockuser;

import app.analytics.AnalyticsManager;
import app.connect.mynetwork.MutualConnectionsRepository;

public final class MessagingDependenciesFactory implements BlockUserBottomSheetViewModel.ViewModelFactory {
    public final MessagingDependencies dependencies;

    public MessagingDependenciesFactory(MessagingDependencies messagingDependencies) {
        this.dependencies = messagingDependencies;
    }

    public static javax.inject.Provider<BlockUserBottomSheetViewModel.ViewModelFactory> provide(MessagingDependencies messagingDependencies) {
        // A single factory instance is wrapped in g0.c.d and returned typed as a
        // javax.inject.Provider of ViewModelFactory.
        return new g0.c.d<>(new MessagingDependenciesFactory(messagingDependencies));
    }

    @Override // app.messaging.blockuser.BlockUserBottomSheetViewModel.ViewModelFactory
    public BlockUserBottomSheetViewModel create(String id, boolean flag) {
        MessagingDependencies messagingDependencies = this.dependencies;
        // Both providers are queried on every create call, not once when the factory is
        // constructed.
        MutualConnectionsRepository repository = messagingDependencies.managerProvider.get();
        AnalyticsManager analyticsManager = messagingDependencies.analyticsManagerProvider.get();
        return new BlockUserBottomSheetViewModel(id, flag, repository, analyticsManager);
    }
}
