/*
 * Predicate over booking adapter items, bound to one reference item, that reports whether a
 * candidate item has the same key as that item.
 */
package app.booking.list;

import app.bookings.adapter.BookingAdapterItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Tells whether an item has the same key as the given one.
 */
public final class BookingItemKeyMatcher
        extends Lambda
        implements Function1
{
    public final BookingAdapterItem item;
    public BookingItemKeyMatcher(BookingAdapterItem item)
    {
        super(1);
        this.item = item;
    }

    @Override
    public Object invoke(Object p1)
    {
        BookingAdapterItem it = (BookingAdapterItem) p1;
        // areEqual counts two null keys as equal and one null key as unequal; the result is boxed
        // to a Boolean to meet the Function1 contract.
        return Intrinsics.areEqual(item.getKey(), it.getKey());
    }
}
