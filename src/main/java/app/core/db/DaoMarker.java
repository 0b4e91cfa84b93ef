/*
 * Empty interface: it declares no methods, so implementing it adds no behavior.
 */
package app.core.db;

public interface DaoMarker {}
