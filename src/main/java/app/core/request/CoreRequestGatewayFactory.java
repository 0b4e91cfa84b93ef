package app.core.request;

import app.di.network.CoreRepository;

public final class CoreRequestGatewayFactory implements k0.a.a {
  public final k0.a.a<CoreRepository> provider;

  public CoreRequestGatewayFactory(k0.a.a<CoreRepository> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return new CoreRequestGateway(provider.get());
  }
}
