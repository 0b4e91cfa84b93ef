package com.weldalor.seven.network.forceupdate

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The force-update server, on its own Retrofit with a shared cache (ForceUpdateClientProvider).
 * Its answers are read by status alone, so no body is converted.
 */
interface ForceUpdateApi {

    /**
     * Whether the server still serves this app version (the app's version name, e.g. "1.4.0"):
     * 2xx when it does, 426 when the app must be updated first, 503 while the server is down.
     */
    @GET("api/v1/app_versions/android")
    fun checkVersion(@Query("version") version: String): Call<Void>
}
