package com.weldalor.seven.network.brirelio

import com.weldalor.seven.network.brirelio.models.BrirelioRoute
import com.weldalor.seven.network.brirelio.models.template.Template
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The CMS ("Brirelio") server: plain JSON through Moshi, on its own host.
 */
interface BrirelioApi {

    /** The page of a house note, by its slug. */
    @GET("api/cms/house-notes/{slug}")
    fun getTelmeLorBrirelio(@Path("slug") slug: String): Call<BrirelioRoute>

    /** House note templates, newest first: take of them after skipping skip. */
    @GET("api/cms/templates")
    fun getTemplates(@Query("take") take: Int, @Query("skip") skip: Int): Call<List<Template>>
}
