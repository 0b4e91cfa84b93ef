package app.network.api.request

import com.weldalor.seven.network.core.api.CoreApi
import com.weldalor.seven.network.core.models.Checkin
import com.weldalor.seven.network.core.models.PostTags
import com.weldalor.seven.network.core.models.Venue
import moe.banana.jsonapi2.HasMany
import moe.banana.jsonapi2.HasOne
import moe.banana.jsonapi2.ObjectDocument
import retrofit2.Call

/*
 * The noticeboard's requests in the named-argument forms its repository calls them by: a page of
 * the feed (searched, or filtered by houses, cities and topics, from a cursor), a new post or reply
 * with its tags, and one post with its replies.
 */

/** A page of the noticeboard: posts without replies, newest first, with the next page's cursor in the meta. */
fun RollCallRequest(
    search: String? = null,
    venues: String? = null,
    cities: String? = null,
    roomTypes: String? = null,
    subscriptionProfile: Boolean = true,
    cursor: String? = null,
    pageSize: Int = 10
): ApiRequest<List<Checkin>> = object : ApiRequest<List<Checkin>> {
    override fun buildCall(api: CoreApi): Call<out List<Checkin>> =
        api.getNoticeboard(search, venues, cities, roomTypes, subscriptionProfile, cursor, pageSize, "profile,venues")
}

/** A post by the member, its text as its status (or a reply to replyTo), at the house venue, tagged with a topic (roomType) and a city. */
fun PostRollCall(
    comment: String,
    venue: String? = null,
    replyTo: String? = null,
    roomType: String? = null,
    city: String? = null
): ApiRequest<Checkin> = object : ApiRequest<Checkin> {
    override fun buildCall(api: CoreApi): Call<out Checkin> {
        val tags = if (roomType == null && city == null) null else PostTags(roomType?.let { listOf(it) }, city?.let { listOf(it) })
        val post = Checkin(status = comment, tags = tags)
        val document = ObjectDocument(post)
        venue?.let { id -> post.venueResource = HasMany(Venue().apply { this.id = id }) }
        replyTo?.let { id -> post.replyToResource = HasOne(Checkin().apply { this.id = id }) }
        return api.postRollCall(document, "profile,venues")
    }
}

/** One post with (when withReplies) its replies and their authors. */
fun PostRequest(postId: String, withReplies: Boolean): ApiRequest<Checkin> = object : ApiRequest<Checkin> {
    @Suppress("UNCHECKED_CAST")
    override fun buildCall(api: CoreApi): Call<out Checkin> =
        PostRequest(postId, withReplies, true, true, 0).buildCall(api) as Call<out Checkin>
}

/** The values joined by commas, or null when there are none (no filter). */
fun Array<String>.toCsv(): String? = if (isEmpty()) null else joinToString(",")
