package app.ui.imagetiles;

import app.base.ListItem;

/**
 * List item that gives ImageTileDelegate one image URL and three texts to bind.
 */
public interface ImageTile extends ListItem {
    String getImageUrl();

    String getSubtitle();

    String getTitle();

    String getLabel();
}
