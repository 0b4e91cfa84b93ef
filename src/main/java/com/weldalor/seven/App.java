package com.weldalor.seven;

import android.app.Application;

import app.buildconfig.BuildConfigManager;
import app.buildconfig.DefaultBuildConfigListener;
import app.di.component.AppComponentImpl;
import app.di.component.BookingCallback;
import app.injection.android.ActivityInjectionCallbacks;
import app.ui.util.SdkSetup;
import app.util.MarketingClient;

import androidx.work.Configuration;

import dagger.android.AndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The application: builds the object graph once at start, keeps it in the statics the code reads,
 * and injects activities and their fragments as they are created (ActivityInjectionCallbacks).
 */
public class App extends Application implements HasAndroidInjector, Configuration.Provider {

    /** The graph; both names are read across the code. */
    public static AppComponentImpl component;
    public static AppComponentImpl appComponent;
    public static BuildConfigManager buildConfigManager;

    public AndroidInjector<Object> dispatchingAndroidInjector;

    @Override
    public void onCreate() {
        super.onCreate();
        // The time-zone rules ThreeTenBP reads (from the app's assets).
        com.jakewharton.threetenabp.AndroidThreeTen.init(this);
        buildConfigManager = new BuildConfigManager(this);
        // The marketing SDK starts with its listener and is set up once ready; the actions asked of
        // it (the notification tags, the member's contact key) run from then on.
        MarketingClient.init(this, DefaultBuildConfigListener.INSTANCE);
        e.h.a.e_2.g(SdkSetup.INSTANCE);
        BookingCallback graph = new BookingCallback(this);
        component = graph;
        appComponent = graph;
        dispatchingAndroidInjector = graph.androidInjector();
        registerActivityLifecycleCallbacks(new ActivityInjectionCallbacks(graph));
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /** WorkManager starts on first use with the graph's configuration (its worker factory). */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return appComponent.workManagerConfigurationProvider.get();
    }
}
