/*
 * Provides empty scroll callbacks, so subclasses of this ViewPager listener only need to implement
 * onPageSelected.
 */
package app.feed.animation;

import androidx.viewpager.widget.ViewPager;

public abstract class SimplePageChangeListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }
}
