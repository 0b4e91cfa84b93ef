package com.weldalor.seven.network.core.models

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A digital house page.
 */
@JsonApi(type = "zentevos")
data class ZenteVo(
    @Json(name = "title") var title: String? = null,
    @Json(name = "sections") var sections: HasMany<ZenteVoSection>? = null
) : Resource(), Serializable
