/*
 * Declares an empty interface that has no methods to implement.
 */
package app.storage2;

public interface Callback2 {}
