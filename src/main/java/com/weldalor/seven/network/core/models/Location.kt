/*
 * Holds a longitude and latitude as nullable Floats mapped by Moshi, each defaulting to 0f rather
 * than null.
 */
package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable

data class Location(
    @Json(name = "longitude") var longitude:Float? = 0f,
    @Json(name = "latitude") var latitude:Float? = 0f
):Serializable
