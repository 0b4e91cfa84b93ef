package com.weldalor.seven.network.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * The one-time sign-in link the auth server made: opening it signs the member in on the web.
 */
public class CreateOneTimeTokenResponse {
    @SerializedName("url")
    private String url = null;

    public String getUrl() {
        return url;
    }
}
