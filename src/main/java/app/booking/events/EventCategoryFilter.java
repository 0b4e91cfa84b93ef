/*
 * Declares an empty interface: it has no methods, so implementing it adds no behaviour.
 */
package app.booking.events;

public interface EventCategoryFilter {

}
