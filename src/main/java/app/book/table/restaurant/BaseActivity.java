package app.book.table.restaurant;

import app.base2.ObservingMvvmFragment;

/**
 * Base of the book-a-table screen (TableAvailabilityFragment): its view model, and the list of
 * houses with restaurants shown under the search form.
 */
public abstract class BaseActivity extends ObservingMvvmFragment<BookATableViewModel> {
    /** Read by the screen's listeners before they act (the class is loaded by then). */
    public static final int $r8$clinit = 0;

    public RestaurantsAdapter adapter;
}
