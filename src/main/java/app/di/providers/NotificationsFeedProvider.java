/*
 * Builds a NotificationViewModel2 around the NotificationRepository from the injected provider,
 * creating a new view model on every get() call; the repository is fetched before the AppModule
 * null check, and the result is returned as an untyped Object.
 */
package app.di.providers;

import java.util.Objects;

import javax.inject.Provider;

import app.notification.repository.NotificationRepository;
import app.notification.viewmodel.NotificationViewModel2;

public final class NotificationsFeedProvider implements Provider {
  public final AppModule module;

  public final Provider<NotificationRepository> notificationsRepoProvider;

  public NotificationsFeedProvider(AppModule module,
      Provider<NotificationRepository> notificationsRepoProvider) {
    this.module = module;
    this.notificationsRepoProvider = notificationsRepoProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    NotificationRepository notificationsRepo = notificationsRepoProvider.get();
    Objects.requireNonNull(module);
    return new NotificationViewModel2(notificationsRepo);
  }
}
