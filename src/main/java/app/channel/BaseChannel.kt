/*
 * Holds the state shared by open and group channels, reads it from a channel JSON object and
 * writes it back, keeping timestamps in milliseconds in memory and in seconds in JSON. The
 * constructor fills every field through updateFromJson. Equality and hashing use only the channel
 * URL and creation time. loadChannel in the companion turns a command into a channel: it reads the
 * channel type from the payload for some command types, returns a cached channel when allowed and
 * not dirty, and otherwise fetches JSON through ChannelFactory and builds the channel through
 * CacheManager.
 */
package app.channel

import android.text.TextUtils
import app.logging.ErrorLogger
import com.sendbird.android.shadow.com.google.gson.JsonArray
import com.sendbird.android.shadow.com.google.gson.JsonElement
import com.sendbird.android.shadow.com.google.gson.JsonObject
import com.sendbird.android.shadow.com.google.gson.JsonPrimitive
import app.channel.sync.SyncTimestamp
import com.sendbird.android.SendBirdException
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Base channel class, which serves as a superclass of group channels and open channels.
 */
abstract class BaseChannel {
    /**
     * Milliseconds: updateFromJson multiplies the JSON seconds by 1000 and toJson divides by 1000,
     * so a created_at of 1500 is held as 1,500,000.
     */
    var createdAt: Long = 0
    var url: String = ""
    var name: String = ""

    /**
     * Gets the channel cover image URL.
     *
     * @return Image URL of channel cover.
     */
    var coverUrl: String = ""

    /**
     * Gets the timestamp of the last processed from changelog api.
     */
    @JvmField
    val lastSyncedChangelogTs: SyncTimestamp = SyncTimestamp(0)

    @JvmField
    var data: String = ""

    @JvmField
    var freeze = false

    @JvmField
    var isEphemeral = false

    /**
     * When true, loadChannel ignores this cached instance and fetches the channel again.
     */
    @JvmField
    var dirty = false

    /**
     * Both collectCachedValues and cacheAll change this cache only while holding cache.lock.
     */
    @JvmField
    val cache = TimestampedCache<String, String>()

    @JvmField
    val sendFileMessageDataList = ConcurrentLinkedQueue<Any>()

    /**
     * Decided by runtime class: an OpenChannel reports OPEN and every other subclass reports
     * GROUP.
     */
    open val channelType: ChannelType
        get() = if (this is OpenChannel) ChannelType.OPEN else ChannelType.GROUP

    /**
     * updateFromJson is open, so a subclass override runs here before that subclass's own property
     * initializers have run.
     */
    constructor(channelJson: JsonElement) {
        updateFromJson(channelJson)
    }

    /**
     * True only when the database holder supports ephemeral channels, this is a GroupChannel, and
     * the channel itself is not ephemeral.
     */
    open fun needsRefresh(): Boolean {
        return DatabaseHolder.isEphemeralSupported && this is GroupChannel && !isEphemeral
    }

    /**
     * Removes each key under the given timestamp, working on a copy of the key list. A value is
     * kept in removedValues only when the key was present before removal and remove returned a
     * non-null value.
     */
    fun collectCachedValues(keys: List<String>, timestamp: Long) {
        val removedValues = HashMap<String, String>()
        val keyList = ArrayList(keys)
        synchronized(cache.lock) {
            for (key in keyList) {
                val containsKey = cache.items.containsKey(key)
                val value = cache.remove(key, timestamp)
                if (containsKey && value != null) {
                    removedValues[key] = value
                }
            }
        }
    }

    /**
     * Writes the JSON keys that updateFromJson reads, with createdAt converted back to seconds.
     */
    open fun toJson(): JsonElement {
        val channelJson = JsonObject()

        channelJson.addProperty("channel_url", url)
        channelJson.addProperty("name", name)
        channelJson.addProperty("created_at", createdAt / 1000)
        channelJson.addProperty("cover_url", coverUrl)
        channelJson.addProperty("data", data)
        channelJson.addProperty("freeze", freeze)
        channelJson.addProperty("is_ephemeral", isEphemeral)

        // A changelog timestamp of zero is left out. updateFromJson only overwrites the timestamp
        // when the key is present, so reading this JSON back keeps the receiver's existing value.
        if (lastSyncedChangelogTs.get() > 0) {
            channelJson.addProperty("last_synced_changelog_ts", lastSyncedChangelogTs.get())
        }

        return channelJson
    }

    /**
     * Channels of different concrete classes are never equal, even with the same URL. This matches
     * hashCode, which also uses url and createdAt.
     */
    override fun equals(obj: Any?): Boolean {
        if (obj == null) {
            return false
        }

        if (obj.javaClass != javaClass) {
            return false
        }

        val channel = obj as BaseChannel

        if (url != channel.url) {
            return false
        }

        return createdAt == channel.createdAt
    }

    /**
     * A missing or JSON-null string field becomes "" and a missing created_at becomes 0. A missing
     * freeze or is_ephemeral flag becomes false.
     */
    open fun updateFromJson(json: JsonElement) {
        val obj = json.asJsonObject

        this.url = if (obj.has("channel_url")) if ((obj["channel_url"].isJsonNull)) "" else obj["channel_url"].asString else ""
        this.name = if (obj.has("name")) if ((obj["name"].isJsonNull)) "" else obj["name"].asString else ""
        this.createdAt = if (obj.has("created_at")) if ((obj["created_at"].isJsonNull)) 0 else obj["created_at"].asLong * 1000 else 0
        this.coverUrl = if (obj.has("cover_url")) if ((obj["cover_url"].isJsonNull)) "" else obj["cover_url"].asString else ""
        this.data = if (obj.has("data")) if ((obj["data"].isJsonNull)) "" else obj["data"].asString else ""
        this.freeze = obj.has("freeze") && obj["freeze"].asBoolean
        this.isEphemeral = obj.has("is_ephemeral") && obj["is_ephemeral"].asBoolean

        // Written under the timestamp's own lock. When the key is absent, the previous value
        // stays.
        if (obj.has("last_synced_changelog_ts")) {
            val syncTs = obj.get("last_synced_changelog_ts").asLong
            synchronized(lastSyncedChangelogTs.lock) {
                lastSyncedChangelogTs.value = syncTs
            }
        }
    }

    /**
     * Works on a copy of the map. For each key it reads the current entry, treats an entry marked
     * removed as having no old value, and records the old value only when put returns true.
     */
    fun cacheAll(cacheMap: Map<String, String>, timestamp: Long) {
        val previousValues = HashMap<String, String?>()
        val newValues = HashMap(cacheMap)
        synchronized(cache.lock) {
            for ((key, value) in newValues) {
                val entry = synchronized(cache.lock) {
                    cache.items[key]
                }
                val oldValue = if (entry != null && !entry.removed) entry.value else null
                if (cache.put(key, value, timestamp)) {
                    previousValues[key] = oldValue
                }
            }
        }
    }

    override fun hashCode(): Int {
        return HashUtil.hash(url, createdAt)
    }

    override fun toString(): String {
        return "BaseChannel{" +
                "mCreatedAt=" + createdAt +
                ", mUrl='" + url + '\'' +
                ", mName='" + name + '\'' +
                ", mCoverUrl='" + coverUrl + '\'' +
                ", lastSyncedChangeLogTs=" + lastSyncedChangelogTs.get() +
                ", mData='" + data + '\'' +
                ", mFreeze=" + freeze +
                ", mIsEphemeral=" + isEphemeral +
                ", mDirty=" + dirty +
                ", mSendFileMessageDataList=" + sendFileMessageDataList +
                ", mIsSendingFileMessage=" + false +
                '}'
    }

    interface CompletionHandler {
        fun onResult(message: UserMessage?, e: SendBirdException?)
    }

    /**
     * fromValue matches without regard to case and falls back to GROUP, so "Open" gives OPEN and
     * "private" gives GROUP.
     */
    enum class ChannelType(val value: String) {
        OPEN("open"),
        GROUP("group");

        companion object {
            fun fromValue(value: String): ChannelType {
                for (channelType in entries) {
                    if (channelType.value.equals(value, ignoreCase = true)) {
                        return channelType
                    }
                }

                return GROUP
            }
        }
    }

    companion object {
        /**
         * Throws SendBirdException when the command has an empty channel URL. A clean cached
         * channel can be returned without any remote call.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun loadChannel(command: ChatCommand): BaseChannel? {
            val channelUrl = command.channelUrl()

            var channelType = ChannelType.GROUP
            // Only these command types are checked for a channel_type in the payload. Every other
            // command, and any payload without a readable type, keeps GROUP.
            when (command.type) {
                CommandType.GGE, CommandType.GINV, CommandType.GLVE, CommandType.GME, CommandType.HLDE, CommandType.MCNTE, CommandType.SYMCQE, CommandType.UNHLDE, CommandType.MS, CommandType.MFS, CommandType.SYEV -> {
                    if (command.payload() is JsonObject) {
                        val payload = command.payload().asJsonObject
                        var strChannelType: String? = null
                        if (payload.has("channel_type")) {
                            try {
                                // A primitive that cannot be read as a string yields null, so the
                                // type stays GROUP.
                                strChannelType = when (payload["channel_type"]) {
                                    is JsonPrimitive -> try {
                                        payload["channel_type"].asString
                                    } catch (e: Exception) {
                                        null
                                    }
                                    // Object and array values fail this cast and are logged below
                                    is JsonObject, is JsonArray -> payload["channel_type"] as String
                                    else -> null
                                }
                            } catch (e: Exception) {
                                ErrorLogger.logError(e)
                            }
                        }

                        if (strChannelType != null) {
                            channelType = ChannelType.fromValue(strChannelType)
                        }
                    }
                }
                else -> {}
            }

            // Only SYEV commands parse their payload options, which can ask for the cache to be
            // skipped. Other commands always check the cache first.
            val withoutCache: Boolean
            if (CommandType.SYEV == command.type) {
                val options = ChannelOptionsParser(command.payload()).options
                withoutCache = options.isWithoutCache
            } else {
                withoutCache = false
            }

            ErrorLogger.logFormat("++ channelUrl=%s, channelType = %s, withoutCache=%s", channelUrl, channelType, withoutCache)
            // Checked before the cache is used or a remote call is made.
            if (TextUtils.isEmpty(channelUrl)) {
                throw SendBirdException("Invalid arguments.", 800110)
            }

            if (!withoutCache) {
                val channel = CacheManager.Holder.INSTANCE.getChannel(channelUrl)
                // A dirty cached channel falls through to the remote fetch below.
                if (channel != null && !channel.dirty) {
                    ErrorLogger.log("-- return from cache.")
                    return channel
                }
            }

            // The channel type read from the payload decides whether open or group channel JSON is
            // requested.
            val channelJson: JsonElement = (if (channelType == ChannelType.OPEN) {
                ChannelFactory.getInstance().getOpenChannelJson(channelUrl, true)
            } else {
                ChannelFactory.getInstance().getGroupChannelJson(channelUrl, true)
            })

            ErrorLogger.log("-- return from remote")

            return CacheManager.Holder.INSTANCE.createChannel(channelType, channelJson, false)
        }

    }
}
