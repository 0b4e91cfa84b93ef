/*
 * Immutable list entry pairing a Perk with its venue name, keyed by the perk's id, so two cards
 * for the same perk id share a key.
 */
package app.perks.list;

import com.weldalor.seven.network.core.models.Perk;

import app.base.ListItem;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class PerksCardItem implements ListItem {

    @NotNull
    public final Perk perk;

    @NotNull
    public final String venueName;

    /**
     * Rejects a null perk or venue name; an empty venue name is allowed and makes the card show
     * only the region text.
     */
    public PerksCardItem(@NotNull Perk item, @NotNull String venueName) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        this.perk = item;
        this.venueName = venueName;
    }

    // Bit 2 of the mask selects the empty default venue name.
    public PerksCardItem(Perk item, String venueName, int mask) {
        String name;
        // A mask of 2 or 3 ignores the passed venueName and stores an empty string; a mask of 0 or
        // 1 keeps it.
        if ((mask & 2) != 0) {
            name = "";
        } else {
            name = venueName;
        }
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(name, "venueName");
        this.perk = item;
        this.venueName = name;
    }

    @NotNull
    public Object getKey() {
        return this.perk.getId();
    }
}
