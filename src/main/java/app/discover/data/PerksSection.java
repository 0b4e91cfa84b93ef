/*
 * Lists the section kinds a discover screen can show, in declaration order.
 */
package app.discover.data;

public enum PerksSection {
    BANNER_CAROUSEL,
    HAPPENING_NOW,
    DYNAMIC_HOUSE,
    SET_UP_APP,
    BENEFITS,
    HOUSES,
    HOUSE_NOTES,
    EVENTS_ON_DEMAND,
    TRAFFIC_LIGHTS_CONTROL_PANEL
}
