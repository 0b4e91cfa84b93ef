/*
 * Implements PronounsViewModel.Factory by building a PronounsViewModel from a pronoun list plus an
 * AnalyticsManager taken from the holder's provider. create wraps one such factory in a Dagger
 * InstanceFactory so it can be injected as a Provider.
 */
package app.profile.edit.pronouns;

import androidx.annotation.NonNull;
import dagger.internal.InstanceFactory;
import java.util.List;
import javax.inject.Provider;

public final class PronounsPresenterFactory implements PronounsViewModel.Factory {
    public final RepositoryProviderHolder holder;

    public PronounsPresenterFactory(RepositoryProviderHolder holder) {
        this.holder = holder;
    }

    @NonNull
    @Override
    public PronounsViewModel createPresenter(List<String> pronouns) {
        // The provider is queried on each call, so each view model gets whatever instance the
        // provider returns at that time.
        return new PronounsViewModel(
                pronouns,
                this.holder.repositoryProvider.get()
        );
    }

    public static Provider<PronounsViewModel.Factory> create(RepositoryProviderHolder holder) {
        // InstanceFactory returns this same factory instance on every get.
        return InstanceFactory.create(
                new PronounsPresenterFactory(holder)
        );
    }
}
