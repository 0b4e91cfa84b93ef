package com.weldalor.seven.network.core.models.notification

import com.squareup.moshi.Json
import java.io.Serializable
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.JsonApi
import moe.banana.jsonapi2.Resource
import org.threeten.bp.ZonedDateTime

/**
 * An in-app notification. navigation names the screen (and resource) it opens; trigger the event
 * access state that caused it. Patched with only its id and the seen/dismissed/nudge flags.
 */
@JsonApi(type = "notifications")
data class Notification(
    @Json(name = "title") var title: String? = null,
    @Json(name = "body") var body: String? = null,
    @Json(name = "image_url") var imageUrl: String? = null,
    @Json(name = "trigger") var trigger: String? = null,
    @Json(name = "navigation") var navigation: Navigation? = null,
    @Json(name = "created_at") var createdAtText: String? = null,
    @Json(name = "seen") var seen: Boolean = false,
    @Json(name = "persistent") var persistent: Boolean? = null,
    @Json(name = "dismissed") var dismissed: Boolean = false,
    @Json(name = "complete") var complete: Boolean = false,
    @Json(name = "new") var new: Boolean = false,
    @Json(name = "nudge") var isNudge: Boolean = false,
    @Json(name = "notification_group") var notificationGroupResource: HasOne<NotificationGroup>? = null
) : Resource(), Serializable {

    constructor(id: String, seen: Boolean, dismissed: Boolean, isNudge: Boolean) :
        this(seen = seen, dismissed = dismissed, isNudge = isNudge) {
        this.id = id
    }

    /** created_at is ISO-8601 text with an offset. */
    val createdAt: ZonedDateTime?
        get() = createdAtText?.let { ZonedDateTime.parse(it) }

    val notificationGroup: NotificationGroup?
        get() = notificationGroupResource?.get(document)

    /** The screen a notification opens, and the id of what it shows there. */
    data class Navigation(
        @Json(name = "screen_name") var screenName: String? = null,
        @Json(name = "resource_id") var resourceId: String? = null
    ) : Serializable
}
