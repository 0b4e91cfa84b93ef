/*
 * Chooses the discover tab tags and their title string resources from the account's subscription
 * type. Ordinal 3 gives two tabs (perks, studio spaces); any other ordinal gives three (house
 * notes, houses, perks). Both lists use the same ordinal test and the same order, so tags.get(i)
 * and tabTitles.get(i) describe the same tab. The pager adapter and the tab configurator rely on
 * this when pairing pages with labels.
 */
package app.discover;

import app.membership.AccountPreferences;

import com.weldalor.seven.R;

import java.util.List;

public final class DiscoverViewInfo {
    public final List<String> tags;
    public final List<Integer> tabTitles;

    public DiscoverViewInfo(AccountPreferences userManager) {
        List<String> tags;
        List<Integer> tabTitles;
        // The subscription type with ordinal 3 gets the perks and studio spaces tabs
        int ordinal = userManager.getSubscriptionType().ordinal();
        if (ordinal == 3) {
            tags = j.q.j_2.I(new String[]{"discover_perks", "discover_studio_spaces"});
        } else {
            tags = j.q.j_2.I(new String[]{"discover_house_notes", "discover_houses", "discover_perks"});
        }
        this.tags = tags;
        // The subscription type is read a second time here, and both reads must give the same
        // ordinal or the two lists would differ in length.
        int ordinal2 = userManager.getSubscriptionType().ordinal();
        if (ordinal2 == 3) {
            tabTitles = j.q.j_2.I(new Integer[]{R.string.home_nav_perks_label, R.string.home_nav_studio_spaces_label});
        } else {
            tabTitles = j.q.j_2.I(new Integer[]{R.string.home_nav_house_notes_label, R.string.home_nav_houses_label,
                    R.string.home_nav_perks_label});
        }
        this.tabTitles = tabTitles;
    }
}
