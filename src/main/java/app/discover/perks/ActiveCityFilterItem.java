/*
 * List item for a city currently applied as a perks filter, carrying its id, its display name and
 * the callback to run on removal. Its key comes from the id alone. equals compares all three
 * fields, including the callback, so two items with the same id and name are equal only if their
 * callbacks also compare equal. hashCode likewise depends on the callback.
 */
package app.discover.perks;

import app.base.ListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import e.c.a.a.a;

public final class ActiveCityFilterItem implements ListItem {
    public final String itemId;
    public final String itemName;
    public final Function1<String, Unit> onRemove;

    @SuppressWarnings("unchecked")
    public ActiveCityFilterItem(String id, String name, Function1<? super String, Unit> onRemoveClick) {
        this.itemId = id;
        this.itemName = name;
        // The unchecked cast narrows the `? super String` parameter type so the stored field can
        // be invoked with a String.
        this.onRemove = (Function1<String, Unit>) onRemoveClick;
    }

    /**
     * The key is the id, not the display name, so two cities with the same name keep separate keys
     * in the list.
     */
    @Override
    public Object getKey() {
        return this.itemId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActiveCityFilterItem)) {
            return false;
        }
        ActiveCityFilterItem activeCityFilterItem = (ActiveCityFilterItem) obj;
        // Intrinsics.areEqual is null-tolerant equality, so null ids or names compare without
        // throwing.
        return Intrinsics.areEqual(this.itemId, activeCityFilterItem.itemId) && Intrinsics.areEqual(this.itemName, activeCityFilterItem.itemName) && Intrinsics.areEqual(this.onRemove, activeCityFilterItem.onRemove);
    }

    @Override
    public int hashCode() {
        int hash = a.p0(this.itemName, this.itemId.hashCode() * 31, 31);
        // Adding the callback's hash keeps hashCode dependent on the same callback that equals
        // compares.
        return this.onRemove.hashCode() + hash;
    }

    @Override
    public String toString() {
        StringBuilder builder = a.X("ActiveCityFilterItem(id=");
        builder.append(this.itemId);
        builder.append(", name=");
        builder.append(this.itemName);
        builder.append(", onRemoveClick=");
        builder.append(this.onRemove);
        builder.append(')');
        return builder.toString();
    }
}
