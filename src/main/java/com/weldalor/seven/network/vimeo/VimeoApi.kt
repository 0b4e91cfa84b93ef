package com.weldalor.seven.network.vimeo

import com.weldalor.seven.network.vimeo.model.VimeoResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * The video host's player configuration, which lists a video's progressive (MP4) files.
 */
interface VimeoApi {

    @GET("video/{id}/config")
    fun getVideo(@Path("id") id: String): Call<VimeoResponse>
}
