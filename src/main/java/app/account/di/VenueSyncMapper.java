/*
 * Handles the account fetched again by AccountFetchMapper. A value schedules a unique periodic
 * VenueWorker job through WorkManager, saves the Account on the interactor and emits it wrapped by
 * DefaultImpls.value. Errors pass through unchanged, and other Result kinds become an empty
 * Single.
 */
package app.account.di;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.prefs.VenueWorker;
import com.weldalor.seven.network.core.models.Account;

import app.core.result.Result;
import app.ui.util2.UiHelpers;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

public final class VenueSyncMapper implements Function {
    public final AccountInteractor interactor;

    @Override
    public final Object apply(Object it) {
        AccountInteractor this_ = this.interactor;
        Result it_ = (Result) it;
        Single single;
        if (it_ instanceof Result.Value) {
            // Schedule the periodic venue refresh: every 12 hours, linear backoff, only when connected.
            final WorkManager workManager = this_.workManager;
            // REPLACE cancels any job already queued under the name "VenueWorker" and enqueues
            // this one, so each successful fetch restarts the 12-hour schedule rather than adding
            // a second job.
            final ExistingPeriodicWorkPolicy policy = ExistingPeriodicWorkPolicy.REPLACE;
            final Class<VenueWorker> workerClass = VenueWorker.class;
            final TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
            // Twelve hours is well above WorkManager's 15-minute minimum for periodic work, so the
            // interval is used as given.
            PeriodicWorkRequest.Builder builder = new PeriodicWorkRequest.Builder(workerClass, 12L, repeatIntervalTimeUnit);
            // With LINEAR backoff the delay grows by the initial value on each attempt: a failed
            // run retries after 1 minute, then 2, then 3.
            BackoffPolicy backoffPolicy = BackoffPolicy.LINEAR;
            TimeUnit backoffTimeUnit = TimeUnit.MINUTES;
            // One minute is 60000 ms, inside the allowed 10 s to 5 h, so WorkManager's clamp of the
            // backoff delay does not fire.
            long backoffDelay = backoffTimeUnit.toMillis(1L);
            builder.setBackoffCriteria(backoffPolicy, backoffDelay, TimeUnit.MILLISECONDS);
            // Runs of the job wait until a network connection is available.
            Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
            builder.setConstraints(constraints);
            PeriodicWorkRequest periodicWork = builder.build();
            workManager.enqueueUniquePeriodicWork("VenueWorker", policy, periodicWork);
            // The cast assumes the value is an Account; any other type throws ClassCastException
            // and fails the Single.
            Account value = (Account) ((Result.Value) it_).value;
            this_.saveUser(value);
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(value));
        } else if (it_ instanceof Result.Error) {
            single = Single.just(it_);
        } else {
            single = UiHelpers.justEmpty(false, false, 3, "just(Either.Empty())");
        }

        return single;
    }

    public VenueSyncMapper(AccountInteractor this_) {
        this.interactor = this_;
    }
}
