/*
 * List entry wrapping a Perk for the error row; equals and hashCode both defer to the Perk, so
 * items wrapping equal perks count as equal.
 */
package app.perks.list;

import com.weldalor.seven.network.core.models.Perk;

import app.base.ListItem;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PerksErrorItem implements ListItem {

    @NotNull
    public final Perk perk;

    public PerksErrorItem(@NotNull Perk item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.perk = item;
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PerksErrorItem)) {
            return false;
        }
        PerksErrorItem perksErrorItem = (PerksErrorItem) object;
        if (!Intrinsics.areEqual(this.perk, perksErrorItem.perk)) {
            return false;
        }
        return true;
    }

    /**
     * Uses the item itself as its key, so key matching follows equals above: two items wrapping
     * equal perks share a key.
     */
    @NotNull
    public Object getKey() {
        return this;
    }

    /**
     * Hashes the perk so the hash stays consistent with equals.
     */
    public int hashCode() {
        return this.perk.hashCode();
    }

    @NotNull
    public String toString() {
        return e.c.a.a.a.X("PerksErrorItem(item=").append(this.perk).append(')').toString();
    }
}
