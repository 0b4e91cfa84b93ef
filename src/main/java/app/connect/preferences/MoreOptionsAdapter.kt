/*
 * Builds the option rows of the more-options sheet from the profile status held by the fragment's
 * view model, and turns a tapped row into a coroutine on that view model. The row list is set
 * once, in init. MoreOptionsClickHandler matches the tapped singleton to blockMember or
 * removeFromConnection. Those report back through the view model's state, events and errors, not
 * through the adapter.
 */
package app.connect.preferences

import androidx.lifecycle.viewModelScope
import app.connect.action.BlockMemberState
import app.connect.action.ColorItem
import app.connect.action.RemoveConnectionState
import app.onboarding.profile.CompleteState
import app.onboarding.profile.IdleState
import app.onboarding.profile.LoadingState
import app.onboarding.profile.SingletonParcelableOther
import app.onboarding.preferences.adapter.ListItemDelegate
import app.ui.recycler.RenderingAdapter
import kotlinx.coroutines.launch

class MoreOptionsAdapter(private val fragment: MoreOptionsFragment) : RenderingAdapter<ColorItem>() {

    override fun getItemViewType(position: Int): Int {
        // Every position returns the same value, so all rows share one view type and one renderer.
        return ColorItem::class.hashCode()
    }

    init {
        registerRenderer(ListItemDelegate(MoreOptionsClickHandler(fragment)))

        // Complete, Loading and SingletonParcelableOther get only the block row; Idle gets remove
        // and then block; any other status leaves the list empty, so the sheet shows no options.
        if (fragment.viewModel.profile.status == CompleteState.INSTANCE
            || fragment.viewModel.profile.status == LoadingState.INSTANCE
            || fragment.viewModel.profile.status == SingletonParcelableOther.INSTANCE) {
            items = listOf(BlockMemberState.INSTANCE)
        } else if (fragment.viewModel.profile.status == IdleState.INSTANCE) {
            items = listOf(RemoveConnectionState.INSTANCE, BlockMemberState.INSTANCE)
        } else {
            items = listOf()
        }
    }

    class MoreOptionsClickHandler(private val fragment: MoreOptionsFragment) : Function1<ColorItem, Unit> {

        override fun invoke(item: ColorItem) {
            val viewModel = fragment.viewModel
            // Rows are matched by equality against the singleton instances; any other item is
            // ignored.
            if (item == BlockMemberState.INSTANCE) {
                viewModel.viewModelScope.launch(viewModel.coroutineContext) {
                    viewModel.blockMember()
                }
            } else if (item == RemoveConnectionState.INSTANCE) {
                viewModel.viewModelScope.launch(viewModel.coroutineContext) {
                    viewModel.removeFromConnection()
                }
            }
        }
    }
}
