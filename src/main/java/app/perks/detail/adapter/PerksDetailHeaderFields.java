/*
 * Read-only access to a perk's city, online-only flag and category, implemented by
 * PerksDetailHeader.
 */
package app.perks.detail.adapter;

public interface PerksDetailHeaderFields {
    String getCity();

    Boolean getOnlineOnly();

    String getCategory();
}
