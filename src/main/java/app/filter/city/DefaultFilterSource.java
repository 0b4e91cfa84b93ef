/*
 * Abstract FilterSource subtype with no members; the source type CityFilterViewModel accepts.
 */
package app.filter.city;

import app.filter.model.FilterSource;

public abstract class DefaultFilterSource extends FilterSource {

}
