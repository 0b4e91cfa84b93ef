/*
 * Defines the rows of a chat list: message groups and date indicators, each with a string id, plus
 * the message contents a group holds. A group builds its id from its messages' ids, and a date
 * indicator uses its date string as its id. Equality and hash codes are written by hand so that
 * two items with the same content compare equal. Message dates pass through normalizeDate before
 * they are compared, hashed or printed.
 */
package app.chat.content

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController

sealed interface ChatContentListItem {

    val id: String

    class MessageGroup(
        @JvmField val messageContents: List<MessageContent>,
        @JvmField val isFirstInGroup: Boolean,
        @JvmField val sentDate: String,
        @JvmField val imageUrl: String,
        @JvmField val onProfileIconClick: () -> Unit
    ) : ChatContentListItem {
        /**
         * The id is computed once, at construction, by joining the message ids with underscores;
         * for example, ids "a" and "b" give "a_b".
         */
        override val id: String = messageContents.joinToString(separator = "_") { it.id }

        // The click callback is left out of equality on purpose.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MessageGroup

            if (messageContents != other.messageContents) return false
            if (isFirstInGroup != other.isFirstInGroup) return false
            if (sentDate != other.sentDate) return false
            if (imageUrl != other.imageUrl) return false
            // MessageContent equality ignores ids, so this check is what makes two groups unequal
            // when only their message ids differ.
            if (id != other.id) return false

            return true
        }

        /**
         * Uses the same fields as equals and leaves out the callback, so groups that differ only
         * in their lambda hash the same.
         */
        override fun hashCode(): Int {
            var result = messageContents.hashCode()
            result = 31 * result + isFirstInGroup.hashCode()
            result = 31 * result + sentDate.hashCode()
            result = 31 * result + imageUrl.hashCode()
            result = 31 * result + id.hashCode()
            return result
        }
    }

    /**
     * As a data class, its equals and hashCode cover only sentDate, which is also its id.
     */
    data class DateIndicator(
        @JvmField val sentDate: String,
    ) : ChatContentListItem {
        override val id: String
            get() = sentDate

        companion object {
            const val VIEW_TYPE = 0
        }
    }


    /**
     * Holds a single message inside a MessageGroup.
     */
    class MessageContent(
        @JvmField val senderId: String,
        @JvmField val message: String,
        @JvmField val sentDate: org.joda.time.DateTime,
        @JvmField val id: String,
    ) {
        // The id is left out of equality; the sent date is compared in its normalized form.
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as MessageContent

            if (senderId != other.senderId) return false
            if (message != other.message) return false
            if (OnboardingHousePreferencesViewController.DefaultImpls.normalizeDate(sentDate) !=
                OnboardingHousePreferencesViewController.DefaultImpls.normalizeDate(other.sentDate)
            ) return false

            return true
        }

        /**
         * Hashes the normalized date, as equals compares it, so equal contents always give equal
         * hash codes.
         */
        override fun hashCode(): Int {
            var result = senderId.hashCode()
            result = 31 * result + message.hashCode()
            result = 31 * result + OnboardingHousePreferencesViewController.DefaultImpls.normalizeDate(sentDate).hashCode()
            return result
        }

        /**
         * Includes the id even though equality ignores it, so two equal contents can print
         * differently.
         */
        override fun toString(): String {
            return "MessageContent(senderId='" + senderId + "', message='" + message +
                "', sentDate=" + OnboardingHousePreferencesViewController.DefaultImpls.normalizeDate(sentDate) +
                ", id='" + id + "')"
        }
    }

    companion object {
        const val NO_VALUE: Int = 0
    }
}
