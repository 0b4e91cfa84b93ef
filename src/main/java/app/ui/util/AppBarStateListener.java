/*
 * Turns the app bar's scroll offset into one of three states and calls onStateChanged only when
 * the state differs from the last one seen; state starts at IDLE, so an early IDLE event raises no
 * callback.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {

    public enum AppBarState {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

    public AppBarState state = AppBarState.IDLE;

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        Intrinsics.checkNotNullParameter(appBarLayout, "appBarLayout");
        AppBarState eventState;
        // Zero is tested first, so offset 0 is EXPANDED even when the scroll range is 0. With a
        // range of 300, offset -150 is IDLE and -300 is COLLAPSED.
        if (offset == 0)
            eventState = AppBarState.EXPANDED;
        else if (Math.abs(offset) >= appBarLayout.getTotalScrollRange())
            eventState = AppBarState.COLLAPSED;
        else
            eventState = AppBarState.IDLE;

        if (state != eventState)
            onStateChanged(appBarLayout, eventState);

        state = eventState;
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, AppBarState eventState);
}
