/*
 * Implements ProfileViewerViewModel.ProfileViewModel by combining the caller's profile and message
 * with values obtained from the providers in ViewerDependencies; the static create wraps one such
 * factory in d and returns it as a Provider.
 */
package app.profile.view;

import app.profile.item.ProfileItem;

import g0.c.d;

public final class ViewerViewModelFactoryFactory implements ProfileViewerViewModel.ProfileViewModel {

    public final ViewerDependencies providers;

    public ViewerViewModelFactoryFactory(ViewerDependencies providers) {
        this.providers = providers;
    }

    public static javax.inject.Provider<ProfileViewerViewModel.ProfileViewModel> create(ViewerDependencies providers) {
        ViewerViewModelFactoryFactory factory = new ViewerViewModelFactoryFactory(providers);
        return new d<>(factory);
    }

    @Override
    public ProfileViewerViewModel createViewModel(ProfileItem profile, String message) {
        ViewerDependencies viewerDependencies = providers;
        // profile and message lead the argument list, followed by the eight provider values in
        // ViewerDependencies field order; message may be null when ViewerSavedStateFactory finds
        // no "MESSAGE" argument.
        return new ProfileViewerViewModel(
                profile,
                message,
                viewerDependencies.service.get(),
                viewerDependencies.repository.get(),
                viewerDependencies.apiClient.get(),
                viewerDependencies.preferences.get(),
                viewerDependencies.tracker.get(),
                viewerDependencies.formatter.get(),
                viewerDependencies.store.get(),
                viewerDependencies.dispatcher.get()
        );
    }
}
