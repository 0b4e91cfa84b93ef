/*
 * Row for a collapsible month heading in the bookings list. It is keyed by its label and compared
 * by interval, label and collapsed flag together.
 */
package app.bookings.adapter;

import kotlin.jvm.internal.Intrinsics;
import org.joda.time.Interval;

public final class CollapsibleMonthAdapterItem extends BookingAdapterItem {
    public final Interval interval;
    public final String label;
    /**
     * Unlike the other fields, this one can change, and flipping it changes both the equals and
     * hashCode results for the same object.
     */
    public boolean collapsed;

    public CollapsibleMonthAdapterItem(Interval interval, String label, boolean collapsed) {
        super(BookingItemType.COLLAPSIBLE_MONTH);
        this.interval = interval;
        this.label = label;
        this.collapsed = collapsed;
    }

    @Override
    public Object getKey() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CollapsibleMonthAdapterItem)) {
            return false;
        }
        CollapsibleMonthAdapterItem other = (CollapsibleMonthAdapterItem) o;
        if (!Intrinsics.areEqual(interval, other.interval)) {
            return false;
        }
        if (!Intrinsics.areEqual(label, other.label)) {
            return false;
        }
        return collapsed == other.collapsed;
    }

    @Override
    public int hashCode() {
        // This needs a non-null interval and label, although equals tolerates nulls. For example,
        // interval hash 1, label hash 2 and collapsed true give (1*31+2)*31+1 = 1024.
        int result = interval.hashCode() * 31;
        result = (label.hashCode() + result) * 31;
        return result + (collapsed ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PastBookingsCollapsableMonthItem(interval=").append(interval).append(", label=")
                .append(label).append(", collapsed=").append(collapsed).append(')').toString();
    }
}
