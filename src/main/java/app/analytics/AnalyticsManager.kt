/*
 * Declares the reporting interface the app talks to, covering typed AnalyticsEvent objects, named
 * Action values with optional parameters as a Bundle or a map, and screen names tied to an
 * Activity. Many methods are other names for the same three kinds of report, so an implementation
 * has to route each of them to the matching core method to keep the logs consistent. Action
 * supplies the logged string through eventName, while ScreenEvent is reported by constant name.
 * Several Action methods default params to null, so Kotlin callers may leave it out. The companion
 * and the ActionNames and ScreenNames objects re-export chosen constants, so callers can write
 * forms such as AnalyticsManager.Event.SignIn.
 */
package app.analytics

import android.app.Activity
import android.os.Bundle

/**
 * Where the app reports what members do: events, named actions with parameters, and the screen
 * shown. FirebaseAnalyticsTracker is the implementation.
 */
interface AnalyticsManager {
    /**
     * Switches reporting as a whole; what disabling stops depends on the implementation.
     */
    fun setAnalyticsEnabled(enable: Boolean)

    /**
     * Takes the whole event, so the category, name and label all come from the AnalyticsEvent
     * instance.
     */
    fun logEvent(eventAnalytics: AnalyticsEvent)

    /**
     * Logs the action under its eventName with the given parameters, if any.
     */
    fun logActionEvent(event: Action, params: Bundle? = null)

    /**
     * Takes the screen as plain text, so any string is accepted; the ScreenEvent constants give a
     * fixed set of names to pass.
     */
    fun logScreen(activity: Activity, screen: String)

    /** logEvent, logActionEvent and logScreen under the other names their callers use. */
    fun track(event: AnalyticsEvent)

    /**
     * Unlike the other Action overloads, params has no default here, so Kotlin callers must pass a
     * Bundle or null.
     */
    fun track(event: Action, params: Bundle?)

    /**
     * Shares its name with logEvent(AnalyticsEvent), and the argument's type picks the overload,
     * so logEvent(Action.SignIn) lands here with no parameters.
     */
    fun logEvent(event: Action, params: Bundle? = null)

    /**
     * With a null second argument this overload is chosen over the map form below, since that
     * form's parameter is non-null.
     */
    fun trackEvent(event: Action, params: Bundle? = null)

    /** The properties' values are logged as text. */
    fun trackEvent(event: Action, properties: Map<String, Any?>)

    /**
     * Another alias for an Action with a Bundle that defaults to null.
     */
    fun log(event: Action, params: Bundle? = null)

    /**
     * Takes the same arguments as logScreen.
     */
    fun trackScreen(activity: Activity, screen: String)

    /**
     * Named member actions; eventName is the name they are logged under.
     */
    enum class Action(@JvmField val eventName: String) {
        // The logged string is eventName, not the constant's name, so renaming a constant keeps
        // what is logged while changing the string changes it. The strings follow the constants in
        // lower snake case, as EventsBuyTickets gives events_buy_tickets, and None is an entry
        // too, logged as none.
        AccountGuestLandingOpen("account_guest_landing_open"),
        ActiveSubscribe("active_subscribe"),
        DidTapTryAgainCTAOffline("did_tap_try_again_cta_offline"),
        DiscoverOpenPerks("discover_open_perks"),
        DiscoverPerks("discover_perks"),
        EditProfileCity("edit_profile_city"),
        EditProfileInterests("edit_profile_interests"),
        EditProfileLetsChat("edit_profile_lets_chat"),
        EditProfileOccupation("edit_profile_occupation"),
        EditProfilePhoneNumber("edit_profile_phone_number"),
        EditProfileSocialAccounts("edit_profile_social_accounts"),
        EventsAddToBookings("events_add_to_bookings"),
        EventsBook("events_book"),
        EventsBuyTickets("events_buy_tickets"),
        EventsCancelTicketless("events_cancel_ticketless"),
        EventsFilterCategory("events_filter_category"),
        EventsFilterDate("events_filter_date"),
        EventsFilterLocation("events_filter_location"),
        GuestsDetailListDelete("guests_detail_list_delete"),
        GuestsLandingNewListStart("guests_landing_new_list_start"),
        GymBookAndPay("gym_book_and_pay"),
        GymBuyTicket("gym_buy_ticket"),
        GymFilterCategory("gym_filter_category"),
        GymFilterDate("gym_filter_date"),
        GymFilterLocation("gym_filter_location"),
        HomeZenteVoTapCarousel("home_zente_vo_tap_carousel"),
        HouseVisitFilterCategory("house_visit_filter_category"),
        HouseVisitFilterDate("house_visit_filter_date"),
        HouseVisitFilterLocation("house_visit_filter_location"),
        MessagingMessagesMoreTap("messaging_messages_more_tap"),
        MessagingMute("messaging_mute"),
        MessagingUnMute("messaging_un_mute"),
        MessagingUserBlockCancel("messaging_user_block_cancel"),
        MessagingUserBlockConfirm("messaging_user_block_confirm"),
        MessagingUserReportBack("messaging_user_report_back"),
        MessagingUserReportSubmit("messaging_user_report_submit"),
        None("none"),
        NoticeboadDeletePost("noticeboad_delete_post"),
        NoticeboardFilter("noticeboard_filter"),
        NoticeboardPostDeleteConfirm("noticeboard_post_delete_confirm"),
        NoticeboardPostDetailReplySubmit("noticeboard_post_detail_reply_submit"),
        NoticeboardPostSubmit("noticeboard_post_submit"),
        OnboardingMemberBenefitsNext("onboarding_member_benefits_next"),
        OnboardingSFSpacesNext("onboarding_sf_spaces_next"),
        OnboardingStayWithUsNext("onboarding_stay_with_us_next"),
        OnboardingWelcomeNext("onboarding_welcome_next"),
        PerksCopyCode("perks_copy_code"),
        PerksVisitSite("perks_visit_site"),
        PrepopulateProfileChangesConfirm("prepopulate_profile_changes_confirm"),
        PrepopulateProfileFieldEdit("prepopulate_profile_field_edit"),
        PrepopulatedReviewProfile("prepopulated_review_profile"),
        ProfileConnectMessageSent("profile_connect_message_sent"),
        ProfileMessageTap("profile_message_tap"),
        ResetFavouriteHouses("reset_favourite_houses"),
        SaveProfileDidTap("save_profile_did_tap"),
        SaveProfileFail("save_profile_fail"),
        ScreeningsBookAndPay("screenings_book_and_pay"),
        ScreeningsFilterCategory("screenings_filter_category"),
        ScreeningsFilterDate("screenings_filter_date"),
        ScreeningsFilterLocation("screenings_filter_location"),
        ScreeningsJoinLottery("screenings_join_lottery"),
        ScreeningsJoinWaitingList("screenings_join_waiting_list"),
        ShareSocialConnectionsToggle("share_social_connections_toggle"),
        SignIn("sign_in"),
        SignInMemberFail("sign_in_member_fail"),
        TableAvailabilityConfirmSlot("table_availability_confirm_slot"),
        TableBookingAdditionalComment("table_booking_additional_comment"),
        TableBookingCancel("table_booking_cancel"),
        TableBookingCancelFromNotification("table_booking_cancel_from_notification"),
        TableBookingCancelRestricted("table_booking_cancel_restricted"),
        TableBookingDone("table_booking_done"),
        TableBookingEdit("table_booking_edit"),
        TableBookingEditFromNotification("table_booking_edit_from_notification"),
        TableBookingEditRestricted("table_booking_edit_restricted"),
        TableBookingModifyException("table_booking_modify_exception"),
        TrafficLightsCheckingConfirm("traffic_lights_checking_confirm"),
        TrafficLightsCheckingDismiss("traffic_lights_checking_dismiss"),
        TrafficLightsLeaveVenue("traffic_lights_leave_venue"),
        TrafficLightsLeaveVenueCancel("traffic_lights_leave_venue_cancel"),
        TrafficLightsLeaveVenueConfirm("traffic_lights_leave_venue_confirm"),
        Upload("upload");
    }

    /**
     * Screens reported by name (the constant's name) when they are shown.
     */
    enum class ScreenEvent {
        /**
         * Here the constant's own name is what gets logged, so renaming one, ViewProfile for
         * example, changes the reported screen name.
         */
        BookingConfirmation, ChangePassword, EventCategories, FitnessFiltered, HousePreferences,
        NoticeboardFilter, OnboardNoticeboard, OnboardPridaRioPost, OnboardWelcome,
        PastBookingsDetail, PaymentConfirmation, PaymentMethods, ScreeningsFiltered, ViewProfile,
        Welcome
    }

    /** More of the names their callers use, each logging as its fuller member does. */
    fun track(event: Action, properties: Map<String, Any?>)

    /**
     * Takes the properties as a map, like the map form of trackEvent.
     */
    fun fire(event: Action, properties: Map<String, Any?>)

    /**
     * Params is required but may be null, as in track(Action, Bundle?).
     */
    fun logEventWithParams(event: Action, params: Bundle?)

    /**
     * Takes an AnalyticsEvent, like logEvent(AnalyticsEvent) and track(AnalyticsEvent).
     */
    fun sendEvent(event: AnalyticsEvent)

    fun logEventAction(event: AnalyticsEvent)

    /**
     * Takes an AnalyticsEvent rather than an Activity and a screen string, unlike logScreenName
     * and logScreenView below.
     */
    fun setScreenName(event: AnalyticsEvent)

    /**
     * This method and logScreenView take the same arguments as logScreen.
     */
    fun logScreenName(activity: Activity, screen: String)

    fun logScreenView(activity: Activity, screen: String)

    /** The actions and screens under the other names their callers use: AnalyticsEvent.X, Event.X, EventType.X, Screens.X. */
    companion object {
        // AnalyticsEvent, Event and EventType all point at the one ActionNames object, so
        // AnalyticsManager.Event.SignIn, AnalyticsManager.EventType.SignIn and
        // AnalyticsManager.AnalyticsEvent.SignIn are the same Action.SignIn.
        @JvmField val AnalyticsEvent = ActionNames
        @JvmField val Event = ActionNames
        @JvmField val EventType = ActionNames
        // Screens reaches ScreenNames, which holds OnboardWelcome only; the other ScreenEvent
        // constants are used through ScreenEvent itself.
        @JvmField val Screens = ScreenNames
    }

    object ScreenNames {
        @JvmField val OnboardWelcome = ScreenEvent.OnboardWelcome
    }

    /**
     * Holds a subset of Action: SignIn is here but SignInMemberFail is not, so that one is reached
     * only as Action.SignInMemberFail. A new Action needs an entry here to be reachable through
     * Event.X, EventType.X or AnalyticsManager.AnalyticsEvent.X.
     */
    object ActionNames {
        @JvmField val ActiveSubscribe = Action.ActiveSubscribe
        @JvmField val DidTapTryAgainCTAOffline = Action.DidTapTryAgainCTAOffline
        @JvmField val DiscoverOpenPerks = Action.DiscoverOpenPerks
        @JvmField val DiscoverPerks = Action.DiscoverPerks
        @JvmField val EditProfileCity = Action.EditProfileCity
        @JvmField val EditProfileInterests = Action.EditProfileInterests
        @JvmField val EditProfileLetsChat = Action.EditProfileLetsChat
        @JvmField val EditProfileOccupation = Action.EditProfileOccupation
        @JvmField val EditProfilePhoneNumber = Action.EditProfilePhoneNumber
        @JvmField val EditProfileSocialAccounts = Action.EditProfileSocialAccounts
        @JvmField val EventsAddToBookings = Action.EventsAddToBookings
        @JvmField val EventsBook = Action.EventsBook
        @JvmField val EventsBuyTickets = Action.EventsBuyTickets
        @JvmField val GuestsDetailListDelete = Action.GuestsDetailListDelete
        @JvmField val GymBookAndPay = Action.GymBookAndPay
        @JvmField val GymBuyTicket = Action.GymBuyTicket
        @JvmField val HomeZenteVoTapCarousel = Action.HomeZenteVoTapCarousel
        @JvmField val MessagingMute = Action.MessagingMute
        @JvmField val MessagingUnMute = Action.MessagingUnMute
        @JvmField val MessagingUserBlockConfirm = Action.MessagingUserBlockConfirm
        @JvmField val MessagingUserReportBack = Action.MessagingUserReportBack
        @JvmField val MessagingUserReportSubmit = Action.MessagingUserReportSubmit
        @JvmField val NoticeboardFilter = Action.NoticeboardFilter
        @JvmField val NoticeboardPostDetailReplySubmit = Action.NoticeboardPostDetailReplySubmit
        @JvmField val PerksCopyCode = Action.PerksCopyCode
        @JvmField val PrepopulateProfileChangesConfirm = Action.PrepopulateProfileChangesConfirm
        @JvmField val PrepopulateProfileFieldEdit = Action.PrepopulateProfileFieldEdit
        @JvmField val PrepopulatedReviewProfile = Action.PrepopulatedReviewProfile
        @JvmField val ProfileConnectMessageSent = Action.ProfileConnectMessageSent
        @JvmField val ProfileMessageTap = Action.ProfileMessageTap
        @JvmField val ResetFavouriteHouses = Action.ResetFavouriteHouses
        @JvmField val SaveProfileDidTap = Action.SaveProfileDidTap
        @JvmField val SaveProfileFail = Action.SaveProfileFail
        @JvmField val ScreeningsBookAndPay = Action.ScreeningsBookAndPay
        @JvmField val ScreeningsJoinLottery = Action.ScreeningsJoinLottery
        @JvmField val ScreeningsJoinWaitingList = Action.ScreeningsJoinWaitingList
        @JvmField val ShareSocialConnectionsToggle = Action.ShareSocialConnectionsToggle
        @JvmField val SignIn = Action.SignIn
        @JvmField val TableAvailabilityConfirmSlot = Action.TableAvailabilityConfirmSlot
        @JvmField val TableBookingAdditionalComment = Action.TableBookingAdditionalComment
        @JvmField val TableBookingCancel = Action.TableBookingCancel
        @JvmField val TableBookingCancelFromNotification = Action.TableBookingCancelFromNotification
        @JvmField val TableBookingCancelRestricted = Action.TableBookingCancelRestricted
        /**
         * TableBookingEditRestricted is here, while TableBookingEdit and
         * TableBookingEditFromNotification are not.
         */
        @JvmField val TableBookingEditRestricted = Action.TableBookingEditRestricted
        @JvmField val TrafficLightsCheckingConfirm = Action.TrafficLightsCheckingConfirm
        @JvmField val TrafficLightsCheckingDismiss = Action.TrafficLightsCheckingDismiss
        @JvmField val TrafficLightsLeaveVenue = Action.TrafficLightsLeaveVenue
        @JvmField val TrafficLightsLeaveVenueCancel = Action.TrafficLightsLeaveVenueCancel
        @JvmField val TrafficLightsLeaveVenueConfirm = Action.TrafficLightsLeaveVenueConfirm
        /**
         * Each field holds the enum constant itself, so Event.Upload and Action.Upload are the
         * same object and compare equal by identity.
         */
        @JvmField val Upload = Action.Upload
    }
}
