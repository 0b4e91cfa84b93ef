/*
 * Lets the user block or unblock a messaging member from a bottom sheet, with the work done in a
 * view model built from the fragment's arguments. The block button toggles the member's state, the
 * cancel button dismisses, and observers react to the view model's blocked state, errors and
 * completion events.
 */
package app.messaging.blockuser

import android.os.Bundle
import android.view.View
import app.base2.BaseMvvmFragment
import app.injection.android.InjectableFragment
import com.weldalor.seven.R
import com.weldalor.seven.databinding.BlockUserBottomSheetBinding
import javax.inject.Inject

class BlockUserBottomSheet: BaseMvvmFragment<BlockUserBottomSheetViewModel>(), InjectableFragment {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @Inject lateinit var assistedFactory: BlockUserBottomSheetViewModel.ViewModelFactory

    /**
     * A missing arguments bundle or "id" key gives an empty string, which is still passed on as
     * the member id.
     */
    private val userId by lazy {
        arguments?.getString("id") ?: ""
    }

    /**
     * The true fallback only applies when there is no arguments bundle; a bundle without the key
     * yields false from getBoolean.
     */
    private val messagesEmpty by lazy {
        arguments?.getBoolean("IS_MESSAGES_EMPTY") ?: true
    }

    /**
     * Built on first access, so assistedFactory must already be injected by then or the lateinit
     * read throws.
     */
    override val viewModel by lazy {
        assistedFactory.create(userId, messagesEmpty)
    }

    override fun getLayoutId() = R.layout.block_user_bottom_sheet
    override fun getSheetHeight(): Int? = -2
    override fun getViewModelClass() = BlockUserBottomSheetViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer uses viewLifecycleOwner, so it stops when the sheet's view is destroyed.
        with(BlockUserBottomSheetBinding.bind(view)) {
            viewModel.isBlocked.observe(viewLifecycleOwner, BlockMenuObserver(this))
    
            messagingBlock.setOnClickListener(MessagingBlockClickListener(this@BlockUserBottomSheet))
            blockMemberCancel.setOnClickListener(DismissClickListener(this@BlockUserBottomSheet))
    
            viewModel.error.observe(viewLifecycleOwner, ErrorDialogObserver(this@BlockUserBottomSheet))
            viewModel.memberBlockedEvent.observe(viewLifecycleOwner, CloseSheetObserver(this@BlockUserBottomSheet))
        }
    }
}
