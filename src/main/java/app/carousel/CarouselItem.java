package app.carousel;

import app.base.ListItem;

/**
 * This interface represents the item / element of the list.
 * It is used by CarouselViewHolder & CarouselAdapter.
 */
public interface CarouselItem extends ListItem {

    String getTitle();

    String getSubtitle();

    /**
     * The caption is an int, passed to HouseNameTextView.setText, not a string.
     */
    int getCaption();

    String getImageUrl();
}
