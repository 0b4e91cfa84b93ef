/*
 * Header row of the house list, with view type 0 and a fixed key.
 */
package app.houses.list;

public final class HousesHeaderItem extends HouseListItem {
    @Override
    public int getViewType() {
        return 0;
    }

    @Override
    public Object getKey() {
        return "houses_header_item";
    }

}
