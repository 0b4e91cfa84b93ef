/*
 * Declares the Retrofit endpoints for authentication: change a password, request a reset by email,
 * obtain tokens, and create one-time tokens. Each method returns a Call that sends nothing until
 * it is executed or enqueued.
 */
package com.weldalor.seven.network.auth;

import com.weldalor.seven.network.auth.model.ChangePasswordRequest;
import com.weldalor.seven.network.auth.model.CreateOneTimeTokenRequest;
import com.weldalor.seven.network.auth.model.CreateOneTimeTokenResponse;
import com.weldalor.seven.network.auth.model.LoginResponse;
import com.weldalor.seven.network.auth.model.TokenRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface AuthApi {
    @Headers({"Content-Type:application/json"})
    @PUT("api/v1/password")
    Call<Void> changePassword(@Body ChangePasswordRequest changePasswordRequest);

    /**
     * The email goes in the query string, so this GET has no body despite its JSON header.
     */
    @GET("oauth/forgot")
    @Headers({"Content-Type:application/json"})
    Call<Void> forgotPassword(@Query("email") String str);

    /**
     * Both password and refresh-token grants use this endpoint, and the grant type inside
     * TokenRequest picks which.
     */
    @Headers({"Content-Type:application/json"})
    @POST("oauth/token")
    Call<LoginResponse> login(@Body TokenRequest tokenRequest);

    @Headers({"Content-Type:application/json"})
    @POST("oauth/redirect_urls")
    Call<CreateOneTimeTokenResponse> oneTimeToken(@Body CreateOneTimeTokenRequest createOneTimeTokenRequest);
}
