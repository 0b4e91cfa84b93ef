/*
 * Click handler bound to one CityItem. It checks that the clicked View is non-null, ignores it
 * otherwise, calls the item's onCityClick with the item and returns Unit.
 */
package app.perks.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CityItemClickListener extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public final CityItem item;

    public CityItemClickListener(CityItem cityItem) {
        super(1);
        this.item = cityItem;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        CityItem cityItem = this.item;
        cityItem.onCityClick.invoke(cityItem);
        return kotlin.Unit.INSTANCE;
    }
}
