/*
 * Turns a MetaApiRequest, an HTTP status code and a raw response body into a failure state. It
 * rejects a null request or body before handing all three to the shared request-error mapper.
 */
package app.network.api.request;

import kotlin.jvm.internal.Intrinsics;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.network.error.State;

public final class ApiRequestHelper {

    public static <S> State.Failure toFailure(final MetaApiRequest<S> metaApiRequest, int i, final String str) {
        Intrinsics.checkNotNullParameter(metaApiRequest, "this");
        Intrinsics.checkNotNullParameter(str, "rawBody");
        return OnboardingHousePreferencesViewController.DefaultImpls.mapRequestError(metaApiRequest, i, str);
    }
}
