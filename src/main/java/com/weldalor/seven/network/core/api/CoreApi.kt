/*
 * Declares the Retrofit endpoints of the core member API, in groups for members and profiles,
 * connections, attendances, venues, events and bookings, perks, payment cards, guest lists,
 * restaurant tables, roll-call posts and notifications. Retrofit builds the implementation from
 * the annotations: each method's HTTP verb and relative path give the URL, and @Query, @Path,
 * @QueryMap and @Body supply the request parts. A method returning Call sends nothing until the
 * caller executes or enqueues it. A suspend method sends when called from a coroutine and throws
 * on a non-2xx reply, except where it returns Response. A null @Query argument leaves that
 * parameter out of the URL, so passing null for include or a page value sends no such parameter.
 */
package com.weldalor.seven.network.core.api

import app.chat.invites.request.MessageInvitesRequest
import com.weldalor.seven.network.core.models.Account
import com.weldalor.seven.network.core.models.AccountUpdate
import com.weldalor.seven.network.core.models.Attendance
import com.weldalor.seven.network.core.models.BlockedMemberList
import com.weldalor.seven.network.core.models.Card
import com.weldalor.seven.network.core.models.Checkin
import com.weldalor.seven.network.core.models.City
import com.weldalor.seven.network.core.models.CommunicationPreference
import com.weldalor.seven.network.core.models.DeviceNotificationPreferences
import com.weldalor.seven.network.core.models.Event
import com.weldalor.seven.network.core.models.EventBooking
import com.weldalor.seven.network.core.models.EventCategory
import com.weldalor.seven.network.core.models.Form
import com.weldalor.seven.network.core.models.GuestList
import com.weldalor.seven.network.core.models.Inquiry
import com.weldalor.seven.network.core.models.Interest
import com.weldalor.seven.network.core.models.Invite
import com.weldalor.seven.network.core.models.InviteUpdate
import com.weldalor.seven.network.core.models.Membership
import com.weldalor.seven.network.core.models.MutualConnectionRequests
import com.weldalor.seven.network.core.models.MutualConnections
import com.weldalor.seven.network.core.models.NewCard
import com.weldalor.seven.network.core.models.NewEventBooking
import com.weldalor.seven.network.core.models.NewForm
import com.weldalor.seven.network.core.models.NewInquiry
import com.weldalor.seven.network.core.models.NotificationSubscription
import com.weldalor.seven.network.core.models.PatchBookingState
import com.weldalor.seven.network.core.models.Perk
import com.weldalor.seven.network.core.models.Occupation
import com.weldalor.seven.network.core.models.Profile
import com.weldalor.seven.network.core.models.ProfileAccountUpdate
import com.weldalor.seven.network.core.models.ProfileAvailabilityStatus
import com.weldalor.seven.network.core.models.ProfileImage
import com.weldalor.seven.network.core.models.ReportMember
import com.weldalor.seven.network.core.models.SendBirdToken
import com.weldalor.seven.network.core.models.SendBirdTokenRequest
import com.weldalor.seven.network.core.models.SendVerificationLink
import com.weldalor.seven.network.core.models.SlotLock
import com.weldalor.seven.network.core.models.StaticPages
import com.weldalor.seven.network.core.models.TableAvailabilities
import com.weldalor.seven.network.core.models.TableReservation
import com.weldalor.seven.network.core.models.UpdateMembership
import com.weldalor.seven.network.core.models.Venue
import com.weldalor.seven.network.core.models.notification.DeviceRegistration
import com.weldalor.seven.network.core.models.notification.Notification
import com.weldalor.seven.network.core.models.notification.NotificationGroup
import moe.banana.jsonapi2.Document
import moe.banana.jsonapi2.ObjectDocument
import moe.banana.jsonapi2.ResourceIdentifier
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The core JSON:API server. Every path is under api/v1/, resources are addressed by their type's
 * plural name, "me" stands for the signed-in member, lists are filtered with filter[...] and paged
 * with page[number]/page[size], and include names the relationships to send along. Bodies and
 * replies are JSON:API documents (JsonApiConverterFactory); a delete replies with no content.
 * The Rx path (CoreRepository) uses the Call methods, the coroutine path (SohoApiService) the
 * suspending ones.
 */
interface CoreApi {

    // Members, profiles and accounts

    @GET("api/v1/accounts/me")
    fun getAccount(@Query("include") include: String?): Call<Account>

    /**
     * Reads the signed-in member's profile through the me alias rather than an id; include names
     * the relationships to embed in the same document.
     */
    @GET("api/v1/profiles/me")
    fun getMyProfile(@Query("include") include: String?): Call<Profile>

    /**
     * Fetches any member's profile by its id, with the same include handling as getMyProfile.
     */
    @GET("api/v1/profiles/{id}")
    fun getProfile(@Path("id") id: String, @Query("include") include: String?): Call<Profile>

    /**
     * Sends the changed profile to me and returns the updated profile, with the relationships
     * named by include embedded in the reply.
     */
    @PATCH("api/v1/profiles/me")
    fun patchProfile(@Body profile: Profile, @Query("include") include: String?): Call<Profile>

    /**
     * A null name sends no filter[name] at all, so no name filter is applied.
     */
    @GET("api/v1/occupations")
    fun getOccupations(@Query("filter[name]") name: String?): Call<List<Occupation>>

    /**
     * Unlike the other account calls, this one addresses the account by id rather than me, wraps
     * the image in an ObjectDocument and replies with a Profile, not an Account.
     */
    @PATCH("api/v1/accounts/{id}/profile_image")
    fun patchProfileImage(@Path("id") accountId: String, @Body image: ObjectDocument<ProfileImage>): Call<Profile>

    /**
     * Shares the accounts/me PATCH with patchAccountAttributes; the two differ in body type and in
     * whether include can embed relationships into the returned Account.
     */
    @PATCH("api/v1/accounts/me")
    fun patchProfileAccount(@Body account: ProfileAccountUpdate, @Query("include") include: String?): Call<Account>

    /**
     * AccountUpdate carries only phone number and the two consents, and no include is sent, so the
     * returned Account has no embedded relationships.
     */
    @PATCH("api/v1/accounts/me")
    fun patchAccountAttributes(@Body account: AccountUpdate): Call<Account>

    /**
     * Addresses the membership through the me alias, so no membership id is needed.
     */
    @PATCH("api/v1/memberships/me")
    fun patchMembershipAttributes(@Body membership: UpdateMembership): Call<Membership>

    /**
     * The opt-ins are addressed through me as well, with the updated preference as the reply.
     */
    @PATCH("api/v1/communication_preferences/me")
    fun patchCommunicationPreferences(@Body preference: CommunicationPreference): Call<CommunicationPreference>

    /**
     * A relationship endpoint: under JSON:API a PATCH here replaces the whole favorite_venues set
     * with the given type/id pairs. The reply body is not read, hence Void.
     */
    @PATCH("api/v1/accounts/me/relationships/favorite_venues")
    fun patchVenues(@Body venues: Array<ResourceIdentifier>): Call<Void>

    /**
     * limit maps to page[size] and there is no page[number], so a call can only reach the first
     * page.
     */
    @GET("api/v1/interests")
    fun getInterests(@Query("filter[name]") name: String?, @Query("page[size]") limit: Int?): Call<List<Interest>>

    /**
     * Both paging values are non-null Ints, so every call sends page[size] and page[number].
     */
    @GET("api/v1/profile_availability_statuses")
    fun getProfileAvailabilityStatuses(
        @Query("page[size]") pageSize: Int,
        @Query("page[number]") page: Int
    ): Call<List<ProfileAvailabilityStatus>>

    // Connections

    @GET("api/v1/mutual_connections")
    fun getConnections(
        @Query("page[size]") pageSize: Int?,
        @Query("page[number]") page: Int?,
        @Query("include") include: String?
    ): Call<List<MutualConnections>>

    /**
     * The id is that of the mutual_connections resource. A delete replies with no content, hence
     * Void.
     */
    @DELETE("api/v1/mutual_connections/{id}")
    fun deleteMutualConnection(@Path("id") id: String): Call<Void>

    /**
     * Paged like getConnections; null page values drop out of the URL.
     */
    @GET("api/v1/mutual_connection_requests")
    fun getConnectionRequests(
        @Query("page[size]") pageSize: Int?,
        @Query("page[number]") page: Int?,
        @Query("include") include: String?
    ): Call<List<MutualConnectionRequests>>

    /**
     * The reply is the created request, carrying the server-assigned id that
     * patchAcceptConnectionRequest takes.
     */
    @POST("api/v1/mutual_connection_requests")
    fun postConnectionRequest(@Body request: MutualConnectionRequests): Call<MutualConnectionRequests>

    /**
     * Accepting is a PATCH of the request resource itself. id must be non-null when called,
     * because Retrofit rejects a null path value before sending.
     */
    @PATCH("api/v1/mutual_connection_requests/{id}")
    fun patchAcceptConnectionRequest(
        @Path("id") id: String?,
        @Body request: MutualConnectionRequests
    ): Call<MutualConnectionRequests>

    /**
     * Returns a single list resource, not a list of resources; its members relationship holds the
     * blocked profiles, whose ids BlockedMemberList.blockedMembers reads.
     */
    @GET("api/v1/blocked_members/me")
    fun getBlockedMembers(): Call<BlockedMemberList>

    /**
     * PATCHes the collection path with no id; the body's member_id and action tell the server whom
     * to unblock.
     */
    @PATCH("api/v1/blocked_members")
    fun patchUnblockMember(@Body blocked: BlockedMemberList): Call<BlockedMemberList>

    /**
     * Only success or failure matters to the caller, so the reply body is dropped.
     */
    @POST("api/v1/reports")
    fun postReportUser(@Body report: ReportMember): Call<Void>

    /**
     * Posts with the chat module's request model, which is also the reply type.
     */
    @POST("api/v1/message_invites")
    fun sendMessageRequest(@Body request: MessageInvitesRequest): Call<MessageInvitesRequest>

    /**
     * A POST that creates a chat access token. Being suspend, a failed reply surfaces as a thrown
     * exception instead of a Call result.
     */
    @POST("api/v1/sendbird_tokens")
    suspend fun getSendBirdProdAccessToken(@Body request: SendBirdTokenRequest): SendBirdToken

    // Traffic lights: members checked in at a venue

    @GET("api/v1/attendances")
    fun getVenueAttendances(
        @Query("filter[venue_id]") venueId: String,
        @Query("page[number]") page: Int?,
        @Query("page[size]") pageSize: Int?,
        @Query("include") include: String?
    ): Call<List<Attendance>>

    /**
     * Patches one attendance by id, for example the availability_status the member shows at the
     * venue.
     */
    @PATCH("api/v1/attendances/{id}")
    fun patchAttendance(@Path("id") id: String, @Body attendance: Attendance): Call<Attendance>

    /**
     * Removes the attendance record; the reply carries no body.
     */
    @DELETE("api/v1/attendances/{id}")
    fun deleteAttendance(@Path("id") id: String): Call<Void>

    // Venues, events and bookings

    @GET("api/v1/venues")
    fun getVenues(
        @Query("include") include: String?,
        @Query("filter[top_level]") topLevel: Boolean?,
        @Query("filter[venue_type]") venueType: String?
    ): Call<List<Venue>>

    /**
     * Events by the filter[...], include, sort and page[...] parameters an EventsQuery builds.
     */
    @GET("api/v1/events")
    fun getEvents(@QueryMap parameters: Map<String, String>): Call<List<Event>>

    /**
     * Single event by id; include names the relationships to embed in the same document.
     */
    @GET("api/v1/events/{id}")
    fun getEvent(@Path("id") id: String, @Query("include") include: String?): Call<Event>

    /**
     * Sends no filter or paging parameters.
     */
    @GET("api/v1/event_categories")
    fun getEventsCategories(): Call<List<EventCategory>>

    /**
     * Changes an existing booking using the same ObjectDocument<NewEventBooking> payload that
     * postBooking creates one with.
     */
    @PATCH("api/v1/bookings/{id}")
    fun updateBooking(@Path("id") bookingId: String, @Body booking: ObjectDocument<NewEventBooking>): Call<EventBooking>

    /**
     * The induction sub-path takes an Event wrapped in an ObjectDocument rather than a booking
     * body.
     */
    @PATCH("api/v1/bookings/{id}/induction")
    fun updateInductionBooking(@Path("id") bookingId: String, @Body event: ObjectDocument<Event>): Call<EventBooking>

    /**
     * Changes only the booking's state, through its own sub-path, with a PatchBookingState body
     * instead of a full booking.
     */
    @PATCH("api/v1/bookings/{id}/state")
    fun patchBookingState(@Path("id") bookingId: String, @Body state: PatchBookingState): Call<EventBooking>

    /**
     * Cancels by deleting the booking resource; the reply has no content.
     */
    @DELETE("api/v1/bookings/{id}")
    fun deleteBooking(@Path("id") bookingId: String): Call<Void>

    /** The member's event bookings, by filter[...] (starts_after, starts_before), include and sort. */
    @GET("api/v1/bookings")
    fun getEventBookings(@QueryMap parameters: Map<String, String>): Call<List<EventBooking>>

    /**
     * Under the JSON:API convention, a sort value with a leading minus orders that field
     * descending.
     */
    @GET("api/v1/perks")
    fun getPerks(
        @Query("page[number]") page: Int?,
        @Query("page[size]") pageSize: Int?,
        @Query("filter[benefit_type]") filter: String?,
        @Query("sort") sort: String?
    ): Call<List<Perk>>

    /**
     * One perk by id; no include parameter is sent.
     */
    @GET("api/v1/perks/{id}")
    fun getPerk(@Path("id") id: String): Call<Perk>

    /**
     * A single unpaged request; each City carries its region for grouping.
     */
    @GET("api/v1/cities")
    fun getCities(): Call<List<City>>

    /**
     * Returns every static page the server lists, in one request.
     */
    @GET("api/v1/static_pages")
    fun getStaticPages(): Call<List<StaticPages>>

    /**
     * friends_terms is addressed as a resource id, so the reply is one StaticPages rather than a
     * list.
     */
    @GET("api/v1/static_pages/friends_terms")
    fun getFriendsTerms(): Call<StaticPages>

    /**
     * Sends a NewInquiry but receives an Inquiry, a separate model for the created resource.
     */
    @POST("api/v1/inquiries")
    fun postInquiry(@Body inquiry: ObjectDocument<NewInquiry>): Call<Inquiry>

    // Payment cards

    @POST("api/v1/cards")
    fun postPaymentCard(@Body card: ObjectDocument<NewCard>): Call<Card>

    /**
     * A Card body with archived set removes the card from the member's cards, as Card describes.
     */
    @PATCH("api/v1/cards/{id}")
    fun patchPayment(@Path("id") cardId: String, @Body card: Card): Call<Card>

    /** A card form for the venue: the key the card details are encrypted with, and the fields. */
    @POST("api/v1/forms")
    fun postPaymentForm(@Body form: ObjectDocument<NewForm>): Call<Form>

    // Guest lists

    @GET("api/v1/guest_lists")
    fun getGuestLists(
        @Query("filter[date]") filter: String?,
        @Query("sort") sort: String?,
        @Query("include") include: String?
    ): Call<List<GuestList>>

    /**
     * One guest list by id; include names the relationships to embed.
     */
    @GET("api/v1/guest_lists/{id}")
    fun getGuestList(@Path("id") id: String, @Query("include") include: String?): Call<GuestList>

    /**
     * Deletes the whole list. A single guest is taken off by patching their invite with
     * patchInviteStatus.
     */
    @DELETE("api/v1/guest_lists/{id}")
    fun deleteGuestList(@Path("id") id: String): Call<Void>

    /**
     * The reply carries the server-assigned id of the new list.
     */
    @POST("api/v1/guest_lists")
    fun postGuestList(@Body guestList: ObjectDocument<GuestList>): Call<GuestList>

    /**
     * The body is the Invite resource itself, not wrapped in an ObjectDocument.
     */
    @POST("api/v1/invites")
    fun postInvite(@Body invite: Invite): Call<Invite>

    /** Changes an invite's status (a guest taken off the list is REMOVED). */
    @PATCH("api/v1/invites/{id}")
    fun patchInviteStatus(@Path("id") id: String, @Body invite: Invite): Call<Invite>

    /**
     * Same endpoint as patchInviteStatus, but with an InviteUpdate body and body-first argument
     * order. id must be non-null when called, or Retrofit rejects it.
     */
    @PATCH("api/v1/invites/{id}")
    fun patchInvite(@Body invite: InviteUpdate, @Path("id") id: String?): Call<Invite>

    // Restaurant tables

    @GET("api/v1/table_availabilities")
    suspend fun checkTableAvailability(
        @Query("filter[venue_id]") venueId: String,
        @Query("filter[date]") date: String,
        @Query("filter[party_size]") partySize: Int
    ): List<TableAvailabilities>

    /**
     * Being suspend and returning the body, a refused lock throws. Its error body can carry a code
     * such as TABLES_LOCK_ERROR (see ErrorDetail).
     */
    @POST("api/v1/table_locks")
    suspend fun lockTableSlot(@Body lock: SlotLock): SlotLock

    /**
     * Call-based, unlike the other table methods; each filter is nullable and is omitted when
     * null.
     */
    @GET("api/v1/table_reservations")
    fun getTableBookings(
        @Query("filter[venue_id]") venueId: String?,
        @Query("filter[date]") date: String?,
        @Query("filter[status]") status: String?
    ): Call<List<TableReservation>>

    /**
     * Returns the created TableReservation; a refused reply throws from the suspend call.
     */
    @POST("api/v1/table_reservations")
    suspend fun createReservation(@Body reservation: TableReservation): TableReservation

    /**
     * include defaults to venue.restaurant, a nested path that embeds the venue and its restaurant
     * in one reply; callers may pass another value.
     */
    @GET("api/v1/table_reservations/{id}")
    suspend fun getTableDetails(
        @Path("id") bookingId: String,
        @Query("include") include: String = "venue.restaurant"
    ): TableReservation

    /**
     * id must be non-null when called, because Retrofit rejects a null path value before sending.
     */
    @PATCH("api/v1/table_reservations/{id}")
    suspend fun updateTableBooking(@Path("id") id: String?, @Body reservation: TableReservation): TableReservation

    /**
     * Returns Response<Void> rather than a body, so a failed reply does not throw; the caller
     * checks isSuccessful or the status code itself.
     */
    @DELETE("api/v1/table_reservations/{id}")
    suspend fun cancelTableBooking(@Path("id") bookingId: String): Response<Void>

    // Noticeboard (roll call)

    @GET("api/v1/checkins")
    fun getRollCall(
        @Query("filter[name]") name: String?,
        @Query("filter[email]") email: String?,
        @Query("filter[phone]") phone: String?,
        @Query("filter[membership_number]") membershipNumber: String?,
        @Query("include") include: String?,
        @Query("page[number]") page: Int?,
        @Query("sort") sort: String?
    ): Call<List<Checkin>>

    /** A page of the noticeboard from a cursor: searched, or filtered by venues, cities and themes. */
    @GET("api/v1/checkins")
    fun getNoticeboard(
        @Query("filter[search]") search: String?,
        @Query("filter[venues]") venues: String?,
        @Query("filter[city]") cities: String?,
        @Query("filter[theme]") themes: String?,
        @Query("filter[subscription_profile]") subscriptionProfile: Boolean,
        @Query("page[cursor]") cursor: String?,
        @Query("page[size]") pageSize: Int,
        @Query("include") include: String?
    ): Call<List<Checkin>>

    /**
     * include can embed the resources that Checkin's profile, venues and replies getters then read
     * from the same document.
     */
    @GET("api/v1/checkins/{id}")
    fun getPost(@Path("id") id: String, @Query("include") include: String?): Call<Checkin>

    /**
     * Deletes one post by its checkins id; the reply has no content.
     */
    @DELETE("api/v1/checkins/{id}")
    fun deletePost(@Path("id") id: String): Call<Void>

    /**
     * The body is a general Document<Checkin>. A reply post links its parent through
     * Checkin.replyToResource.
     */
    @POST("api/v1/checkins")
    fun postRollCall(@Body post: Document<Checkin>, @Query("include") include: String?): Call<Checkin>

    // Notifications

    @GET("api/v1/notifications")
    fun getNotifications(@Query("include") include: String?): Call<List<Notification>>

    /**
     * The id is passed apart from the body and must be non-null when called.
     */
    @PATCH("api/v1/notifications/{id}")
    fun patchNotification(@Path("id") id: String?, @Body notification: Notification): Call<Notification>

    /**
     * The group-level counterpart of patchNotification, with the same non-null id rule.
     */
    @PATCH("api/v1/notification_groups/{id}")
    fun patchNotificationGroup(@Path("id") id: String?, @Body group: NotificationGroup): Call<NotificationGroup>

    /**
     * Each of user, channel and topic is omitted when null, so any combination of filters can be
     * sent.
     */
    @GET("api/v1/notification_subscriptions")
    fun getNotificationSubscriptions(
        @Query("filter[user_id]") userId: String?,
        @Query("filter[channel]") channel: String?,
        @Query("filter[topic]") topic: String?
    ): Call<List<NotificationSubscription>>

    /**
     * The reply's id is the one deleteNotificationSubscription takes to unsubscribe.
     */
    @POST("api/v1/notification_subscriptions")
    fun postNotificationSubscriptions(@Body subscription: ObjectDocument<NotificationSubscription>): Call<NotificationSubscription>

    /**
     * Unsubscribes by subscription id; the reply has no content.
     */
    @DELETE("api/v1/notification_subscriptions/{id}")
    fun deleteNotificationSubscription(@Path("id") id: String): Call<Void>

    /**
     * The reply is a list; an entry's id is what patchDeviceNotificationPreferences takes.
     */
    @GET("api/v1/device_notification_preferences")
    fun getDeviceNotificationPreferences(): Call<List<DeviceNotificationPreferences>>

    /**
     * Here the body comes before the id, and the id must be non-null when called.
     */
    @PATCH("api/v1/device_notification_preferences/{id}")
    suspend fun patchDeviceNotificationPreferences(
        @Body preferences: DeviceNotificationPreferences,
        @Path("id") id: String?
    ): DeviceNotificationPreferences

    /**
     * A suspend POST that registers this device for FCM push messages and returns the stored
     * DeviceRegistration.
     */
    @POST("api/v1/device_registrations")
    suspend fun postFCMDeviceRegistration(@Body registration: DeviceRegistration): DeviceRegistration

    /**
     * The same SendVerificationLink model serves as both request and reply.
     */
    @POST("api/v1/verification_links")
    fun sendVerificationLink(@Body link: SendVerificationLink): Call<SendVerificationLink>
    // events
    @POST("api/v1/bookings")
    fun postBooking(@Body booking: ObjectDocument<NewEventBooking>): Call<EventBooking>

    /**
     * The saved cards in one unpaged request; status and cardType hold CardStatus and
     * PaymentCardType names.
     */
    @GET("api/v1/cards")
    fun getCards(): Call<List<Card>>
}
