/*
 * Provider that builds a new ListViewModel on each get call, taking a CoreRequestGateway and a
 * RequestBuilder from the two injected providers at that moment.
 */
package app.viewmodel;

import app.core.request.CoreRequestGateway;
import app.ui.util.RequestBuilder;

import javax.inject.Provider;

public final class ViewModelFactory implements Provider {
    public final Provider<CoreRequestGateway> repositoryProvider;
    public final Provider<RequestBuilder> settingsProvider;

    public ViewModelFactory(Provider<CoreRequestGateway> provider, Provider<RequestBuilder> provider2) {
        this.repositoryProvider = provider;
        this.settingsProvider = provider2;
    }

    @Override
    public Object get() {
        return new ListViewModel((CoreRequestGateway) this.repositoryProvider.get(), (RequestBuilder) this.settingsProvider.get());
    }
}
