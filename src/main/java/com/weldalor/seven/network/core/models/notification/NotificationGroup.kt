/*
 * A notification group resource with seen, dismissed and nudge flags and a title, read from
 * JSON:API documents and sent back as a patch.
 */
package com.weldalor.seven.network.core.models.notification

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource

/**
 * A group of notifications shown as one entry; patched like a notification.
 */
@JsonApi(type = "notification_groups")
data class NotificationGroup(
    @Json(name = "seen") var seen: Boolean = false,
    @Json(name = "dismissed") var dismissed: Boolean = false,
    @Json(name = "nudge") var isNudge: Boolean = false,
    @Json(name = "title") var title: String? = null
) : Resource(), Serializable {

    /**
     * Builds a patch that carries only the id and the three flags; the title keeps its null
     * default.
     */
    constructor(id: String, seen: Boolean, dismissed: Boolean, isNudge: Boolean) :
        this(seen = seen, dismissed = dismissed, isNudge = isNudge) {
        this.id = id
    }
}
