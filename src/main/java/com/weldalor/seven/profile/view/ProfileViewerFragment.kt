package com.weldalor.seven.profile.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.base.ErrorDialogFragment
import app.base.ListItem
import app.connect.action.AcceptRequestState
import app.connect.action.ConnectRequestState
import app.connect.action.ConnectedState
import app.connect.action.EditProfileState
import app.connect.action.IgnoreRequestState
import app.connect.action.MessageState
import app.connect.action.ProfileListItem
import app.connect.action.UnblockState
import app.connect.connections.ConnectionsFragment
import app.connect.preferences.MoreOptionsFragment
import app.extensions.setTextOrHide
import app.extensions.showDialog
import app.injection.android.InjectableFragment
import app.onboarding.preferences.adapter.ConnectionButtonsDelegate
import app.onboarding.preferences.adapter.ProfileMessageDelegate
import app.profile.item.ProfileItem
import app.profile.view.ProfileEditFragment
import app.profile.view.ProfilePagerAdapter
import app.profile.view.ProfileViewerViewModel
import app.profile.view.ViewerSavedStateFactory
import app.ui.recycler.DiffingAdapter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalor.seven.R
import com.weldalor.seven.common.views.AsyncImageView
import com.weldalor.seven.connect.message.chat.ChatActivity
import com.weldalor.seven.profile.view.connect.ConnectRequestBottomSheet

/**
 * A member's profile in a sheet: photo, name, occupation and city, the message of their request
 * (when they asked to connect) and what the signed-in member can do: message, connect, accept or
 * ignore a request, unblock, or remove and block a connection (the options sheet). Whatever
 * changes the relationship is told to the list that opened it ("my_connection_changed",
 * "member_connection_changed"). The member's own profile shows its fields and posts below, in
 * ProfilePagerAdapter's pages.
 */
class ProfileViewerFragment : BottomSheetDialogFragment(), InjectableFragment {

    lateinit var assistedFactory: ProfileViewerViewModel.ProfileViewModel

    private val viewerViewModel: ProfileViewerViewModel by viewModels {
        ViewerSavedStateFactory(this, arguments ?: Bundle(), this)
    }

    val profile: ProfileItem by lazy {
        arguments?.getParcelable(ARG_PROFILE) ?: ProfileItem()
    }

    /** The member's own profile editor; a save is told to the More tab ("profile_edit_request"), which reloads, as the sheet and its Profile tab do. */
    private val editProfile = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            parentFragmentManager.setFragmentResult("profile_edit_request", Bundle())
            viewerViewModel.refresh()
            val pages = view?.findViewById<ViewPager2>(R.id.view_pager)?.adapter as? ProfilePagerAdapter
            (pages?.fragments?.get(0)?.get() as? ProfileEditFragment)?.viewModel?.fetchData()
        }
    }

    /** The chat opened by Message; a request sent there changes the relationship, so it is read again when the chat closes. */
    private val chat = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { viewerViewModel.refresh(true) }

    private val adapter = DiffingAdapter<ListItem>().apply {
        registerRenderers(ProfileMessageDelegate(), ConnectionButtonsDelegate { onAction(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_profile_viewer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = this@ProfileViewerFragment.adapter
        }
        view.findViewById<View>(R.id.close).setOnClickListener { dismiss() }
        if (arguments?.getBoolean(ARG_MY_PROFILE) == true) showPages(view)
        val viewModel = viewerViewModel
        viewModel.profileLiveData.observe(viewLifecycleOwner) { showProfile(view, it) }
        viewModel.listItems.observe(viewLifecycleOwner) { adapter.setItems(it) }
        viewModel.createChannelResult.observe(viewLifecycleOwner) { channel ->
            chat.launch(ChatActivity.createIntent(requireContext(), channel, viewModel.memberProfileId))
        }
        viewModel.connectionChanged.observe(viewLifecycleOwner) { tellConnectionChanged(it == true) }
        viewModel.unblockResult.observe(viewLifecycleOwner) { tellConnectionChanged() }
        viewModel.error.observe(viewLifecycleOwner) {
            ErrorDialogFragment().showDialog(childFragmentManager, "error_dialog_fragment")
        }
        // The connect sheet and the options sheet report back here.
        childFragmentManager.setFragmentResultListener(ConnectRequestBottomSheet.RESULT_REQUEST_SENT, viewLifecycleOwner) { _, _ ->
            viewModel.refresh(true)
        }
        childFragmentManager.setFragmentResultListener(connectionStatusKey(), viewLifecycleOwner) { _, _ ->
            viewModel.refresh(true)
        }
    }

    private fun showProfile(view: View, item: ProfileItem) {
        item.imageUrl?.let { url ->
            view.findViewById<AsyncImageView>(R.id.profile_image).apply { loadImage(url, placeholderResId) }
        }
        view.findViewById<TextView>(R.id.title).text = item.fullName
        view.findViewById<TextView>(R.id.subtitle).setTextOrHide(
            listOfNotNull(item.occupation, item.location).filter { it.isNotBlank() }.joinToString(", ")
        )
    }

    /** The member's own profile: its fields and its posts, a page each (the profile area's pager). */
    private fun showPages(view: View) {
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        pager.adapter = ProfilePagerAdapter(this, profile.itemId)
        val tabs = view.findViewById<TabLayout>(R.id.tab_layout)
        TabLayoutMediator(tabs, pager) { tab, position ->
            tab.setText(if (position == 0) R.string.profile_tab_fields else R.string.profile_tab_posts)
        }.attach()
        tabs.visibility = View.VISIBLE
        pager.visibility = View.VISIBLE
    }

    private fun onAction(action: ProfileListItem) {
        val viewModel = viewerViewModel
        when (action) {
            MessageState.INSTANCE -> viewModel.message()
            AcceptRequestState.INSTANCE -> viewModel.answerRequest(true)
            IgnoreRequestState.INSTANCE -> viewModel.answerRequest(false)
            UnblockState.INSTANCE -> viewModel.unblock()
            ConnectRequestState.INSTANCE -> ConnectRequestBottomSheet().apply {
                arguments = bundleOf(ARG_PROFILE to viewModel.profileItem)
            }.showDialog(childFragmentManager, "connection_request_bottom_sheet")
            ConnectedState.INSTANCE -> MoreOptionsFragment().apply {
                arguments = bundleOf(ARG_PROFILE to viewModel.profileItem)
            }.showDialog(childFragmentManager, "more_options")
            // The profile editor is the profile area's screen, named as its manifest entry.
            EditProfileState.INSTANCE -> editProfile.launch(Intent().setClassName(requireContext(), EDIT_PROFILE_ACTIVITY))
        }
    }

    /** The key MoreOptionsFragment posts when it removed or blocked this member. */
    private fun connectionStatusKey() = "connection_status_changed?id=" + viewerViewModel.profileItem.itemId

    private fun tellConnectionChanged(wasMemberBlocked: Boolean = false) {
        parentFragmentManager.setFragmentResult(ConnectionsFragment.FRAGMENT_RESULT_MY_CONNECTIONS_CHANGED, Bundle())
        parentFragmentManager.setFragmentResult(
            RESULT_MEMBER_CONNECTION_CHANGED, bundleOf("was_member_blocked" to wasMemberBlocked)
        )
    }

    companion object {
        const val ARG_PROFILE = "profile"
        const val ARG_MESSAGE = "MESSAGE"
        const val ARG_MY_PROFILE = "MY_PROFILE"
        const val RESULT_MEMBER_CONNECTION_CHANGED = "member_connection_changed"

        const val EDIT_PROFILE_ACTIVITY = "com.weldalor.seven.profile.edit.EditProfileActivity"

        @JvmStatic
        fun newInstance(profile: ProfileItem, isMyProfile: Boolean = false, message: String? = null) =
            ProfileViewerFragment().apply {
                arguments = bundleOf(ARG_PROFILE to profile, ARG_MY_PROFILE to isMyProfile, ARG_MESSAGE to message)
            }

        /** Java form of the default arguments: bits 2 and 4 of mask leave the last two at their defaults. */
        fun newInstance(companion: Companion, profile: ProfileItem, isMyProfile: Boolean, message: String?, mask: Int) =
            companion.newInstance(profile, if (mask and 2 != 0) false else isMyProfile, if (mask and 4 != 0) null else message)

        fun `newInstance$default`(companion: Companion, profile: ProfileItem, isMyProfile: Boolean, message: String?, mask: Int) =
            newInstance(companion, profile, isMyProfile, message, mask)
    }
}
