/*
 * Provider that builds a new SohoApiHolder on every get() call, taking the service from the
 * wrapped provider at that moment and caching nothing.
 */
package app.di;

import app.di.network.SohoApiService;

public final class SohoApiHolderFactory implements javax.inject.Provider {
    public final javax.inject.Provider<SohoApiService> sohoApiServiceProvider;

    public SohoApiHolderFactory(javax.inject.Provider<SohoApiService> sohoApiServiceProvider) {
        this.sohoApiServiceProvider = sohoApiServiceProvider;
    }

    @Override
    public Object get() {
        return new SohoApiHolder(sohoApiServiceProvider.get());
    }
}
