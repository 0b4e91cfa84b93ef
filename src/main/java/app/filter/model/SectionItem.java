/*
 * A collapsible section header in the filter list that holds its own FilterItems. getFilterId
 * counts the rows the section takes up, which depends on expanded, and getKey uses the id alone.
 * The static copy takes a bitmask where each set bit keeps the section's field instead of the
 * argument: 1 id, 2 title, 4 items, 8 expanded.
 */
package app.filter.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

/**
 *  Item in the filter list representing a section header
 *
 * @param id of the section
 * @param title section heading
 * @param items inside of section
 * @param expanded true if the items of the section are shown
 */
public final class SectionItem extends FilterItem2 {
    @NonNull
    public final String id;
    @StringRes
    public final int title;
    public final List<FilterItem> items;
    public boolean expanded;

    @Override
    public int getViewType() {
        // View type 0 marks section headers; FilterItem uses 1.
        return 0;
    }

    @StringRes
    public Integer getTitle() {
        return this.title;
    }

    @Override
    public int getFilterId() {
        // section header plus items when section is expanded otherwise just section header
        return this.expanded ? this.items.size() + 1 : 1;
    }

    @Nullable
    public Object getKey() {
        return this.id;
    }

    public SectionItem(@NotNull String id, @StringRes int title, @NotNull List<FilterItem> items,
                       boolean expanded) {
        this.id = id;
        this.title = title;
        this.items = items;
        this.expanded = expanded;
    }

    public static SectionItem copy(SectionItem sectionItem, String id, int title, List items,
                                   boolean expanded, int flags) {
        if ((flags & 1) != 0) {
            id = sectionItem.id;
        }

        if ((flags & 2) != 0) {
            title = sectionItem.getTitle();
        }

        if ((flags & 4) != 0) {
            items = sectionItem.items;
        }

        if ((flags & 8) != 0) {
            expanded = sectionItem.expanded;
        }

        // The items list is passed on as is, so a copy made with bit 4 shares that list with its
        // source.
        return new SectionItem(id, title, items, expanded);
    }

    @NotNull
    public String toString() {
        return "SectionItem(id=" + this.id + ", title=" + this.getTitle() + ", items=" + this.items + ", expanded=" + this.expanded + ')';
    }

    public int hashCode() {
        // The items list and the mutable expanded flag both feed the hash, so expanding a section
        // or changing its items alters hashCode and equality.
        return ((((this.id.hashCode() * 31 + this.getTitle()) * 31
                + this.items.hashCode()) * 31) + (this.expanded ? 1 : 0));
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SectionItem) {
                SectionItem other = (SectionItem) o;
                if (Intrinsics.areEqual(this.id, other.id)) {
                    if (this.getTitle().intValue() == other.getTitle().intValue()) {
                        if (Intrinsics.areEqual(this.items, other.items)) {
                            if (this.expanded == other.expanded) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            }
            return false;
        }
        return true;
    }
}
