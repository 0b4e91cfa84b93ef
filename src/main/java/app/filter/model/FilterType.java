/*
 * Names the three filter kinds: houses, cities and topics.
 */
package app.filter.model;

public enum FilterType {
    HOUSE_FILTER,
    CITY_FILTER,
    TOPIC_FILTER
}
