package app.chat.messages.menu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import app.analytics.AnalyticsManager
import app.base2.BaseMvvmFragment
import app.binding.ThreeButtonBinding
import app.injection.android.InjectableFragment
import app.messaging.blockuser.BlockUserBottomSheet
import app.messaging.blockuser.BlockUserBottomSheetViewModel
import app.messaging.report.ProfileHeaderTarget
import com.weldalor.seven.R
import javax.inject.Inject

/**
 * The chat's menu for the other member (argument "id"; "IS_MESSAGES_EMPTY" whether they chatted):
 * block or unblock them, report them, or cancel. Block and report open their own sheets.
 */
class BlockUserDialogFragment : BaseMvvmFragment<BlockUserBottomSheetViewModel>(), InjectableFragment {

    @Inject
    lateinit var assistedFactory: BlockUserBottomSheetViewModel.ViewModelFactory

    override val viewModel by lazy { assistedFactory.create(arguments?.getString("id").orEmpty(), messagesEmpty) }

    private val messagesEmpty: Boolean get() = arguments?.getBoolean("IS_MESSAGES_EMPTY") ?: true

    override fun getViewModelClass() = BlockUserBottomSheetViewModel::class.java

    override fun getLayoutId() = R.layout.messaging_menu_bottom_sheet

    override fun getSheetHeight(): Int? = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ThreeButtonBinding.bind(view)
        viewModel.isBlocked.observe(viewLifecycleOwner, BlockStateObserver(binding))
        binding.firstButton.setOnClickListener { open(BlockUserBottomSheet(), "block_user_bottom_sheet") }
        binding.secondButton.setOnClickListener {
            open(ProfileHeaderTarget(), "report_user_bottom_sheet")
        }
        binding.thirdButton.setOnClickListener(BlockCancelClickListener(this))
    }

    /** Logs the action with the member and whether they chatted. */
    fun trackEvent(action: AnalyticsManager.Action) {
        viewModel.analytics.logActionEvent(action, bundleOf(
            "recipient_global_id" to viewModel.recipientUserId,
            "messages_are_empty" to messagesEmpty
        ))
    }

    /** Shows the sheet for the same member in place of this menu. */
    private fun open(sheet: DialogFragment, tag: String) {
        sheet.arguments = arguments
        sheet.show(parentFragmentManager, tag)
        dismiss()
    }

    companion object {
        const val DIALOG_ID = 0
    }
}
