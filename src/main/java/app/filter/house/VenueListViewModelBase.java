/*
 * Abstract FilterSource type that house filter view models accept as venue source.
 */
package app.filter.house;

import app.filter.model.FilterSource;

public abstract class VenueListViewModelBase extends FilterSource {}
