/*
 * Wraps a non-null SohoApiService in one injectable object, and the constructor rejects null.
 */
package app.di;

import app.di.network.SohoApiService;

import kotlin.jvm.internal.Intrinsics;

public final class SohoApiHolder {
    public final SohoApiService sohoApiService;

    public SohoApiHolder(SohoApiService sohoApiService) {
        Intrinsics.checkNotNullParameter(sohoApiService, "sohoApiService");
        this.sohoApiService = sohoApiService;
    }
}
