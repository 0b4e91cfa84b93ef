package app.di;

import app.di.network.SohoApiService;

public final class SohoApiHolderFactory implements k0.a.a {
    public final k0.a.a<SohoApiService> sohoApiServiceProvider;

    public SohoApiHolderFactory(k0.a.a<SohoApiService> sohoApiServiceProvider) {
        this.sohoApiServiceProvider = sohoApiServiceProvider;
    }

    @Override
    public Object get() {
        // Every call builds a new holder and asks the provider for the service again.
        return new SohoApiHolder(sohoApiServiceProvider.get());
    }
}
