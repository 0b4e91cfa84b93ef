/*
 * Hosts a settings screen with two swipeable tabs in a ViewPager2, the perks fragment first and
 * the change-password fragment second. The toolbar acts as the action bar, with an up arrow and no
 * title. TabLayoutMediator keeps the tab strip and the pager in step, and SettingsTabConfigurator
 * is given this activity to set up each tab.
 */
package com.weldalor.seven.more

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.weldalor.seven.R
import account.preference.SettingsTabConfigurator
import app.base.BaseActivity
import app.changepassword.ChangePasswordFragment
import app.settings.notifications.PerksFragment

class SettingsActivity : BaseActivity() {
    /**
     * Created once per activity instance with the activity as host, so the pages' fragments are
     * managed by this activity's fragment manager.
     */
    private val pagerAdapter = SettingsPagerAdapter(this)
    override fun getLayoutResId(): Int
        = R.layout.activity_settings

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(findViewById<Toolbar>(R.id.toolbar)) {
            setSupportActionBar(this)

            with(supportActionBar) {
                this?.setDisplayHomeAsUpEnabled(true)
                this?.setDisplayShowTitleEnabled(false)
            }
        }

        // The adapter has to be set before attach(), because TabLayoutMediator.attach throws
        // IllegalStateException when the ViewPager2 has no adapter.
        findViewById<ViewPager2>(R.id.settings_viewpager).adapter = pagerAdapter
        TabLayoutMediator(
            findViewById<TabLayout>(R.id.settings_tabs),
            findViewById<ViewPager2>(R.id.settings_viewpager),
            SettingsTabConfigurator(this)
        ).attach()
    }

    private inner class SettingsPagerAdapter(fragment: FragmentActivity) :
        FragmentStateAdapter(fragment) {
        /**
         * This count must match the branches below: position 0 gives PerksFragment, 1 gives
         * ChangePasswordFragment, and any other position throws.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                0 -> PerksFragment()
                1 -> ChangePasswordFragment()
                else -> throw IndexOutOfBoundsException()
            }
        }
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
