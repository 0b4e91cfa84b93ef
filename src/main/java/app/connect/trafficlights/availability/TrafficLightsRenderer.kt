/*
 * Binds the feed's traffic-light card. The venue name and member count come from the block, and
 * click handlers open the members-in-the-venue screen or the leave sheet. Each holder also gets a
 * coroutine that follows the repository's status flow and binds the members again for every
 * availability it emits. The job is kept per holder, so binding again cancels the earlier
 * collection.
 */
package app.connect.trafficlights.availability

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.binding.CardDetailBinding
import app.connect.trafficlights.leave.LeaveVenueBottomSheet
import app.trafficlights.members.HousesRepository
import app.ui.recycler.Renderer
import com.weldalor.seven.R
import com.weldalor.seven.connect.trafficlights.members.MembersInTheVenueActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import java.util.WeakHashMap

/**
 * Renders a feed's [HouseItemsBlock] as the traffic-light card: the venue, the faces of the members
 * there (plain or blurred by the member's own light), members in the venue on a tap, and leave.
 */
class TrafficLightsRenderer(private val trafficLightsRepo: HousesRepository) : Renderer<HouseItemsBlock, ControlPanelViewHolder> {

    /**
     * Weak keys, so holders the list drops do not stay reachable through this map.
     */
    private val bindJobs = WeakHashMap<ControlPanelViewHolder, Job>()

    override fun createViewHolder(parent: ViewGroup): ControlPanelViewHolder {
        val binding = CardDetailBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.traffic_light_control_panel, parent, false)
        )
        val context = parent.context
        // The scope is created lazily and starts on the first bind. The leave sheet opens only
        // when the context is a FragmentActivity.
        return ControlPanelViewHolder(
            lazy<CoroutineScope> { MainScope() },
            { context.startActivity(MembersInTheVenueActivity.createIntent(context)) },
            { (context as? FragmentActivity)?.let { LeaveVenueBottomSheet().show(it.supportFragmentManager, "leave_venue_bottom_sheet") } },
            binding
        )
    }

    override fun bindViewHolder(holder: ControlPanelViewHolder, block: HouseItemsBlock) {
        holder.binding.titleText.text = block.venueName
        holder.binding.subtitleText.text = holder.itemView.resources
            .getQuantityString(R.plurals.members_in_the_venue_count, block.totalCount, block.totalCount)
        holder.binding.rootLayout.setOnClickListener(StartMemberCardClickListener(holder))
        holder.binding.buttonRow.setOnClickListener(StartMemberClickListener(holder))
        holder.binding.footerText.setOnClickListener(LeaveClickListener(holder))
        // The previous collection for this holder is cancelled first, so a rebound holder is
        // updated only for its new block.
        bindJobs[holder]?.cancel()
        bindJobs[holder] = holder.coroutineScope.value.launch(Dispatchers.Main) {
            // Each status emission rebinds this block's members for the new availability.
            trafficLightsRepo.statusFlow.collect { BindMembersSuspendLambda(holder, block, null).invoke(it.availableStatus, null) }
        }
    }

    override fun getModelClass() = HouseItemsBlock::class.java
}
