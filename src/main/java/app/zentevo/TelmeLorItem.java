/*
 * Row model giving a title and an image URL; the delegate treats a null URL as none.
 */
package app.zentevo;

import app.base.ListItem;

public interface TelmeLorItem extends ListItem {

    String getImageUrl();

    String getTitle();

}
