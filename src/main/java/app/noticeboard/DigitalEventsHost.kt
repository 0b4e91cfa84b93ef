/*
 * Shows one member's noticeboard posts on a profile page. When the view is created, a coroutine
 * loads the posts off the main thread through RequestBuilder.execute and turns each Checkin into a
 * NoticeboardPost with itemFactory. It then replaces the shared posts list that the inner adapter
 * reads, and shows or hides the empty state. Both injected fields must be set before
 * onViewCreated, because they are dereferenced with !!.
 */
package app.noticeboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.PostItemBinding
import app.core.result.Result
import app.injection.android.InjectableFragment
import app.network.api.request.RollCallRequest
import app.ui.util.RequestBuilder
import com.weldalor.seven.R
import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity
import com.weldalor.seven.network.core.models.Checkin
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The posts page of a profile (ProfilePagerAdapter's second page): the noticeboard posts of the
 * member whose id is under "profileID", newest first as the server lists them; a post opens its
 * details.
 */
class DigitalEventsHost : Fragment(), InjectableFragment {

    /** The core request client and the noticeboard's post rows (injected). */
    @JvmField
    var requests: RequestBuilder? = null

    @JvmField
    var itemFactory: NoticeboardItemFactory? = null

    /**
     * Backing list for PostsAdapter. It is cleared and refilled only in the load coroutine's
     * main-thread part.
     */
    private val posts = ArrayList<NoticeboardPost>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.recycler_view)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = PostsAdapter()
        // A missing argument gives an empty id, which is still sent with the request rather than
        // skipping the load.
        val memberId = arguments?.getString("profileID").orEmpty()
        // The job is tied to the view's lifecycle, so it is cancelled when the view is destroyed.
        // Everything after withContext runs back on the main thread, where the list and views may
        // be touched.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                requests!!.execute(RollCallRequest(null, null, null, memberId, true, true, null, null, 0))
            }
            // Any result that is not a Result.Value, or whose value is not a list, becomes an
            // empty list. A failed load therefore shows the empty state, not an error. Each
            // element must be a Checkin, or the cast throws.
            val items = ((result as? Result.Value)?.value as? List<*>).orEmpty()
                .map { itemFactory!!.createItem(it as Checkin, false, false) }
            // Clearing before adding replaces the rows, so a recreated view does not append a
            // second copy of the posts.
            posts.clear()
            posts.addAll(items)
            list.adapter?.notifyDataSetChanged()
            view.findViewById<View>(R.id.empty_state).visibility = if (items.isEmpty()) View.VISIBLE else View.GONE
        }
    }

    private fun openPost(post: NoticeboardPost) {
        startActivity(Intent(requireContext(), NoticeboardPostDetailsActivity::class.java).putExtra("id", post.postId))
    }

    private inner class PostsAdapter : RecyclerView.Adapter<NoticeboardPostViewHolder>() {
        override fun getItemCount() = posts.size

        /**
         * The holder's third and fourth callbacks both open the post, so tapping the row and the
         * reply button do the same thing. Profile, delete and the three tag taps are no-ops on
         * this page.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NoticeboardPostViewHolder(
            PostItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_noticeboard_post, parent, false)),
            {}, ::openPost, ::openPost, {}, {}, {}, {}
        )

        override fun onBindViewHolder(holder: NoticeboardPostViewHolder, position: Int) = holder.bind(posts[position])
    }

    /** The pager makes the page itself, with the id in its arguments. */
    companion object
}
