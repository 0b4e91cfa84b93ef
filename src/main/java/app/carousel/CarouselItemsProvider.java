package app.carousel;

import app.base.ListItem;

import java.util.List;

/**
 * This interface represents the list model.
 */
public interface CarouselItemsProvider<T extends CarouselItem> extends ListItem {
    /**
     * The delegate gives the returned list to the inner adapter as is.
     */
    List<T> getItems();
}
