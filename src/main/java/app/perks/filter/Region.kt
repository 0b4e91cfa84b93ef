/*
 * Regions for grouping filter cities; declaration order sets display order.
 */
package app.perks.filter

enum class Region {
    UK,
    EUROPE,
    NORTH_AMERICA,
    WORLDWIDE;

    companion object
}
