/*
 * Scrolls the activity's list so the given position sits the xlarge dimension below the top. It is
 * run later as a Runnable and throws UninitializedPropertyAccessException if the activity's
 * layoutManager is still unset at that point.
 */
package app.browse.houses;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.weldalor.seven.R;
import com.weldalor.seven.browsehouses.BrowseAllHouseActivity;

import kotlin.UninitializedPropertyAccessException;

public final class ScrollToPositionRunnable implements Runnable {
    public final BrowseAllHouseActivity activity;
    public final int position;

    @Override
    public final void run() {
        BrowseAllHouseActivity browseAllHouseActivity = this.activity;
        int i = this.position;
        int i2 = BrowseAllHouseActivity.INSTANCE_COUNT;
        LinearLayoutManager linearLayoutManager = browseAllHouseActivity.layoutManager;
        if (linearLayoutManager != null) {
            // The offset is measured in pixels from the list's start padding edge to the top of
            // the item.
            linearLayoutManager.scrollToPositionWithOffset(i, browseAllHouseActivity.getResources().getDimensionPixelOffset(R.dimen.xlarge));
        } else {
            throw new UninitializedPropertyAccessException("lateinit property localLayoutManager has not been initialized");
        }
    }

    public ScrollToPositionRunnable(BrowseAllHouseActivity browseAllHouseActivity, int i) {
        this.activity = browseAllHouseActivity;
        this.position = i;
    }
}
