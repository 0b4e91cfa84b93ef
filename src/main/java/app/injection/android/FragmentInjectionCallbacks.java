/*
 * Injects fragments and reports their screens for a single activity. onFragmentPreCreated looks
 * for an injector for each InjectableFragment in this order: its parent fragments, then its
 * activity, then the application. The fragment is injected before it is created, so injected
 * fields are set by the time its onCreate runs. onFragmentResumed reports every resumed fragment
 * through the AnalyticsManager taken from the component, whether or not that fragment was
 * injected.
 */
package app.injection.android;

import dagger.android.HasAndroidInjector;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.analytics.AnalyticsManager;
import app.di.component.BookingCallback;
import app.di.component.InjectionComponent;

import kotlin.jvm.internal.Intrinsics;

/**
 * One instance per activity, registered by ActivityInjectionCallbacks; onFragmentPreCreated
 * injects InjectableFragment instances and onFragmentResumed reports screens for that activity.
 */
public final class FragmentInjectionCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    /**
     * Must be a BookingCallback at runtime. onFragmentResumed casts it, so any other
     * InjectionComponent makes each resume throw ClassCastException.
     */
    public final InjectionComponent component;
    /**
     * Used only as the first argument to trackScreen, not when looking up the injector; the lookup
     * uses f.getActivity() instead.
     */
    public final Activity activity;

    public FragmentInjectionCallbacks(InjectionComponent component, Activity activity) {
        this.component = component;
        this.activity = activity;
    }

    @Override
    public void onFragmentPreCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // Fragments that are not InjectableFragment skip injection entirely but are still tracked
        // when resumed.
        if (f instanceof InjectableFragment) {
            // Look for an injector in the parent fragments, then the activity, then the application
            Fragment parentFragment = f;
            HasAndroidInjector injector;
            // The nearest parent fragment that is a HasAndroidInjector wins; the activity and application are
            // tried only after every parent fails.
            while (true) {
                // The walk starts at the parent, so f is never its own injector even when it
                // implements HasAndroidInjector. For example, a child fragment under a
                // HasAndroidInjector parent stops after one step, while a top-level fragment goes
                // straight to the activity check.
                parentFragment = parentFragment.getParentFragment();
                if (parentFragment == null) {
                    Activity activity = f.getActivity();
                    if (activity instanceof HasAndroidInjector) {
                        injector = (HasAndroidInjector) activity;
                    } else {
                        // The activity is checked before the application. A fragment whose
                        // activity and application are both not HasAndroidInjector fails with
                        // IllegalArgumentException naming the fragment's class.
                        if (!(activity.getApplication() instanceof HasAndroidInjector))
                            throw new IllegalArgumentException(
                                    String.format("No injector was found for %s", f.getClass().getCanonicalName()));
                        injector = (HasAndroidInjector) activity.getApplication();
                    }
                    break;
                }
                if (parentFragment instanceof HasAndroidInjector) {
                    injector = (HasAndroidInjector) parentFragment;
                    break;
                }
            }

            if (Log.isLoggable("dagger.android.support", 3))
                String.format("An injector for %s was found in %s",
                        f.getClass().getCanonicalName(), injector.getClass().getCanonicalName());

            dagger.android.AndroidInjector<Object> androidInjector = injector.androidInjector();
            // injector.androidInjector() must give a non-null object before a(f) runs.
            OnboardingHousePreferencesViewController.DefaultImpls.checkNotNull(androidInjector,
                           "%s.androidInjector() returned null", injector.getClass());

            // Injection runs from the injector that was found, which may be a parent fragment's,
            // so bindings scoped to that parent reach the child.
            androidInjector.inject(f);

        }
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(f, "f");
        // The screen name is the fragment's simple class name. A fragment resumed several times,
        // such as after returning from another screen, is reported each time.
        AnalyticsManager analyticsManager = ((BookingCallback)component).analyticsManager();
        analyticsManager.trackScreen(activity, f.getClass().getSimpleName());
    }
}
