/*
 * Reports the list position that getSnapPosition finds for the CenteredSnapHelper, using two
 * independent trackers. onScrolled reports each new position while the list moves, and
 * onScrollStateChanged reports one when scrolling goes idle. Each tracker remembers the last
 * position it reported and skips repeats and -1.
 */
package app.browse.houses.scroll;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import kotlin.jvm.internal.Intrinsics;

/**
 * Listen to snap item position changes based on a given SnapHelper
 */
public final class SnapScrollListener extends RecyclerView.OnScrollListener {
    public final CenteredSnapHelper snapHelper;
    public int lastSettledPosition;
    public int lastScrolledPosition;
    public SnapPositionListener listener;

    public SnapScrollListener(CenteredSnapHelper snapHelper, SnapPositionListener listener) {
        super();
        Intrinsics.checkNotNullParameter(snapHelper, "snapHelper");
        this.snapHelper = snapHelper;
        this.listener = listener;
        // Both trackers start at -1, so the first real position each callback sees is always
        // reported.
        this.lastSettledPosition = -1;
        this.lastScrolledPosition = -1;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            int position = OnboardingHousePreferencesViewController.DefaultImpls.getSnapPosition(this.snapHelper, recyclerView);
            boolean positionChanged = this.lastSettledPosition != position;
            // Example: settling on 3, then on 3 again after a small drag, reports 3 only once;
            // settling on 5 next reports 5.
            if (positionChanged && position != -1) {
                SnapPositionListener snapPositionListener = this.listener;
                if (snapPositionListener != null) {
                    snapPositionListener.onPositionSettled(position);
                }
                // Updated whenever the position changes and is not -1, even when no listener is
                // set, so a listener attached later is not told the current position.
                this.lastSettledPosition = position;
            }
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        int position = OnboardingHousePreferencesViewController.DefaultImpls.getSnapPosition(this.snapHelper, recyclerView);
        boolean positionChanged = this.lastScrolledPosition != position;
        // During a fling through positions 2, 2, 3, 3 and 4, onPositionChanged is called with 2, 3
        // and 4 only.
        if (positionChanged && position != -1) {
            SnapPositionListener snapPositionListener = this.listener;
            if (snapPositionListener != null) {
                snapPositionListener.onPositionChanged(position);
            }
            this.lastScrolledPosition = position;
        }
    }
}
