/*
 * A UI model of a notification, built from a network Notification whose trigger and screen names
 * are mapped to enum values. Identity is the id alone: equals, hashCode and the diff key all use
 * it. Two items with the same id but different content or read state therefore count as equal. Two
 * items with null ids also count as equal.
 */
package app.notification.menu.model

import app.base.DiffItem
import com.example.app.feature.navigation.EventAccessState
import com.example.app.feature.navigation.EventsSection
import com.weldalor.seven.network.core.models.notification.Notification
import com.weldalor.seven.network.core.models.notification.NotificationGroup
import org.threeten.bp.ZonedDateTime

data class NotificationItem(
    val id: String? = null,
    val title: String? = null,
    val body: String? = null,
    val imageUrl: String? = null,
    val navigationTrigger: EventAccessState? = null,
    val navigationScreen: EventsSection? = null,
    val navigationResourceId: String? = null,
    val createdAt: ZonedDateTime? = null,
    val seen: Boolean = false,
    val persistent: Boolean? = null,
    val dismissed: Boolean = false,
    val complete: Boolean = false,
    val new: Boolean = false,
    val notificationGroup: NotificationGroup? = null
) : DiffItem {

    /**
     * A name that is null or unknown leaves the matching enum field null.
     */
    constructor(notification: Notification) : this(
        id = notification.id,
        title = notification.title,
        body = notification.body,
        imageUrl = notification.imageUrl,
        navigationScreen = findScreen(notification.navigation?.screenName),
        navigationTrigger = findTrigger(notification.trigger),
        navigationResourceId = notification.navigation?.resourceId,
        createdAt = notification.createdAt,
        seen = notification.seen,
        persistent = notification.persistent,
        dismissed = notification.dismissed,
        complete = notification.complete,
        new = notification.new,
        notificationGroup = notification.notificationGroup
    )

    override val key: Any?
        get() = id

    override fun equals(other: Any?): Boolean = other is NotificationItem && id == other.id

    override fun hashCode(): Int = id?.hashCode() ?: 0

    companion object {
        /**
         * The trigger name must match an EventAccessState constant name exactly, case included; a
         * null name matches nothing.
         */
        private fun findTrigger(triggerName: String?) = enumValues<EventAccessState>().find { trigger ->
            trigger.name == triggerName
        }

        /**
         * The screen name is matched against each section's key, ignoring case; a null name never
         * matches.
         */
        private fun findScreen(screenName: String?) = enumValues<EventsSection>().find { section ->
            val screen = screenName?.toLowerCase()
            section.key.toLowerCase() == screen
        }
    }
}
