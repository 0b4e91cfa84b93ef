/*
 * Section row holding a list of houses. Its key is the boxed sectionId and its view type is fixed
 * at 1.
 */
package app.houses.list;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HouseSectionItem extends HouseListItem {
    public final Object key;
    public final List<HouseItem> houses;
    public final int sectionId;
    public final int viewType;

    public HouseSectionItem(int sectionId, List<HouseItem> houses) {
        super();
        Intrinsics.checkNotNullParameter(houses, "houses");
        this.sectionId = sectionId;
        // Keeps the list reference as passed, without copying it.
        this.houses = houses;
        this.key = this.sectionId;
        this.viewType = 1;
    }

    @Override
    public int getViewType() {
        return viewType;
    }

    @Override
    public Object getKey() {
        return key;
    }
}
