/*
 * Shows the chat channel list in a RecyclerView and runs a send-message button that sits in an
 * activity-owned container, not in the fragment's own layout. onViewCreated sets up the adapter
 * and the observers for channels and delete events, then creates the button hidden. Its visibility
 * then follows onResume (shown only once channels are loaded), onPause (hidden) and the
 * loading-state callback (hidden while loading). onDestroyView takes the button back out of the
 * activity container by its tag, so buttons do not pile up when the view is created again.
 */
package app.connect.message.list

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.children
import androidx.fragment.app.Fragment
import app.base2.LoadingHost
import app.base2.ObservingMvvmFragment
import app.base2.UiState
import app.extensions.hide
import app.home.main.MainNavigation
import by.kirich1409.viewbindingdelegate.viewBinding
import com.weldalor.seven.R
import com.weldalor.seven.common.views.LoadingView
import com.weldalor.seven.databinding.FragmentMessagesListBinding

class MessagesFragment : ObservingMvvmFragment<MessagesListViewModel>(), LoadingHost {

    /**
     * Stays null when the activity has no topOfBottomNavigationView container, so every use goes
     * through a null check.
     */
    var sendMessageButton : Button? = null

    /**
     * Built by MessagesListBindingFactory, which binds to the fragment's existing root view.
     */
    val binding: FragmentMessagesListBinding by viewBinding(MessagesListBindingFactory())
    override fun getLoadingView(): LoadingView = binding.listLoading

    override fun getViewModelClass() = MessagesListViewModel::class.java

    override fun getContentLayoutId() = R.layout.fragment_messages_list

    override fun onDestroyView() {
        // Remove the send-message button that was added to the activity's container
        requireActivity().findViewById<FrameLayout>(R.id.topOfBottomNavigationView)?.let {
            // Finds the child by the tag set in onViewCreated, R.string.send_message, not by
            // object reference.
            val findViewWithTag = it.children.find { child ->
                child.tag == sendMessageButton?.tag
            }
            if (findViewWithTag != null) {
                it.removeView(findViewWithTag)
            }
        }
        super.onDestroyView()
    }

    override fun onPause() {
        sendMessageButton?.let { it.hide() }
        super.onPause()
    }

    override fun onResume() {
        // Runs before super.onResume, so the button shows only after the view model reports that
        // channels have loaded.
        sendMessageButton?.visibility = if(viewModel.channelsLoaded) View.VISIBLE else View.GONE
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = MessagesListAdapter()
        binding.messagesRv.adapter = adapter
        binding.messagesRv.setHasFixedSize(true)

        // Channel list updates go to MessagesListObserver, which gets both this fragment and the
        // adapter.
        viewModel.channelsLiveData.observe(lifecycleOwner, MessagesListObserver(this, adapter))

        viewModel.channelEvents.observe(viewLifecycleOwner, DeleteConversationObserver(this))

        val container = requireActivity().findViewById<FrameLayout>(R.id.topOfBottomNavigationView)
        container?.let {
            // The style comes from Button_Primary through the wrapped theme, since defStyleAttr is
            // 0.
            sendMessageButton = Button(ContextThemeWrapper(requireContext(), R.style.Button_Primary), null, 0)
            sendMessageButton?.setText(getString(R.string.send_message))
            // This tag is what onDestroyView matches to find and remove the button.
            sendMessageButton?.tag = R.string.send_message

            val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            // Start, top and end margins use dp_16 and the bottom uses dp_24, all as whole pixel
            // offsets.
            layoutParams.marginStart = sendMessageButton!!.resources.getDimensionPixelOffset(R.dimen.dp_16)
            layoutParams.topMargin = sendMessageButton!!.resources.getDimensionPixelOffset(R.dimen.dp_16)
            layoutParams.marginEnd = sendMessageButton!!.resources.getDimensionPixelOffset(R.dimen.dp_16)
            layoutParams.bottomMargin = sendMessageButton!!.resources.getDimensionPixelOffset(R.dimen.dp_24)
            sendMessageButton!!.layoutParams = layoutParams
            // Starts hidden; onResume or an Idle loading state shows it later.
            sendMessageButton!!.visibility = View.GONE
            it.addView(sendMessageButton!!)
            sendMessageButton?.setOnClickListener (DialogClickListener(this@MessagesFragment))

        }

        // Every loading change goes to the host activity first, if it is a MainNavigation, and
        // then sets the button's visibility.
        observeLoadingState(viewLifecycleOwner) {state ->
            (requireActivity() as? MainNavigation)?.onLoadingStateChanged(state)
            sendMessageButton?.let {
                // Idle shows the button only while the fragment is resumed, so an Idle state that
                // comes during a pause keeps it hidden; Loading always hides it.
                val resumed = when(state) {
                    UiState.Idle -> isResumed
                    UiState.Loading -> false
                }
                it.visibility = if (resumed) View.VISIBLE else View.GONE
            }
        }
    }

    companion object {
        /** The delegated properties, as Kotlin keeps them. */
        @JvmField
        val bindingDelegates = arrayOf<kotlin.reflect.KProperty<Any>>(MessagesFragment::binding)
    }

    /**
     * requireView throws unless the fragment's view exists, so the binding can only be read
     * between view creation and destruction.
     */
    class MessagesListBindingFactory : (Fragment) -> FragmentMessagesListBinding {

        override fun invoke(fragment: Fragment): FragmentMessagesListBinding {
            val view = fragment.requireView()

            return FragmentMessagesListBinding.bind(view)
        }
    }
}
