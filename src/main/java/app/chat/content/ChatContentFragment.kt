/*
 * Drives the chat screen: it binds the view, gives the binding and this fragment to the listeners
 * for back, menu, send and profile taps, and sets up a message list anchored to the bottom.
 * Scrolling near the top fetches more messages, and each ChatViewModel LiveData stream is sent to
 * its own observer class.
 */
package app.chat.content

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base2.ViewModelFragment
import app.binding.ChatScreenBinding
import com.weldalor.seven.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChatContentFragment : ViewModelFragment() {

    lateinit var viewModelFactory: ChatViewModel.ChatViewModelFactory

    /**
     * The JVM name keeps this getter from clashing with the getViewModel() override; the view
     * model is built by ChannelViewModelFactory from the fragment arguments, or from an empty
     * Bundle when there are none.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: ChatViewModel by createViewModelLazy(
        ChatViewModel::class,
        { viewModelStore },
        { ChannelViewModelFactory(this, arguments ?: Bundle(), this) }
    )

    fun getChatViewModel() = viewModel
    override fun getViewModel() = getChatViewModel()

    override fun getContentLayoutId(): Int = R.layout.chat_content_fragment

    override fun getViewModelClass() = ChatViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = ChatScreenBinding.bind(view)
        binding.backButton.setOnClickListener(GoBackClickListener(this))
        binding.menuDots.setOnClickListener(MoreMenuClickListener(this))
        binding.sendMessage.setOnClickListener(
            SendButtonClickListener(binding, this)
        )
        binding.profileTapAreaWithAction.setOnClickListener(PendingActionClickListener(this))

        val messagesAdapter = MessagesAdapter()
        binding.messageList.adapter = messagesAdapter
        // stackFromEnd keeps a short list at the bottom of the view.
        val linearLayoutManager = LinearLayoutManager(requireContext()).apply {
            stackFromEnd = true
        }
        binding.messageList.layoutManager = linearLayoutManager
        val listener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Fetch more messages once the first items of the list are fully visible.
                val firstVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
                val messageSender = viewModel.messageSender
                // No fetch happens while messageSender is null; position 0 or 1 fully visible
                // means the top of the loaded messages is on screen.
                if (firstVisibleItemPosition <= 1 && messageSender != null) {
                    // viewModelScope ties the fetch to the view model, not to this view.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        FetchMoreMessages(messageSender).invoke()
                    }
                }
            }
        }
        binding.messageList.addOnScrollListener(listener)

        // Scroll to items inserted anywhere but at the start of the list.
        messagesAdapter.registerAdapterDataObserver(object: RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                // An insert at position 0 leaves the view where it is; inserting 1 item at
                // positionStart 20 scrolls to position 20.
                if (positionStart != 0) {
                    binding.messageList.scrollToPosition(positionStart)
                }
            }
        })

        // viewLifecycleOwner stops these observers when the view is destroyed.
        viewModel.messages.observe(viewLifecycleOwner, MessageListObserver(messagesAdapter, binding))
        viewModel.chatState.observe(viewLifecycleOwner, ChatStateObserver(binding, this))
        viewModel.blockedMember.observe(viewLifecycleOwner, BlockedMemberObserver(this, binding))
        viewModel.menuEvents.observe(viewLifecycleOwner, MessagingMenuObserver(this))
        viewModel.viewProfileEvents.observe(viewLifecycleOwner, ViewProfileObserver(this))
        viewModel.acceptRequestEvents.observe(viewLifecycleOwner, AcceptRequestObserver(this))
    }

    companion object {
        const val STATE_DEFAULT = 0
    }
}
