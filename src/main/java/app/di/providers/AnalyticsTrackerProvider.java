/*
 * Creates a FirebaseAnalyticsTracker from the injected FirebaseAnalytics and AccountPreferences,
 * then turns analytics on or off from the stored consent, doing both steps under a lock on the
 * AppModule.
 */
package app.di.providers;

import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import app.analytics.FirebaseAnalyticsTracker;
import app.membership.AccountPreferences;
import app.membership.AnalyticsConsent;

public final class AnalyticsTrackerProvider implements Provider {
  public final AppModule module;

  public final Provider<FirebaseAnalytics> analyticsProvider;

  public final Provider<AccountPreferences> userManagerProvider;

  public AnalyticsTrackerProvider(AppModule module, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<AccountPreferences> userManagerProvider) {
    this.module = module;
    this.analyticsProvider = analyticsProvider;
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public Object get() {
    AppModule module = this.module;
    FirebaseAnalytics analytics = analyticsProvider.get();
    AccountPreferences userManager = userManagerProvider.get();
    FirebaseAnalyticsTracker tracker;
    // Locking on the module serializes tracker setup between threads that share this AppModule; a
    // null module throws NullPointerException here, because this provider has no separate null
    // check.
    synchronized (module) {
      // The tracker is built on the default Firebase analytics instance.
      tracker = new FirebaseAnalyticsTracker(analytics, userManager);
      tracker.setAnalyticsEnabled(userManager.getAnalyticsConsent() == AnalyticsConsent.ACCEPTED);
    }
    return tracker;
  }
}
