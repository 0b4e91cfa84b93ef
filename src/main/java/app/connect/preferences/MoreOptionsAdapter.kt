package app.connect.preferences

import androidx.lifecycle.viewModelScope
import app.connect.action.BlockMemberState
import app.connect.action.ColorItem
import app.connect.action.ConnectionActionState
import app.connect.action.RemoveConnectionState
import app.onboarding.preferences.adapter.ListItemDelegate
import app.ui.recycler.RenderingAdapter
import kotlinx.coroutines.launch

class MoreOptionsAdapter(private val fragment: MoreOptionsFragment) : RenderingAdapter<ColorItem>() {

    override fun getItemViewType(position: Int): Int {
        // Every position reports the same view type, so one renderer draws all items.
        return ColorItem::class.hashCode()
    }

    init {
        registerRenderer(ListItemDelegate(MoreOptionsClickHandler(fragment)))

        // Complete, Hidden and Requested offer blocking only; Idle also offers removal; any other
        // status shows an empty list.
        if (fragment.viewModel.profile.status == ConnectionActionState.Complete
            || fragment.viewModel.profile.status == ConnectionActionState.Hidden
            || fragment.viewModel.profile.status == ConnectionActionState.Requested) {
            items = listOf(BlockMemberState)
        } else if (fragment.viewModel.profile.status == ConnectionActionState.Idle) {
            items = listOf(RemoveConnectionState, BlockMemberState)
        } else {
            items = listOf()
        }
    }

    class MoreOptionsClickHandler(private val fragment: MoreOptionsFragment) : Function1<ColorItem, Unit> {

        override fun invoke(item: ColorItem) {
            val viewModel = fragment.viewModel
            // Items are matched against the shared state objects; any other item is ignored. Work
            // runs in viewModelScope, so it is cancelled when the view model is cleared.
            if (item == BlockMemberState) {
                viewModel.viewModelScope.launch(viewModel.coroutineContext) {
                    viewModel.blockMember()
                }
            } else if (item == RemoveConnectionState) {
                viewModel.viewModelScope.launch(viewModel.coroutineContext) {
                    viewModel.removeFromConnectionCoroutine()
                }
            }
        }
    }
}
