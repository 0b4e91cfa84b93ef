/*
 * CoreApi client built on BaseApiClient. The constructor routes its arguments through
 * checkedExtractor, so the error detail extractor is chosen and all three values are checked
 * before the base constructor runs.
 */
package app.di.network;

import app.network.error.ErrorDetailExtractor;
import app.network.error.JsonErrorDetailExtractor;
import app.network.request.BaseApiClient;

import com.weldalor.seven.network.core.api.CoreApi;

import kotlin.jvm.internal.Intrinsics;

public final class CoreRepository extends BaseApiClient<CoreApi> {
    public CoreRepository(CoreApi coreApi, d0.b0.a.a.a idlingResource, ErrorDetailExtractor errorDetailExtractor, int defaultsMask) {
        super(coreApi, idlingResource, checkedExtractor(coreApi, idlingResource, errorDetailExtractor, defaultsMask));
    }

    // Bit 4 of the mask selects the default extractor; the arguments are checked before the base constructor runs.
    private static ErrorDetailExtractor checkedExtractor(CoreApi coreApi, d0.b0.a.a.a idlingResource, ErrorDetailExtractor errorDetailExtractor, int defaultsMask) {
        ErrorDetailExtractor extractor;
        // Example: mask 4 (or 5, 6 or 7) ignores the passed extractor and creates a new
        // JsonErrorDetailExtractor; mask 0 with null throws at the check below.
        if ((defaultsMask & 4) != 0) {
            extractor = new JsonErrorDetailExtractor();
        } else {
            extractor = errorDetailExtractor;
        }
        Intrinsics.checkNotNullParameter(coreApi, "api");
        Intrinsics.checkNotNullParameter(idlingResource, "idlingResource");
        Intrinsics.checkNotNullParameter(extractor, "errorDetailExtractor");
        return extractor;
    }
}
