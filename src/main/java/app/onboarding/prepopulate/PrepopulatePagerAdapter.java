/*
 * Supplies the two pages of the prepopulate flow to ViewPager2: page 0 is the fields fragment and
 * page 1 the completion fragment.
 */
package app.onboarding.prepopulate;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.base.BaseFragment;

import com.weldalor.seven.intro.profile.PrepopulateProfileActivity;

public final class PrepopulatePagerAdapter extends FragmentStateAdapter {
    public PrepopulatePagerAdapter(PrepopulateProfileActivity prepopulateProfileActivity) {
        super(prepopulateProfileActivity);
    }

    @Override
    public Fragment createFragment(int i) {
        BaseFragment baseFragment;
        if (i == 0) {
            baseFragment = new PrepopulateProfileFieldsFragment();
        } else if (i == 1) {
            baseFragment = new PrepopulateProfileCompleteFragment();
        } else {
            // getItemCount returns 2, so ViewPager2 asks only for positions 0 and 1; any other
            // position throws.
            throw new IllegalArgumentException("Invalid pager position");
        }
        return baseFragment;
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
