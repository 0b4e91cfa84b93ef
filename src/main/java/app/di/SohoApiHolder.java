package app.di;

import app.di.network.SohoApiService;

import j.w.c.j_2;

/**
 * Holds the SohoApiService it was built with. The field is final and never replaced.
 */
public final class SohoApiHolder {
    public final SohoApiService sohoApiService;

    public SohoApiHolder(SohoApiService sohoApiService) {
        j_2.e(sohoApiService, "sohoApiService");
        this.sohoApiService = sohoApiService;
    }
}
