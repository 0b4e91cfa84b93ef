/*
 * Binds one NoticeboardPost into a post row and sends each tap to the matching callback. Every
 * bind sets each view's text, visibility and listener again, so a recycled holder keeps nothing
 * from the post it showed before. A tag is hidden and loses its listener when the post has no
 * filter of that kind.
 */
package app.noticeboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PostItemBinding
import app.filter.model.Filter
import app.profile.item.ProfileItem
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController

/**
 * One noticeboard post (or reply): its author, time, text and tags, its reply button (other
 * members' posts) and delete button (the member's own); taps go to the callbacks.
 */
class NoticeboardPostViewHolder(
    private val binding: PostItemBinding,
    private val onProfileClick: (ProfileItem) -> Unit,
    private val onPostClick: ((NoticeboardPost) -> Unit)?,
    private val onReplyClick: (NoticeboardPost) -> Unit,
    private val onDeleteClick: (NoticeboardPost) -> Unit,
    private val onTopicClick: (Filter) -> Unit,
    private val onCityClick: (Filter) -> Unit,
    private val onHouseClick: (Filter) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(post: NoticeboardPost) {
        binding.authorName.text = post.profile.fullName
        binding.timestamp.text = post.timeStamp
        binding.messageContent.text = post.messageContent
        OnboardingHousePreferencesViewController.DefaultImpls.loadImage(binding.profileImage, post.profile.imageUrl, R.drawable.ic_placeholder_profile)
        binding.profileImage.setOnClickListener { onProfileClick(post.profile) }
        showTag(binding.houseTag, post.house, onHouseClick)
        showTag(binding.cityTag, post.city, onCityClick)
        // The topic tag is found by id on the row, so a layout without R.id.topic_tag simply shows
        // no topic.
        binding.root.findViewById<android.widget.TextView>(R.id.topic_tag)?.let { showTag(it, post.topic, onTopicClick) }
        binding.replyButton.text = post.replyBtnLabel
        binding.replyButton.visibility = if (post.showReplyBtn) View.VISIBLE else View.GONE
        // The listeners are set even when the buttons are hidden, so showing a button later needs
        // no extra wiring.
        binding.replyButton.setOnClickListener(ItemClickListener(onReplyClick, post))
        binding.deleteButton.visibility = if (post.showDeleteBtn) View.VISIBLE else View.GONE
        binding.deleteButton.setOnClickListener(ItemTapListener(onDeleteClick, post))
        // With no onPostClick, a null listener is set, which removes any row click left from the
        // holder's previous post.
        binding.root.setOnClickListener(onPostClick?.let { ItemClickListener(it, post) })
    }

    private fun showTag(view: android.widget.TextView, filter: Filter?, onClick: (Filter) -> Unit) {
        // A null filter hides the tag, blanks its text and clears its listener in one pass.
        view.visibility = if (filter == null) View.GONE else View.VISIBLE
        view.text = filter?.title
        view.setOnClickListener(filter?.let { FilterClickListener(onClick, it) })
    }
}
