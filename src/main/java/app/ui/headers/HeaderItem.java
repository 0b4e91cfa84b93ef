package app.ui.headers;

import app.base.ListItem;

/**
 * List item giving HeaderDelegate its header text as a string resource id.
 */
public interface HeaderItem extends ListItem {
    int getHeaderText();
}
