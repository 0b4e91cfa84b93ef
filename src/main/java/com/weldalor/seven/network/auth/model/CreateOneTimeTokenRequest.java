package com.weldalor.seven.network.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Asks the auth server for a one-time sign-in link to a web page of the club.
 */
public class CreateOneTimeTokenRequest {
    @SerializedName("redirect_url")
    private String redirectUrl = null;

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
