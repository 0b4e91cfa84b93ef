/*
 * Models a poll and converts it between Gson JsonObjects and Kotlin values. Parsing starts at
 * PollParser.pollFrom, which reads id and title and hands the same object to
 * Details.pollDetailsFrom, and that returns null unless at least one detail key is present. Every
 * field is read through getAsTypeOrNull, which turns missing keys, JSON nulls and unconvertible
 * values into null, so each field falls back to its own default. toJson writes id, title and, when
 * details exist, the detail fields back under the same key constants.
 */
package app.channel

import app.util.Logger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonNull
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import java.math.BigDecimal
import java.math.BigInteger

// Poll with optional details, convertible to and from JSON
data class Poll(
    val id: Long,
    val title: String,
    val details: Details?,
) {
    /**
     * The label is the string written by toJson and matched, ignoring case, by pollDetailsFrom.
     */
    enum class PollStatus(val label: String) {
        OPEN("open"),
        CLOSED("closed"),
        REMOVED("removed"), ;

        companion object
    }

    data class Details(
        val data: PollData?,
        val voterCount: Long,
        val options: List<PollOption>,
        val createdBy: String?,
        val anonymous: Boolean,
        val allowUserSuggestion: Boolean,
        val allowMultipleVotes: Boolean,
        val createdAt: Long,
        val updatedAt: Long,
        val closeAt: Long,
        val status: PollStatus,
        val votedOptionIds: List<Long>?,
    ) {
        /**
         * These key constants are shared by parsing and toJson, so changing one changes both the
         * read and the written JSON.
         */
        companion object {
            val DETAILS_KEY = "data"
            val VOTER_COUNT_KEY = "voter_count"
            val OPTION_ITEMS_KEY = "options"
            val CREATED_BY_KEY = "created_by"
            val IS_ANONYMOUS_KEY = "is_anonymous"
            val ALLOW_USER_SUGGESTION_KEY = "allow_user_suggestion"
            val ALLOW_MULTIPLE_VOTES_KEY = "allow_multiple_votes"
            val CREATED_AT_KEY = "created_at"
            val UPDATED_AT_KEY = "updated_at"
            val CLOSE_AT_KEY = "close_at"
            val STATUS_KEY = "status"
            val VOTED_OPTION_IDS_KEY = "voted_option_ids"

            /**
             * KEYS decides whether an object carries details at all; a new detail key left out of
             * this set would not, on its own, make pollDetailsFrom return details.
             */
            @JvmStatic
            val KEYS: Set<String> = hashSetOf(
                DETAILS_KEY,
                VOTER_COUNT_KEY,
                OPTION_ITEMS_KEY,
                CREATED_BY_KEY,
                IS_ANONYMOUS_KEY,
                ALLOW_USER_SUGGESTION_KEY,
                ALLOW_MULTIPLE_VOTES_KEY,
                CREATED_AT_KEY,
                UPDATED_AT_KEY,
                CLOSE_AT_KEY,
                STATUS_KEY,
                VOTED_OPTION_IDS_KEY,
            )

            @JvmStatic
            fun pollDetailsFrom(pollObject: JsonObject): Details? {
                val keys = pollObject.keySet()

                // Example: {"id":1,"title":"x"} shares no key with KEYS and gives null, while
                // {"id":1,"status":"open"} gives Details with defaults everywhere else.
                if (keys.intersect(KEYS).isEmpty()) return null

                // The raw element goes to PollData.fromJson as is; Gson's get returns null for an
                // absent key.
                val pollData = PollData.fromJson(pollObject[DETAILS_KEY])

                // -1 marks a missing or unreadable count.
                val voterCount = pollObject.getAsTypeOrNull<Long>(VOTER_COUNT_KEY) ?: -1L

                // Only object elements become options; primitives and nulls in the array, and
                // options that PollOption.fromJson rejects, are dropped. A missing key gives an
                // empty list, and a non-array value fails its cast in getAsTypeOrNull, which is
                // logged and also gives an empty list.
                val pollOptionItems = pollObject.getAsTypeOrNull<JsonArray>(OPTION_ITEMS_KEY)?.mapNotNull { elem ->
                    when {
                        elem.isJsonObject -> {
                            PollOption.fromJson(elem.asJsonObject)
                        }

                        else -> {
                            null
                        }
                    }
                } ?: emptyList()

                // The placeholder keeps createdBy non-null after parsing, even though the field
                // allows null.
                val createdBy = pollObject.getAsTypeOrNull<String>(CREATED_BY_KEY) ?: "POLL_DETAILS_DEFAULT_CREATED_BY"

                val isAnonymous = pollObject.getAsTypeOrNull<Boolean>(IS_ANONYMOUS_KEY) ?: false

                val allowUserSuggestion = pollObject.getAsTypeOrNull<Boolean>(ALLOW_USER_SUGGESTION_KEY) ?: false

                val allowMultipleVotes = pollObject.getAsTypeOrNull<Boolean>(ALLOW_MULTIPLE_VOTES_KEY) ?: false

                val createdAt = pollObject.getAsTypeOrNull<Long>(CREATED_AT_KEY) ?: -1L

                val updatedAt = pollObject.getAsTypeOrNull<Long>(UPDATED_AT_KEY) ?: -1L

                // Long.MIN_VALUE is the fallback here, unlike the -1 used for the other
                // timestamps.
                val closeAt = pollObject.getAsTypeOrNull<Long>(CLOSE_AT_KEY) ?: Long.MIN_VALUE

                val statusStr = pollObject.getAsTypeOrNull<String>(STATUS_KEY)

                // Example: "OPEN" matches OPEN, while a missing status or an unknown one such as
                // "archived" falls back to REMOVED.
                val status = PollStatus.entries.firstOrNull {
                    it.label.equals(statusStr, ignoreCase = true)
                } ?: PollStatus.REMOVED

                // Unlike options, this stays null when the key is missing. Elements that do not
                // convert to Long are dropped, so [3,"x",5] gives [3,5].
                val votedOptionIds = pollObject.getAsTypeOrNull<JsonArray>(VOTED_OPTION_IDS_KEY)?.mapNotNull { elem ->
                    elem.asTypeOrNull<Long>()
                }

                return Details(
                    data = pollData,
                    voterCount = voterCount,
                    options = pollOptionItems,
                    createdBy = createdBy,
                    anonymous = isAnonymous,
                    allowUserSuggestion = allowUserSuggestion,
                    allowMultipleVotes = allowMultipleVotes,
                    createdAt = createdAt,
                    updatedAt = updatedAt,
                    closeAt = closeAt,
                    status = status,
                    votedOptionIds = votedOptionIds,
                )
            }
        }
    }

    /**
     * Option data is written only as its text, and options use fixed field names rather than the
     * Details key constants.
     */
    fun toJson(): JsonObject = JsonObject().apply {
        addProperty(PollParser.ID_KEY, id)
        addProperty(PollParser.TITLE_KEY, title)

        details?.let {
            // Missing data is written as an explicit JSON null rather than being left out.
            add(
                Details.DETAILS_KEY,
                it.data?.let { pollDataObj ->
                    JsonObject().apply { addProperty("text", pollDataObj.text) }
                } ?: JsonNull.INSTANCE,
            )
            addProperty(Details.VOTER_COUNT_KEY, it.voterCount)
            add(
                Details.OPTION_ITEMS_KEY,
                JsonArray().apply {
                    it.options.forEach { option ->
                        add(
                            JsonObject().apply {
                                addProperty("poll_id", option.pollId)
                                addProperty("id", option.id)
                                addProperty("text", option.text)
                                addProperty("vote_count", option.voteCount)
                                addProperty("created_by", option.createdBy)
                                addProperty("created_at", option.createdAt)
                                addProperty("updated_at", option.updatedAt)
                                addProperty("ts", option.ts)
                            },
                        )
                    }
                },
            )
            addProperty(Details.CREATED_BY_KEY, it.createdBy)
            addProperty(Details.IS_ANONYMOUS_KEY, it.anonymous)
            addProperty(Details.ALLOW_USER_SUGGESTION_KEY, it.allowUserSuggestion)
            addProperty(Details.ALLOW_MULTIPLE_VOTES_KEY, it.allowMultipleVotes)
            addProperty(Details.CREATED_AT_KEY, it.createdAt)
            addProperty(Details.UPDATED_AT_KEY, it.updatedAt)
            addProperty(Details.CLOSE_AT_KEY, it.closeAt)
            addProperty(Details.STATUS_KEY, it.status.label)
            // The key is left out when the list is null, so parsing the output again also gives
            // null.
            it.votedOptionIds?.let { votedOptionIds ->
                add(
                    Details.VOTED_OPTION_IDS_KEY,
                    JsonArray().apply { votedOptionIds.forEach { add(it) } },
                )
            }
        }
    }

    /**
     * ID_KEY and TITLE_KEY are not in Details.KEYS, so an object with only these keys parses with
     * null details.
     */
    object PollParser {
        val ID_KEY = "id"
        val TITLE_KEY = "title"

        /**
         * Always returns a Poll, even for an empty object, with id -1 and a placeholder title as
         * defaults.
         */
        @JvmStatic
        fun pollFrom(pollObject: JsonObject): Poll = Poll(
            id = pollObject.getAsTypeOrNull<Long>(ID_KEY) ?: -1L,
            title = pollObject.getAsTypeOrNull<String>(TITLE_KEY) ?: "DEFAULT_POLL_TITLE",
            details = Details.pollDetailsFrom(pollObject),
        )
    }
}

// Converts the element to T; any failure gives null.
private inline fun <reified T> JsonElement.asTypeOrNull(): T? = try {
    // The branch is picked from the reified class. Unlisted types fall to else and give null, and
    // Gson accessors throw on the wrong kind of value, for example asLong on "abc".
    when (T::class) {
        Byte::class -> asByte as T
        Short::class -> asShort as T
        Int::class -> asInt as T
        Long::class -> asLong as T
        Float::class -> asFloat as T
        Double::class -> asDouble as T
        BigDecimal::class -> asBigDecimal as T
        BigInteger::class -> asBigInteger as T
        Char::class -> asCharacter as T
        String::class -> asString as T
        Boolean::class -> asBoolean as T
        JsonObject::class -> asJsonObject as T
        JsonPrimitive::class -> asJsonPrimitive as T
        JsonArray::class -> asJsonArray as T
        JsonNull::class -> asJsonNull as T
        else -> null
    }
} catch (e: Exception) {
    // Failures here are not logged, unlike the cast failures in getAsTypeOrNull.
    null
}

// Reads the value under key as T: primitives are converted, objects and arrays are cast.
// Missing keys and JSON nulls give null; failed casts are logged and give null.
private inline fun <reified T> JsonObject.getAsTypeOrNull(key: String): T? {
    // has(key) is true for a JSON null value too; that case ends in the else branch below.
    if (!has(key)) return null
    val primitive = try {
        // Objects and arrays are returned by cast instead of conversion, so asking for Long under
        // an array key throws here, which is logged and gives null.
        when (this[key]) {
            is JsonPrimitive -> this[key]
            is JsonObject -> return this[key] as T
            is JsonArray -> return this[key] as T
            else -> return null
        }
    } catch (e: Exception) {
        Logger.e(e)
        return null
    }
    // Primitive conversion failures here give null without logging.
    return primitive.asTypeOrNull<T>()
}
