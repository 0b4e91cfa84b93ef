/*
 * Handles bottom navigation taps for the main activity. Selecting a tab makes the loading view
 * visible if it is not, shows the fragment registered under that tab's tag, and reports the tab's
 * Screen to the view model. Reselecting a tab first moves the bottom sheet to state 6. Only when
 * the sheet is already there does it scroll a HouseNotesFragment in the placeholder back to the
 * top.
 */
package app.home.main;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.Fragment;

import com.weldalor.seven.R;
import com.weldalor.seven.common.behaviors.BottomSheetBehavior;
import com.weldalor.seven.common.views.LoadingView;
import com.weldalor.seven.common.views.bottomnavigation.BottomNavigationView;
import com.weldalor.seven.main.MainActivity;

import app.analytics.Screen;
import app.common.HouseNotesFragment;
import app.common.model.navigation.BottomNavItem;

public final class MainNavListener implements BottomNavigationView.OnItemSelectedListener {
    public final MainActivity mainActivity;

    public MainNavListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public void onItemReselected(BottomNavItem bottomNavItem, int i) {
        Intrinsics.checkNotNullParameter(bottomNavItem, "item");
        MainActivity mainActivity2 = this.mainActivity;
        BottomSheetBehavior behavior = mainActivity2.behavior;
        if (behavior == null) {
            Intrinsics.throwUninitializedPropertyAccessException("behavior");
            throw null;
        }
        // A reselect can take two taps to scroll. The first tap moves the sheet to state 6 and
        // returns; the second, with the state already 6, reaches the scroll.
        if (behavior.state != 6) {
            behavior.setState(6);
            return;
        }
        Fragment fragment = mainActivity2.getSupportFragmentManager().findFragmentById(R.id.fragment_placeholder);
        if (fragment != null) {
            // Any other fragment type in the placeholder is left as it is.
            HouseNotesFragment zenteVoFragment = null;
            if (fragment instanceof HouseNotesFragment) {
                zenteVoFragment = (HouseNotesFragment) fragment;
            }
            if (zenteVoFragment != null) {
                zenteVoFragment.scrollToPosition(0);
            }
        }
    }

    @Override
    public void onItemSelected(BottomNavItem bottomNavItem, int i) {
        Intrinsics.checkNotNullParameter(bottomNavItem, "item");
        MainActivity mainActivity2 = this.mainActivity;
        // Visibility 0 is View.VISIBLE, so the loading view is switched on only when it is
        // invisible or gone.
        if (((LoadingView) mainActivity2.findViewById(R.id.content_view_loading_view)).getVisibility() != 0) {
            mainActivity2.setLoadingVisible(true);
        }
        // Each case pairs a fragment tag passed to showFragment with a Screen reported to the view
        // model. The connect tag uses a hyphen, while the others use underscores.
        switch (bottomNavItem.id) {
            case R.id.menu_account:
                this.mainActivity.showFragment("more_frag");
                this.mainActivity.getViewModel().onTabSelected(Screen.ACCOUNT);
                return;
            case R.id.menu_book:
                this.mainActivity.showFragment("explore_frag");
                this.mainActivity.getViewModel().onTabSelected(Screen.BOOK);
                return;
            case R.id.menu_connect:
                this.mainActivity.showFragment("connect-frag");
                this.mainActivity.getViewModel().onTabSelected(Screen.CONNECT);
                return;
            case R.id.menu_discover:
                this.mainActivity.showFragment("discover_frag");
                this.mainActivity.getViewModel().onTabSelected(Screen.DISCOVER);
                return;
            case R.id.menu_home:
                this.mainActivity.showFragment("home_frag");
                this.mainActivity.getViewModel().onTabSelected(Screen.HOME);
                return;
            // An unrecognized item ID selects no fragment and reports no screen, but the loading
            // view set above stays visible.
            default:
                return;
        }
    }
}
