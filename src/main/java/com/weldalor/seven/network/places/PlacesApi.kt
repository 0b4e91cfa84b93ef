package com.weldalor.seven.network.places

import app.places.PlacesResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The places autocomplete server (its key is added by app.places.ApiKeyInterceptor).
 */
interface PlacesApi {

    /** Place predictions for what the member typed, limited by types (e.g. "(cities)"). */
    @GET("maps/api/place/autocomplete/json")
    fun getCities(
        @Query("input") input: String,
        @Query("inputtype") inputType: String,
        @Query("types") types: String,
        @Query("language") language: String,
        @Query("sessiontoken") sessionToken: String
    ): Call<PlacesResponse>
}
