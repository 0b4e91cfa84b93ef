package app.core.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.util.Base64
import app.channel.BaseChannel
import app.channel.CacheManager
import app.channel.GroupChannel
import app.logging.ErrorLogger
import com.sendbird.android.shadow.com.google.gson.JsonParser as JsonTextParser
import java.io.UnsupportedEncodingException

/**
 * The concrete implementation of [GroupChannelDao].
 */
class GroupChannelDaoImpl : BaseDao<GroupChannel>(), GroupChannelDao {
    /**
     * Rebuilds a channel from the serialized_data blob by undoing the index mask, Base64-decoding
     * the bytes into UTF-8 JSON text, and passing the parsed object to the cache manager, which
     * builds the channel and also keeps it in its cache.
     */
    override fun fromCursor(cursor: Cursor): GroupChannel {
        val serializedData = cursor.getBlob(
                cursor.getColumnIndex("serialized_data"))
        var channel: BaseChannel? = null

        if (serializedData != null) {
            // Each stored byte is XORed with the low 8 bits of its index.
            val decoded = ByteArray(serializedData.size)
            for (i in serializedData.indices) {
                // XOR with the same mask undoes itself, so this reverses the masking done in
                // upsert; for example, the byte at index 257 uses mask 1, since 257 and 0xff is 1.
                decoded[i] = (serializedData[i].toInt() xor (i and 0xff)).toByte()
            }
            try {
                val str = String(Base64.decode(decoded, Base64.DEFAULT), // UTF-8
                        charset("UTF-8"))
                var entity = JsonTextParser().parse(str).asObject();
                // The channel_type value decides which kind of channel createChannel builds from
                // the JSON object.
                val channelType = entity.get("channel_type").asString()
                val cacheManager = CacheManager.Holder.INSTANCE
                channel = cacheManager
                        .createChannel(BaseChannel.ChannelType.fromValue(channelType), entity, true)
                cacheManager.store(channel)
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
            }

        }

        return channel as GroupChannel
    }

    /**
     * Returns the number of rows whose channel_url matches, as SQLiteDatabase.delete reports it.
     */
    override fun delete(channelUrl: String): Int {
        ErrorLogger.logFormat(4, ">> GroupChannelDaoImpl::delete(), channelUrl=%s", channelUrl)
        return writableDb.delete(
                "sendbird_channel_table",
                "channel_url = ?",
                arrayOf(channelUrl))
    }

    /**
     * Stores plain columns for queries next to the full channel JSON blob; CONFLICT_REPLACE swaps
     * out any row whose key conflicts, so one call serves as both insert and update.
     */
    override fun upsert(channel: GroupChannel): Long {
        ErrorLogger.log(4, ">> GroupChannelDaoImpl::upsert()")

        val values = ContentValues().apply {
            put("channel_url", channel.url)
            put("created_at", channel.createdAt)
            // Booleans are stored as 1 or 0.
            put("has_last_message", if (channel.lastMessage == null) 0 else 1)
            put("is_frozen", if (channel.isFrozen) 1 else 0)
            put("is_super", if (channel.isSuper) 1 else 0)
            put("is_public", if (channel.isPublic) 1 else 0)
            put("custom_type", channel.customType)
            put("member_count", channel.memberCount)
            put("member_state", channel.myMemberState.value)
            put("channel_name", channel.name)
            // A channel with no last message falls back to its creation time, so last_message_ts
            // always has a value.
            put("last_message_ts",
                    if (channel.lastMessage == null) channel.createdAt else channel.lastMessage.timestamp)
        }

        val entity = channel.toJson().asObject();
        // Adds a version field to the JSON before it is encoded.
        entity.toElement("3.0.173").let { entity.members.put("version", it) }
        // The steps are JSON text, then UTF-8 bytes, then Base64, then the index mask; fromCursor
        // reverses them in the opposite order.
        val serialized = try {
            // UTF-8
            entity.toString()
                    .toByteArray(charset("UTF-8"))
                    .let { Base64.encode(it, Base64.DEFAULT) }
                    .also { bytes ->
                        // XOR each byte with the low 8 bits of its index.
                        for (i in bytes.indices) {
                            bytes[i] = (bytes[i].toInt() xor (i and 0xff)).toByte()
                        }
                    }
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }

        // If encoding failed, serialized is null and the column is written as null, which
        // fromCursor skips.
        values.put("serialized_data", serialized)
        val rowId = writableDb.insertWithOnConflict("sendbird_channel_table", null, values,
                SQLiteDatabase.CONFLICT_REPLACE)
        // insertWithOnConflict returns the new row ID, or -1 on error.
        return rowId
    }

    /**
     * An empty collection returns false without touching the database; otherwise the result is
     * true once the transaction ends.
     */
    override fun upsertAll(channels: Collection<GroupChannel>): Boolean = when {
        channels.isEmpty() -> false
        else -> {
            ErrorLogger.log(4, ">> GroupChannelDaoImpl::upsertAll()")
            // All upserts share one transaction, so an exception from any of them skips
            // setTransactionSuccessful and endTransaction rolls back every write.
            writableDb.beginTransaction()
            try {
                channels.toMutableList().forEach {
                    upsert(it)
                }
                writableDb.setTransactionSuccessful()
            } finally {
                writableDb.endTransaction()
            }
            true
        }
    }
}
