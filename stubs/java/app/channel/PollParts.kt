// Stand-in for the unserved SendBird SDK: the poll parts a user message's poll holds (its data
// text and its options), read from their JSON as Poll.kt reads the rest.
package app.channel

import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject

data class PollData(val text: String) {
    companion object {
        /** A missing, null or non-object element gives no data. */
        @JvmStatic
        fun fromJson(element: JsonElement?): PollData? {
            if (element == null || !element.isJsonObject) return null
            val obj = element.asJsonObject
            return PollData(if (obj.has("text") && !obj["text"].isJsonNull) obj["text"].asString else "")
        }
    }
}

data class PollOption(
    val pollId: Long,
    val id: Long,
    val text: String,
    val voteCount: Long,
    val createdBy: String?,
    val createdAt: Long,
    val updatedAt: Long,
    val ts: Long,
) {
    companion object {
        /** An option without an id is dropped (null). */
        @JvmStatic
        fun fromJson(obj: JsonObject): PollOption? {
            if (!obj.has("id") || obj["id"].isJsonNull) return null
            fun long(key: String) = if (obj.has(key) && !obj[key].isJsonNull) obj[key].asLong else -1L
            fun text(key: String) = if (obj.has(key) && !obj[key].isJsonNull) obj[key].asString else null
            return PollOption(
                pollId = long("poll_id"),
                id = long("id"),
                text = text("text") ?: "",
                voteCount = long("vote_count").coerceAtLeast(0L),
                createdBy = text("created_by"),
                createdAt = long("created_at"),
                updatedAt = long("updated_at"),
                ts = long("ts"),
            )
        }
    }
}
