/*
 * One list row that wraps a list of booking items and a flag for a see-all button. equals and
 * hashCode depend on the list's contents and the flag. getKey returns the Kotlin class reference,
 * which is shared by every instance.
 */
package app.notification.menu.model;

import app.base.ListItem;
import app.bookings.adapter.BookingAdapterItem;
import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import java.util.List;

public final class UpcomingBookingsContainerItem implements ListItem {
    public final List<BookingAdapterItem> items;
    public final boolean showSeeAllBtn;

    public UpcomingBookingsContainerItem(List<? extends BookingAdapterItem> items, boolean showSeeAllBtn) {
        Intrinsics.checkNotNullParameter(items, "items");
        // The caller's list is stored as given and only cast, not copied, so later changes to it
        // show up in equals and hashCode.
        this.items = (List<BookingAdapterItem>) items;
        this.showSeeAllBtn = showSeeAllBtn;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpcomingBookingsContainerItem)) {
            return false;
        }
        UpcomingBookingsContainerItem upcomingBookingsContainerItem = (UpcomingBookingsContainerItem) obj;
        if (!Intrinsics.areEqual(this.items, upcomingBookingsContainerItem.items)) {
            return false;
        }
        return this.showSeeAllBtn == upcomingBookingsContainerItem.showSeeAllBtn;
    }

    @Override
    public Object getKey() {
        // The key is a KClass obtained through Reflection, not the Java Class used by
        // MembershipCardItem.
        return Reflection.getOrCreateKotlinClass(UpcomingBookingsContainerItem.class);
    }

    @Override
    public int hashCode() {
        // For example, a list hash h gives h * 31 + 1 when showSeeAllBtn is true and h * 31 when
        // it is false.
        int result = this.items.hashCode() * 31;
        boolean showSeeAll = this.showSeeAllBtn;
        return result + (showSeeAll ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder b = UiHelpers.newBuilderString("UpcomingBookingsContainerItem(items=");
        b.append(this.items);
        b.append(", showSeeAllBtn=");
        return UiHelpers.appendBooleanChar(b, this.showSeeAllBtn, ')');
    }
}
