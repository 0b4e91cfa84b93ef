/*
 * Row contract for the house preferences list: title and subtitle string resources plus the view
 * type the adapter switches on.
 */
package app.onboarding.housepreferences2;

import androidx.annotation.StringRes;

import app.base.ListItem;

public interface HousePreferencesItem extends ListItem {
    @StringRes
    int getSubtitle();

    @StringRes
    int getTitle();

    int getViewType();
}
