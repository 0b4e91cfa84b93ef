package app.forceupdate;

import com.weldalor.seven.network.forceupdate.ForceUpdateApi;

import j.w.c.j_2;

public final class ForceUpdateClient {
    public final ForceUpdateApi forceUpdateApi;

    /**
     * Holder for the API built in ForceUpdateClientProvider.get().
     */
    public ForceUpdateClient(final ForceUpdateApi forceUpdateApi) {
        j_2.e(forceUpdateApi, "forceUpdateApi");

        this.forceUpdateApi = forceUpdateApi;
    }
}
