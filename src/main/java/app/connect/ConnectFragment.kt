/*
 * Hosts three pages in a ViewPager2 joined to a TabLayout: connections, noticeboard and messages,
 * in that order. PagesAdapter creates the pages, and each tab takes its title from TITLES at the
 * same index. A fragment result named NAVIGATE_TO_CONNECTIONS turns the pager back to the
 * connections page.
 */
package app.connect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.connect.connections.ConnectionsFragment
import app.connect.message.list.MessagesFragment
import app.noticeboard.NoticeboardController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalor.seven.R

/**
 * The main screen's Connect tab: the member's connections (with the requests waiting for them
 * above the bottom navigation), the noticeboard and their conversations.
 */
class ConnectFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_connect, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = view.findViewById<ViewPager2>(R.id.view_pager)
        // The adapter is built on this fragment, so the page fragments follow this fragment's
        // lifecycle.
        pager.adapter = PagesAdapter(this)
        TabLayoutMediator(view.findViewById<TabLayout>(R.id.tab_layout), pager) { tab, position ->
            tab.setText(TITLES[position])
        }.attach()
        // The messages page's "Send message": a new chat starts from a connection.
        setFragmentResultListener("NAVIGATE_TO_CONNECTIONS") { _, _ -> pager.currentItem = 0 }
    }

    class PagesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * The page count comes from TITLES, so a new page needs both a title there and a case in
         * createFragment; any index past 1 falls through to MessagesFragment.
         */
        override fun getItemCount() = TITLES.size

        override fun createFragment(position: Int): Fragment = when (position) {
            0 -> ConnectionsFragment().apply {
                // The connections page here gets the flag that shows its request button.
                arguments = bundleOf(ConnectionsFragment.ARGUMENT_CONNECTIONS_SHOULD_SHOW_REQUEST_BUTTON to true)
            }
            1 -> NoticeboardController()
            else -> MessagesFragment()
        }
    }

    companion object {
        /**
         * The order must match createFragment's: 0 connections, 1 noticeboard, 2 messages.
         */
        private val TITLES = intArrayOf(R.string.connect_tab_connections, R.string.connect_tab_noticeboard, R.string.connect_tab_messages)
    }
}
