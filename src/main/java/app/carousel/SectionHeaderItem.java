/*
 * Header model: string resource ids for title and subtitle, plus see-all flag.
 */
package app.carousel;

import app.base.ListItem;

public interface SectionHeaderItem extends ListItem {

    int getTitle();

    int getSubtitle();

    boolean isSeeAllVisible();

}
