package app.account.di;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.prefs.VenueWorker;
import com.weldalor.seven.network.core.models.Account;

import app.core.result.Result;
import app.ui.util2.UiHelpers;

import d0.i0.n;
import d0.i0.r;
import d0.i0.v;
import d0.i0.w;
import d0.i0.z.s.o;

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
            final v workManager = this_.workManager;
            // The work is registered under the name "VenueWorker" with policy REPLACE each time an
            // account fetch succeeds.
            final d0.i0.h policy = d0.i0.h.REPLACE;
            final Class<VenueWorker> workerClass = VenueWorker.class;
            final TimeUnit repeatIntervalTimeUnit = TimeUnit.HOURS;
            w.a builder = new r.a(workerClass, 12L, repeatIntervalTimeUnit);
            d0.i0.a backoffPolicy = d0.i0.a.LINEAR;
            TimeUnit backoffTimeUnit = TimeUnit.MINUTES;
            builder.a = true;
            o workSpec = builder.c;
            workSpec.m = backoffPolicy;
            // One minute is 60000 ms, which lies inside the range below, so neither clamp fires.
            long backoffDelay = backoffTimeUnit.toMillis(1L);
            // Clamp the backoff delay into the allowed range.
            if (backoffDelay > 18000000L) {
                n.c().f(o.a_4, "Backoff delay duration exceeds maximum value");
                backoffDelay = 18000000L;
            }
            if (backoffDelay < 10000L) {
                n.c().f(o.a_4, "Backoff delay duration less than minimum value");
                backoffDelay = 10000L;
            }
            workSpec.n_3 = backoffDelay;
            d0.i0.c.a constraintsBuilder = new d0.i0.c.a();
            constraintsBuilder.a = d0.i0.o.CONNECTED;
            d0.i0.c constraints = new d0.i0.c(constraintsBuilder);
            builder.c.k = constraints;
            w periodicWork = builder.a();
            workManager.a("VenueWorker", policy, (r) periodicWork);
            // Scheduling happens before the account is saved and emitted.
            Account value = (Account) ((Result.Value) it_).value;
            this_.saveUser(value);
            single = Single.just(OnboardingHousePreferencesViewController.DefaultImpls.value(value));
        } else if (it_ instanceof Result.Error) {
            single = Single.just(it_);
        } else {
            // Anything other than Value or Error becomes an empty result.
            single = UiHelpers.justLoadingSingle(false, false, 3, "just(Either.Empty())");
        }

        return single;
    }

    public VenueSyncMapper(AccountInteractor this_) {
        this.interactor = this_;
    }
}
