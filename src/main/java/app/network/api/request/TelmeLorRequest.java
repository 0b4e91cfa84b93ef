/*
 * Wraps one Brirelio api call that fetches content by article slug. The slug is fixed at
 * construction, and each buildCall creates a new, not yet executed, Retrofit Call for it.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.brirelio.BrirelioApi;

import app.network.error.State;
import app.brirelio.di.BrirelioApiBinding;

import retrofit2.Call;

/**
 * This is a Brirelio request, not a core one, so its failures go through the Brirelio error
 * mapper.
 */
public final class TelmeLorRequest implements BrirelioApiBinding {
    public final String articleSlug;

    public TelmeLorRequest(String articleSlug) {
        Intrinsics.checkNotNullParameter(articleSlug, "articleSlug");
        this.articleSlug = articleSlug;
    }

    @Override
    public Call buildCall(Object api) {
        // The api arrives untyped, so passing any other api type throws a ClassCastException here,
        // before the null check runs.
        BrirelioApi brirelioApi = (BrirelioApi) api;
        Intrinsics.checkNotNullParameter(brirelioApi, "api");
        return brirelioApi.getTelmeLorBrirelio(articleSlug);
    }

    @Override
    public State mapError(int errorCode, String rawBody) {
        return OnboardingHousePreferencesViewController.DefaultImpls.mapBrirelioApiError(this, errorCode, rawBody);
    }

}
