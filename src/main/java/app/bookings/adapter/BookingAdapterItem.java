/*
 * Base list item for the bookings adapter. It carries the BookingItemType, fixed at construction,
 * that tells the kinds of row apart.
 */
package app.bookings.adapter;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.base.ListItem;

public class BookingAdapterItem implements ListItem {
    public final BookingItemType itemType;

    public BookingAdapterItem(BookingItemType itemType) {
        this.itemType = itemType;
    }

    /**
     * Subtypes that do not override this, such as BookingEmptyAdapterItem and
     * EmptyMonthAdapterItem, inherit a null key.
     */
    @Override
    public Object getKey() {
        OnboardingHousePreferencesViewController.DefaultImpls.getKey(this);
        return null;
    }
}
