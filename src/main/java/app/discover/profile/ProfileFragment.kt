package app.discover.profile

import androidx.viewpager2.widget.ViewPager2

/** Hosts of discover's pager. */
interface ProfileFragment {
    /** A screen holding the discover pages in a ViewPager2. */
    interface DiscoverPagerHost {
        val viewPager: ViewPager2
    }
}
