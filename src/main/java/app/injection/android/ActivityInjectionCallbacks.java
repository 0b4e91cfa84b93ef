/*
 * Hooks dependency injection into the activity lifecycle. When an activity is created,
 * onActivityCreated asks findInjector for the application's injector and injects the activity if
 * one is returned. For any FragmentActivity it then registers a FragmentInjectionCallbacks, built
 * from the shared component and that activity, which takes over injection and screen tracking for
 * its fragments. Every other lifecycle callback only checks that its arguments are non-null.
 */
package app.injection.android;

import dagger.android.HasAndroidInjector;
import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.di.component.InjectionComponent;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityInjectionCallbacks implements Application.ActivityLifecycleCallbacks {

    /**
     * Not used to inject activities; it is only handed on to each FragmentInjectionCallbacks,
     * which later casts it to BookingCallback.
     */
    public final InjectionComponent component;

    public ActivityInjectionCallbacks(InjectionComponent component) {
        this.component = component;
    }

    /**
     * Only activities that are HasAndroidInjector or InjectableFragment are injected, and always from the
     * application, even when the activity is itself a HasAndroidInjector; an application that is not one
     * throws RuntimeException.
     */
    private HasAndroidInjector findInjector(Activity activity) {
        if (activity instanceof HasAndroidInjector || activity instanceof InjectableFragment) {
            Application application = activity.getApplication();
            if (application instanceof HasAndroidInjector) {
                HasAndroidInjector injector = (HasAndroidInjector) application;
                return injector;
            } else throw new RuntimeException(
                    String.format("%s does not implement %s",
                            application.getClass().getCanonicalName(),
                            HasAndroidInjector.class.getCanonicalName()));
        }
        // Returning null makes onActivityCreated skip activity injection, while fragment callbacks
        // are still registered for a FragmentActivity.
        return null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        HasAndroidInjector injector = this.findInjector(activity);
        if (injector != null) {
            // The injector comes from the application, so an activity that implements
            // HasAndroidInjector is still injected by the application's injector, not its own.
            dagger.android.AndroidInjector<Object> androidInjector = injector.androidInjector();
            OnboardingHousePreferencesViewController.DefaultImpls.checkNotNull(androidInjector,
                           "%s.androidInjector() returned null", injector.getClass());
            androidInjector.inject(activity);
        }

        // Registration follows activity injection. Passing true makes the callbacks fire for
        // fragments in child fragment managers as well, so nested fragments are injected and
        // tracked too.
        if (activity instanceof FragmentActivity) {
            ((FragmentActivity) activity).getSupportFragmentManager()
                    .registerFragmentLifecycleCallbacks(
                            new FragmentInjectionCallbacks(
                                    component,
                                    activity),
                            true);

        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // This and the callbacks below only reject a null activity (or outState), throwing from
        // the Kotlin intrinsic, and otherwise do nothing.
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
