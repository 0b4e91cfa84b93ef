/*
 * Immutable list item for one collapsible region row. It holds the Region, a string resource id
 * for its name, a count shown beside the name when positive, whether the row is expanded, and the
 * tap callback. getKey returns the Region, and equals and hashCode compare all fields including
 * the callback. A change in count or expansion therefore gives an unequal item under the same key.
 */
package app.perks.filter;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;

public final class RegionItem implements ListItem {
    public final Region region;
    public final int nameResId;
    public final int selectedCount;
    public final boolean expanded;
    public final kotlin.jvm.functions.Function1<RegionItem, kotlin.Unit> onRegionClick;

    public RegionItem(Region region, int nameResId, int selectedCount, boolean expanded, kotlin.jvm.functions.Function1<? super RegionItem, kotlin.Unit> onRegionClick) {
        Intrinsics.checkNotNullParameter(region, "region");
        Intrinsics.checkNotNullParameter(onRegionClick, "onRegionClick");
        this.region = region;
        this.nameResId = nameResId;
        this.selectedCount = selectedCount;
        this.expanded = expanded;
        this.onRegionClick = (kotlin.jvm.functions.Function1<RegionItem, kotlin.Unit>) onRegionClick;
    }

    @Override
    public Object getKey() {
        // Region is an enum, so the key compares by identity and stays the same when rows are
        // rebuilt.
        return this.region;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("RegionItem(region=");
        builder.append(this.region);
        builder.append(", name=");
        builder.append(this.nameResId);
        builder.append(", selectedCount=");
        builder.append(this.selectedCount);
        builder.append(", expanded=");
        builder.append(this.expanded);
        builder.append(", onRegionClick=");
        builder.append(this.onRegionClick);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Accumulates the region, name id, count and expanded flag with multiplier 31, then adds
        // the callback hash. The region part uses the enum's identity hash, which can differ
        // between runs.
        int hashCode = ((((this.region.hashCode() * 31) + this.nameResId) * 31) + this.selectedCount) * 31;
        int i1 = (hashCode + (this.expanded ? 1 : 0)) * 31;
        return this.onRegionClick.hashCode() + i1;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegionItem)) {
            return false;
        }
        RegionItem regionItem = (RegionItem) obj;
        if (this.region != regionItem.region) {
            return false;
        }
        if (this.nameResId != regionItem.nameResId) {
            return false;
        }
        if (this.selectedCount != regionItem.selectedCount) {
            return false;
        }
        if (this.expanded != regionItem.expanded) {
            return false;
        }
        return Intrinsics.areEqual(this.onRegionClick, regionItem.onRegionClick);
    }
}
