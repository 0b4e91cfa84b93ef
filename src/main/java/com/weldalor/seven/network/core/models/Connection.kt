package com.weldalor.seven.network.core.models

import java.io.Serializable
import java.util.Date
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.Resource

/**
 * What the connection kinds share: a message between a sender and a receiver profile, its state
 * and when it was made.
 */
abstract class Connection : Resource(), Serializable {
    abstract val message: String?
    abstract val createdAt: Date?
    abstract val state: String?
    abstract val sender: HasOne<Profile>
    abstract val receiver: HasOne<Profile>

    companion object {
        /**
         * The connection's id when the current member is one of its two sides, else null (the
         * connection is then not one the member can act on).
         */
        @JvmStatic
        fun getValidConnectionId(currentUserId: String?, connection: Connection): String? {
            val sides = listOf(connection.sender.get()?.id, connection.receiver.get()?.id)
            return if (currentUserId != null && currentUserId in sides) connection.id else null
        }
    }
}
