/*
 * Orders GuestList objects by date. When either date is missing or both dates are equal, it falls
 * back to their positions in the supplied list. For example, dates at 100 ms and 50 ms compare
 * positive, so the second sorts first. With a null date, indices 0 and 3 compare negative, which
 * keeps the original order.
 */
package app.guests.list;

import com.weldalor.seven.network.core.models.GuestList;

import java.util.Comparator;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GuestListDateComparator implements Comparator {
    public final List guestLists;

    public GuestListDateComparator(List guestLists) {
        this.guestLists = guestLists;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        List guestLists = this.guestLists;
        GuestList list = (GuestList) obj;
        GuestList list2 = (GuestList) obj2;
        Intrinsics.checkParameterIsNotNull(guestLists, "$guestLists");
        Date date = list.getDate();
        Long firstTime = date == null ? null : date.getTime();
        Date date2 = list2.getDate();
        Long secondTime = date2 == null ? null : date2.getTime();
        if (firstTime == null || secondTime == null || Intrinsics.areEqual(firstTime, secondTime)) {
            return Intrinsics.compare(guestLists.indexOf(list), guestLists.indexOf(list2));
        } else {
            return Intrinsics.compare(firstTime.longValue(), secondTime.longValue());
        }
    }
}
