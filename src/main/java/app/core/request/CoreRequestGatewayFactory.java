/*
 * A Provider that builds a new CoreRequestGateway on every get call, taking the repository from
 * the injected provider at that moment.
 */
package app.core.request;

import app.di.network.CoreRepository;

public final class CoreRequestGatewayFactory implements javax.inject.Provider {
  public final javax.inject.Provider<CoreRepository> provider;

  public CoreRequestGatewayFactory(javax.inject.Provider<CoreRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new CoreRequestGateway(provider.get());
  }
}
