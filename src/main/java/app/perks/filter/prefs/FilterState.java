package app.perks.filter.prefs;

import java.util.ArrayList;
import java.util.List;

/** The perks region filter: the regions applied (selection) and those picked but not applied yet (pendingSelection). */
public final class FilterState {
    public final Selection selection = new Selection();
    public final Selection pendingSelection = new Selection();

    public static final class Selection {
        /** Region codes (PerkRegion keys). */
        public List<String> regions = new ArrayList<>();

        public void setRegions(List<String> regions) {
            this.regions = new ArrayList<>(regions);
        }
    }
}
