/*
 * Binds the paged rows of venue members. Each row shows the name and occupation, loads the photo
 * blurred or plain according to the item's blurBackground flag, and shows an action button driven
 * by the item's button. Only unblurred rows get a click listener. The diff callback matches rows
 * by key and counts them as changed only when the blur flag or the button differs.
 */
package app.connect.trafficlights.actions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.connect.ActionRequest
import com.weldalor.seven.R
import com.weldalor.seven.common.views.AsyncImageView

/**
 * The members at the venue: photo (blurred where the member may not see them), name, occupation
 * and the action their relationship offers; a tap on a member who is not blurred opens them.
 */
class MembersInTheVenueAdapter(@JvmField val onMemberClick: (ActionRequest) -> Unit) :
    PagedListAdapter<MemberInTheVenueListItem, MembersInTheVenueAdapter.ViewHolder>(SameKey) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: AsyncImageView = view.findViewById(R.id.member_image)
        val name: TextView = view.findViewById(R.id.member_name)
        val occupation: TextView = view.findViewById(R.id.member_occupation)
        val action: Button = view.findViewById(R.id.member_action)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_holder_venue_member, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item leaves the holder as it was.
        val item = getItem(position) ?: return
        val member = item.venueMember
        // Missing name parts are dropped: first name "Ann" with no last name shows "Ann".
        holder.name.text = listOfNotNull(member.firstName, member.lastName).joinToString(" ")
        holder.occupation.text = member.occupation.orEmpty()
        if (item.blurBackground) {
            holder.image.loadImageWithCallback(member.imageUrl, R.drawable.ic_member_placeholder_light, BitmapBlurFunction(item))
            // The listener is cleared, so a holder recycled from an unblurred row stops opening a
            // member.
            holder.itemView.setOnClickListener(null)
        } else {
            ImageUrlBinder(holder.image).invoke(member.imageUrl, null)
            holder.itemView.setOnClickListener(VenueMemberClickListener(this, member))
        }
        val label = item.button.getPriority()
        // The button is shown only when its state is expanded and it has a label; a label of 0
        // means there is no text resource.
        holder.action.visibility = if (item.button.isExpanded() && label != 0) View.VISIBLE else View.GONE
        // setText is called only with a real resource id, because 0 is not a valid one.
        if (label != 0) {
            holder.action.setText(label)
        }
        holder.action.isEnabled = item.button.isSelectable()
        // The click listener is set even when the button is disabled or hidden.
        holder.action.setOnClickListener(OnActionClickListener(item))
    }

    private object SameKey : DiffUtil.ItemCallback<MemberInTheVenueListItem>() {
        override fun areItemsTheSame(old: MemberInTheVenueListItem, new: MemberInTheVenueListItem) = old.key == new.key

        /**
         * Other fields, such as the member's name, do not count here, so a change to them alone
         * does not rebind the row.
         */
        override fun areContentsTheSame(old: MemberInTheVenueListItem, new: MemberInTheVenueListItem) =
            old.blurBackground == new.blurBackground && old.button == new.button
    }
}
