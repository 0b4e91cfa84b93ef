/*
 * Hosts a tabbed pager of connections whose binding is built through a property delegate from the
 * activity's root view. onPostCreate wires the adapter, tab mediator and back button, then
 * schedules the initial tab selection. It also observes the view model's request count for the
 * activity's lifetime. Tab labels come from getPageTitle, where the second label depends on that
 * count.
 */
package com.weldalor.seven.connect.mynetwork

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.connect.mynetwork.CloseClickListener
import app.connect.mynetwork.MutualConnectionsViewModel
import app.connect.mynetwork.MyConnectionsPagerAdapter
import app.connect.mynetwork.SelectInitialTabRunnable
import app.connect.mynetwork.TabTextConfigurator
import app.connect.mynetwork.TabTitleObserver
import app.binding.TabbedPagerBinding
import app.injection.android.InjectableFragment
import app.base2.BaseMvvmActivity
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import d0.u.m
import e0.a.a.f.a

class MyConnectionsActivity :
    BaseMvvmActivity<MutualConnectionsViewModel>(),
    InjectableFragment {

    override fun getLayoutResId(): Int = R.layout.fragment_my_connections

    override fun getViewModelClass(): Class<MutualConnectionsViewModel> = MutualConnectionsViewModel::class.java

    /**
     * The lambda turns the view from a.a(activity) into a binding. It throws NullPointerException
     * with the resource name if any of the four ids is absent, and the root must be a
     * ConstraintLayout.
     */
    val binding: TabbedPagerBinding by m.n(this, a.a_4) { activity: ComponentActivity ->
        val view = a.a(activity)
        val backArrow = view.findViewById<ImageView>(R.id.back_arrow)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.back_arrow)
            )
        val tabLayout = view.findViewById<TabLayout>(R.id.tab_layout)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.tab_layout)
            )
        val title = view.findViewById<TextView>(R.id.title)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.title)
            )
        val viewPager = view.findViewById<ViewPager2>(R.id.view_pager)
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.view_pager)
            )
        TabbedPagerBinding(view as ConstraintLayout, backArrow, tabLayout, title, viewPager)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // The adapter must be set before TabLayoutMediator.attach, which throws
        // IllegalStateException when the pager has no adapter; offscreenPageLimit 1 keeps the
        // neighbouring page on each side created.
        binding.viewPager.adapter = MyConnectionsPagerAdapter(this)
        binding.viewPager.offscreenPageLimit = 1

        TabLayoutMediator(binding.tabLayout, binding.viewPager, TabTextConfigurator(this)).attach()

        binding.backArrow.setOnClickListener(CloseClickListener(this))

        // Posting runs the tab selection later from the message queue, after this method returns
        // and the mediator is already attached.
        binding.viewPager.post(SelectInitialTabRunnable(this, binding))

        // The observation is tied to this activity's lifecycle, so it stops when the activity is
        // destroyed.
        viewModel.numOfRequests.observe(this, TabTitleObserver(this))
    }

    /**
     * Position 0 is always the mutual-connections label; any position other than 0 or 1 throws
     * IndexOutOfBoundsException.
     */
    fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> getString(R.string.my_connections_mutual_connections)
            1 -> {
                // A missing count is treated as 0 and gives the plain requests label; for example,
                // a count of 3 passes "3" to replaceBraces with the numbered template.
                val number = viewModel.numOfRequests.value ?: 0
                if (number == 0) {
                    getString(R.string.my_connections_requests)
                } else {
                    OnboardingHousePreferencesViewController.DefaultImpls.replaceBraces(
                        getString(R.string.my_connections_requests_number),
                        number.toString()
                    )
                }
            }
            else -> throw IndexOutOfBoundsException()
        }
    }

    companion object

}
