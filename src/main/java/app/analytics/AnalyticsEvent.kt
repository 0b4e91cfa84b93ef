/*
 * Defines the analytics events as a tree of nested objects and classes, each carrying a category,
 * a name and an optional label. Fixed events are singleton objects. Events whose label depends on
 * an outcome or a choice are classes that build the label from their constructor arguments, so
 * each report makes a new instance. Grouping objects such as AccountStatus or PrivacyPolicy are
 * not events themselves and only give the path, as in AccountStatus.Screen.Frozen. The companion
 * re-exports some AnalyticsManager.Action values so callers can reach them from here.
 */
package app.analytics

/**
 * An event logged as "category: name label". Plain events are objects; events that carry an
 * outcome or a selection put it in the label.
 */
abstract class AnalyticsEvent(
    @JvmField val category: String,
    val name: String,
    val label: String? = null
) {
    /**
     * The account menu's events share the category account and differ only by name, with no label.
     */
    object AccountViewProfile : AnalyticsEvent("account", "view_profile")
    object AccountMembership : AnalyticsEvent("account", "membership")
    object AccountPaymentMethods : AnalyticsEvent("account", "payment_methods")
    object AccountBookings : AnalyticsEvent("account", "bookings")
    object AccountFavouriteHouses : AnalyticsEvent("account", "favourite_houses")
    object AccountNotificationPreferences : AnalyticsEvent("account", "notification_preferences")
    object AccountContactUs : AnalyticsEvent("account", "contact_us")
    object AccountTermsAndPolicies : AnalyticsEvent("account", "terms_and_policies")
    object AccountChangePassword : AnalyticsEvent("account", "change_password")

    object EditProfileGenderPronouns : AnalyticsEvent("edit_profile", "gender_pronouns")
    object PrepopulatedClose : AnalyticsEvent("prepopulate_profile", "close")

    /**
     * Subclasses fix the category; Failure carries the error text as its label while Success has
     * none.
     */
    abstract class ChangePasswordEvent(name: String, label: String? = null) :
        AnalyticsEvent("change_password", name, label) {
        object Success : ChangePasswordEvent("success")
        class Failure(error: String) : ChangePasswordEvent("failure", error)
    }

    abstract class Enquiry(name: String, label: String? = null) :
        AnalyticsEvent("enquiry", name, label) {
        object Succeeded : Enquiry("succeeded")
        class Failed(error: String) : Enquiry("failed", error)
    }

    object Notification {
        object Update {
            /**
             * For Success(true, false, true) the label is house=true members_update=false
             * affiliates=true.
             */
            class Success(houseOptIn: Boolean, membersUpdateOptIn: Boolean, affiliatesOptIn: Boolean) :
                AnalyticsEvent(
                    "notification_preferences", "update_success",
                    "house=$houseOptIn members_update=$membersUpdateOptIn affiliates=$affiliatesOptIn"
                )

            class Failure(error: String) :
                AnalyticsEvent("notification_preferences", "update_failure", error)
        }
    }

    /** The houses chosen during onboarding. */
    class Selection(houseIds: List<String>) :
        AnalyticsEvent("onboarding", "house_selection", houseIds.joinToString(","))

    /**
     * A null list leaves the label null, and listOf("12", "7") gives the label 12,7.
     */
    class FavouriteHousesUpdated(houseIds: List<String>?) :
        AnalyticsEvent("house_preferences", "favourite_houses_updated", houseIds?.joinToString(","))

    object AccountStatus {
        object Screen {
            /**
             * These six share their category and name, so only the label tells the statuses apart.
             */
            object Frozen : AnalyticsEvent("account_status", "screen", "frozen")
            object Resigned : AnalyticsEvent("account_status", "screen", "resigned")
            object Overdue : AnalyticsEvent("account_status", "screen", "overdue")
            object Suspended : AnalyticsEvent("account_status", "screen", "suspended")
            object Expired : AnalyticsEvent("account_status", "screen", "expired")
            object Inactive : AnalyticsEvent("account_status", "screen", "inactive")
        }

        object Payment {
            object UpdatePayment : AnalyticsEvent("account_status", "payment", "update_payment")
            object Later : AnalyticsEvent("account_status", "payment", "later")
        }

        object Locked {
            object ContactUs : AnalyticsEvent("account_status", "locked", "contact_us")
        }
    }

    object PrivacyPolicy {
        object Links {
            object TermsAndConditions : AnalyticsEvent("privacy_policy", "link", "terms_and_conditions")
            object PrivacyDetails : AnalyticsEvent("privacy_policy", "link", "privacy_details")
        }

        /**
         * Unlike the Links events, this one has no label.
         */
        object ContactUs : AnalyticsEvent("privacy_policy", "contact_us")
    }

    /** The event itself, under the names the account status and privacy screens read it by. */
    val eventName: AnalyticsEvent get() = this
    val event: AnalyticsEvent get() = this

    /** Member actions that callers name as AnalyticsEvent.X. */
    companion object {
        /**
         * These are Action values, not AnalyticsEvent instances, so they go to the Action-taking
         * methods such as logActionEvent. Apart from PrepopulateProfileFieldEdit, which
         * ActionNames also holds, none of them is in AnalyticsManager.ActionNames.
         */
        @JvmField val AccountGuestLandingOpen = AnalyticsManager.Action.AccountGuestLandingOpen
        @JvmField val EventsCancelTicketless = AnalyticsManager.Action.EventsCancelTicketless
        @JvmField val GuestsLandingNewListStart = AnalyticsManager.Action.GuestsLandingNewListStart
        @JvmField val MessagingUserBlockCancel = AnalyticsManager.Action.MessagingUserBlockCancel
        @JvmField val NoticeboadDeletePost = AnalyticsManager.Action.NoticeboadDeletePost
        @JvmField val PrepopulateProfileFieldEdit = AnalyticsManager.Action.PrepopulateProfileFieldEdit
    }
}
