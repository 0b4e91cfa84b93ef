/*
 * Copies each new list from the favourite-houses source into the owning presenter's preferences as
 * normalizedOptions; HousePreferencesPresenter's constructor registers it with observeForever.
 */
package app.events.presenter;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class FilterListObserver implements Observer {
    public final HousePreferencesPresenter owner;

    public FilterListObserver(HousePreferencesPresenter housePreferencesPresenter) {
        this.owner = housePreferencesPresenter;
    }

    @Override
    public final void onChanged(Object obj) {
        HousePreferencesPresenter housePreferencesPresenter = this.owner;
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(housePreferencesPresenter, "this$0");
        // The new list reference replaces any earlier value, and a null emission stores null.
        housePreferencesPresenter.preferences.normalizedOptions = list;
    }
}
