/*
 * Holds the ForceUpdateApi that ForceUpdateClientProvider creates, and rejects a null api at
 * construction for the force-update calls that use it.
 */
package app.forceupdate;

import com.weldalor.seven.network.forceupdate.ForceUpdateApi;

import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateClient {
    public final ForceUpdateApi forceUpdateApi;

    public ForceUpdateClient(final ForceUpdateApi forceUpdateApi) {
        Intrinsics.checkNotNullParameter(forceUpdateApi, "forceUpdateApi");

        this.forceUpdateApi = forceUpdateApi;
    }
}
