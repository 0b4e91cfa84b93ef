/*
 * View model that adds nothing to BaseViewModel; it passes the analytics manager up, with null and
 * 2 as the other two arguments.
 */
package app.booking.list;

import app.analytics.AnalyticsManager;
import app.base2.BaseViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class BookingListViewModel
        extends BaseViewModel
{
    public BookingListViewModel(AnalyticsManager analyticsManager)
    {
        super(analyticsManager, null, 2);
        Intrinsics.checkNotNullParameter(analyticsManager, "analyticsManager");
    }
}
