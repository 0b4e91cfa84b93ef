/*
 * Immutable list item for one city pill. It holds the city id and display name, whether the pill
 * is activated, whether a remove icon shows, and the callback run on tap. getKey returns the city
 * id as the item's identity. equals and hashCode compare every field including the callback, so a
 * changed flag or a different callback instance makes the items unequal.
 */
package app.perks.filter;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class CityItem implements ListItem {
    public final String cityId;
    public final String cityName;
    public final boolean activated;
    public final boolean showRemoveBtn;
    /**
     * Receives this same item when tapped, through the CityItemClickListener that the adapter
     * attaches to the pill.
     */
    public final kotlin.jvm.functions.Function1<CityItem, kotlin.Unit> onCityClick;

    public CityItem(String id, String name, boolean activated, boolean showRemoveBtn, kotlin.jvm.functions.Function1<? super CityItem, kotlin.Unit> onCityClick) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(onCityClick, "onCityClick");
        this.cityId = id;
        this.cityName = name;
        this.activated = activated;
        this.showRemoveBtn = showRemoveBtn;
        this.onCityClick = (kotlin.jvm.functions.Function1<CityItem, kotlin.Unit>) onCityClick;
    }

    @Override
    public Object getKey() {
        return this.cityId;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CityItem(id=");
        builder.append(this.cityId);
        builder.append(", name=");
        builder.append(this.cityName);
        builder.append(", activated=");
        builder.append(this.activated);
        builder.append(", showRemoveBtn=");
        builder.append(this.showRemoveBtn);
        builder.append(", onCityClick=");
        builder.append(this.onCityClick);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31, counting each boolean as 1
        // or 0. For example, activated=true and showRemoveBtn=false add 1 and 0 at their steps
        // before the callback hash is added. Int overflow simply wraps.
        int hashCode = (this.cityId.hashCode() * 31 + this.cityName.hashCode()) * 31;
        int i1 = (hashCode + (this.activated ? 1 : 0)) * 31;
        int i2 = (i1 + (this.showRemoveBtn ? 1 : 0)) * 31;
        return this.onCityClick.hashCode() + i2;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CityItem)) {
            return false;
        }
        CityItem cityItem = (CityItem) obj;
        if (!Intrinsics.areEqual(this.cityId, cityItem.cityId) || !Intrinsics.areEqual(this.cityName, cityItem.cityName)) {
            return false;
        }
        if (this.activated != cityItem.activated) {
            return false;
        }
        if (this.showRemoveBtn != cityItem.showRemoveBtn) {
            return false;
        }
        // The callback takes part in equality, so two items that differ only in their callback
        // instance are unequal unless that callback's own equals says otherwise.
        return Intrinsics.areEqual(this.onCityClick, cityItem.onCityClick);
    }
}
