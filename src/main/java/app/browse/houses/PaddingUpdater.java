/*
 * Receives an integer and sets the activity's recycler view bottom padding to the list's height
 * minus that value. It keeps the left padding and zeroes the top and right padding.
 */
package app.browse.houses;

import com.weldalor.seven.R;
import com.weldalor.seven.browsehouses.BrowseAllHouseActivity;
import com.weldalor.seven.common.views.FadingTopEdgeRecyclerView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PaddingUpdater extends Lambda implements Function1 {
    public final BrowseAllHouseActivity activity;

    // Keeps the left padding and sets the bottom padding to the list height minus the given value.
    @Override
    public Object invoke(Object obj) {
        // Example: a list 1200 px tall and a value of 300 give a bottom padding of 900 px. A value
        // larger than the height makes the padding negative.
        int intValue = ((Number) obj).intValue();
        BrowseAllHouseActivity browseAllHouseActivity = this.activity;
        ((FadingTopEdgeRecyclerView) browseAllHouseActivity.findViewById(R.id.recycler_view)).setPadding(((FadingTopEdgeRecyclerView) this.activity.findViewById(R.id.recycler_view)).getPaddingLeft(), 0, 0, ((FadingTopEdgeRecyclerView) this.activity.findViewById(R.id.recycler_view)).getHeight() - intValue);
        return Unit.INSTANCE;
    }

    public PaddingUpdater(BrowseAllHouseActivity browseAllHouseActivity) {
        super(1);
        this.activity = browseAllHouseActivity;
    }
}
