/*
 * Regions and venue groups. Each constant carries the apiName it was constructed with, which
 * equals its constant name, and getLabelRes maps it to a label string resource.
 */
package app.onboarding.regions;

import com.weldalor.seven.R;

import kotlin.NoWhenBranchMatchedException;

public enum VenueRegion {
    EUROPE("EUROPE"),
    WORLDWIDE("WORLDWIDE"),
    NORTH_AMERICA("NORTH_AMERICA"),
    UK("UK"),
    CWH("CWH"),
    RESTAURANTS("RESTAURANTS"),
    HOUSES("HOUSES");

    public final String apiName;

    VenueRegion(String value) {
        apiName = value;
    }

    public final int getLabelRes() {
        // The switch is on ordinal, so the cases follow declaration order: reordering or inserting
        // constants changes each one's label unless the cases move too. UK is ordinal 3 and maps
        // to explore_events_uk_label.
        switch (this.ordinal()) {
            case 0: {
                return R.string.explore_events_europe_label;
            }
            case 1: {
                return R.string.explore_events_worldwide_label;
            }
            case 2: {
                return R.string.explore_events_na_label;
            }
            case 3: {
                return R.string.explore_events_uk_label;
            }
            case 4: {
                return R.string.region_cwh;
            }
            case 5: {
                return R.string.book_a_table_restaurant;
            }
            case 6: {
                return R.string.book_a_table_houses;
            }
            default: {
                // Unreachable for the seven declared constants.
                throw new NoWhenBranchMatchedException();
            }
        }
    }
}
