/*
 * Builds feed requests from either a search query or venue, city and topic filters, and sends
 * them, along with single-post fetches and new posts, through one shared request client. Loaded
 * pages are kept in cachedPages, which other classes read directly, for example to show a post
 * before its full version arrives. fetchFeed reads the next-page cursor from the first returned
 * post's meta. A page loaded with no refresh is appended to the cache, while a refresh with a
 * cache present returns that cache without any request.
 */
package app.noticeboard

import app.core.result.Result
import app.network.api.request.PostRequest
import app.network.api.request.PostRollCall
import app.network.api.request.RollCallRequest
import app.network.api.request.toCsv
import app.network.error.State
import app.ui.util.ZipRequestsUtil
import com.weldalor.seven.network.core.models.Checkin
import com.weldalor.seven.network.core.models.CursorMeta
import com.squareup.moshi.Moshi
import moe.banana.jsonapi2.JsonBuffer

class NoticeboardRepository(private val zipRequestsUtil: ZipRequestsUtil) {

    /** The request client, for the requests the view models send themselves (delete). */
    @JvmField
    val requestHandler: ZipRequestsUtil = zipRequestsUtil

    /** The same client, as the feed's delete reads it. */
    @JvmField
    val apiClient: ZipRequestsUtil = zipRequestsUtil

    /**
     * Null until a refresh response arrives with no cache in place; later pages only grow it in
     * place.
     */
    var cachedPages: PagedPostsData? = null

    fun fetchFeed(
        query: String?,
        venues: Collection<String>,
        cities: Collection<String>,
        topics: Collection<String>,
        isHnhAppEnabled: Boolean = true,
        pageSize: Int = 10,
        refresh: Boolean,
        pageKey: String? = null
    ): Result<State, PagedPostsData> {
        // Returns the cached pages as they stand, so pageKey, the query and the filters are all
        // ignored on this path.
        if (refresh && cachedPages != null) {
            return Result.Value(cachedPages!!)
        }

        // A non-empty query sends a search request and leaves venues, cities and topics out;
        // otherwise the three collections are converted with toCsv and sent as filters.
        val request = if (!query.isNullOrEmpty()) {
            RollCallRequest(
                search = query,
                subscriptionProfile = isHnhAppEnabled,
                cursor = pageKey,
                pageSize = pageSize
            )
        } else {
            RollCallRequest(
                venues = venues.toTypedArray().toCsv(),
                cities = cities.toTypedArray().toCsv(),
                roomTypes = topics.toTypedArray().toCsv(),
                subscriptionProfile = isHnhAppEnabled,
                cursor = pageKey,
                pageSize = pageSize
            )
        }
        return when (val posts = zipRequestsUtil.create(request)) {
            is Result.Value -> {
                var cursorMeta: CursorMeta? = null
                // The cursor for the next page comes from the first item's document meta
                val adapter = Moshi.Builder().build().adapter(CursorMeta::class.java)
                // An empty page, or a first item with no meta, leaves cursorMeta null, so
                // nextPageKey is null too.
                if (posts.value.isNotEmpty() && posts.value[0].document.meta != null) {
                    cursorMeta = (posts.value[0].document.meta as JsonBuffer<CursorMeta>).get(adapter)
                }
                val nextPageKey = cursorMeta?.page?.cursor?.next
                // Because of the early return, a refresh only gets here when no cache exists, so
                // this starts the cache; a later page is added only if a cache already exists and
                // is dropped from it otherwise.
                if(refresh) {
                    cachedPages = PagedPostsData(posts.value.toMutableList(), nextPageKey)
                } else {
                    cachedPages?.run {
                        this.items.addAll(posts.value)
                        this.nextPageKey = nextPageKey
                    }
                }
                // The caller gets only this page's posts, in a fresh list copied from the
                // response, not the accumulated cache, so later appends to the cache do not change
                // the returned list.
                Result.Value(PagedPostsData(posts.value.toMutableList(), nextPageKey))
            }
            is Result.Error -> Result.Error(posts.error)
            is Result.Loading -> Result.Loading()
        }
    }

    /**
     * Fields are mutable so the cache can grow in place: items gains each later page and
     * nextPageKey moves to the newest cursor.
     */
    data class PagedPostsData(
        @JvmField var items: MutableList<Checkin>,
        @JvmField var nextPageKey: String?,
    )

    /**
     * The detail screen builds its reply rows from the replies of the post this returns.
     */
    fun fetchPost(postId: String): Result<State, Checkin> {
        return zipRequestsUtil.create(PostRequest(postId, true))
    }

    /**
     * room is sent as roomType, and every optional field defaults to null.
     */
    fun submitPost(content: String,
                   venue: String? = null,
                   room: String? = null,
                   replyTo: String? = null,
                   city: String? = null): Result<State, Checkin> {
        return zipRequestsUtil.create(PostRollCall(
            comment = content,
            venue = venue,
            replyTo = replyTo,
            roomType = room,
            city = city))
    }

}
