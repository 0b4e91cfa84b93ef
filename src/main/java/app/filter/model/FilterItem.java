/*
 * A selectable row in a filter list that wraps a Filter with flags and a grouping tag. Items sort
 * by tag and then by filter id, and their key joins both, so the same filter can appear once per
 * tag. The static copy and the flag constructor both take a bitmask that chooses which arguments
 * are replaced: copy takes the source item's fields, while the constructor takes defaults. equals
 * and hashCode cover every field except viewType.
 */
package app.filter.model;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

/**
 *  Item in the filter list
 *
 * @param filter represented by this item
 * @param selected true if item is currently selected otherwise false
 * @param enabled true if item is enabled otherwise false
 * @param tag used to group and sort the items
 * @param removable the filter can be removed from the list
 */
public final class FilterItem extends FilterItem2 implements Comparable {
    public final Filter filter;
    public boolean selected;
    public final boolean enabled;
    @NonNull
    public final String tag;
    public final boolean removable;
    public final int viewType;

    @Override
    public int getViewType() {
        return viewType;
    }

    public FilterItem(@NonNull Filter filter, boolean selected, boolean enabled, @NonNull String tag, boolean removable) {
        this.filter = filter;
        this.selected = selected;
        this.enabled = enabled;
        this.tag = tag;
        this.removable = removable;
        // Every FilterItem uses view type 1, which tells it apart from SectionItem's 0.
        this.viewType = 1;
    }

    // flags mark the arguments replaced by their defaults: not selected, enabled, empty tag, not removable
    public FilterItem(Filter filter, boolean selected, boolean enabled, String tag, boolean removable, int flags) {
        // Bit 1 is not read here, since the filter has no default. For example, flags 6 forces
        // selected to false and enabled to true while keeping the given tag and removable.
        this(filter, (flags & 2) != 0 ? false : selected, (flags & 4) != 0 ? true : enabled,
                (flags & 8) != 0 ? "" : tag, (flags & 16) != 0 ? false : removable);
    }

    @Override
    public int compareTo(@NotNull Object other) {
        FilterItem that = (FilterItem) other;
        // Tag "a" sorts before "b" whatever the ids. With both tags "a", ids "2" and "10" order as
        // "10" then "2", because the ids compare as strings.
        return this.tag.compareTo(that.tag) == 0 ?
                this.filter.id.compareTo(that.filter.id) :
                this.tag.compareTo(that.tag);
    }

    @Override
    public Object getKey() {
        // An item with id "5" and tag "city" gets the key "5@city".
        return this.filter.id + "@" + this.tag;
    }

    public static FilterItem copy(FilterItem filterItem, Filter filter, boolean selected,
                                  boolean enabled, String tag, boolean removable,
                                  int flags) {
        // Each set bit keeps the source item's field instead of the argument: 1 filter, 2
        // selected, 4 enabled, 8 tag, 16 removable. Flags 31 therefore gives an equal new
        // instance.
        if ((flags & 1) != 0) {
            filter = filterItem.filter;
        }
        if ((flags & 2) != 0) {
            selected = filterItem.selected;
        }
        if ((flags & 4) != 0) {
            enabled = filterItem.enabled;
        }
        if ((flags & 8) != 0) {
            tag = filterItem.tag;
        }
        if ((flags & 16) != 0) {
            removable = filterItem.removable;
        }
        return new FilterItem(filter, selected, enabled, tag, removable);
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof FilterItem) {
                FilterItem other = (FilterItem) o;
                if (Intrinsics.areEqual(this.filter, other.filter)) {
                    if (this.selected == other.selected) {
                        if (this.enabled == other.enabled) {
                            if (Intrinsics.areEqual(this.tag, other.tag)) {
                                if (this.removable == other.removable) {
                                    return true;
                                }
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

    public int hashCode() {
        int result = this.filter.hashCode() * 31;
        // selected is mutable and part of the hash, so changing it alters hashCode and equality.
        // It must not change while the item sits in a hashed collection.
        result = (result + (this.selected ? 1 : 0)) * 31;
        result = (result + (this.enabled ? 1 : 0)) * 31;
        result = (result + this.tag.hashCode()) * 31;
        return result + (this.removable ? 1 : 0);
    }

    @NotNull
    public String toString() {
        return "FilterItem(filter=" + this.filter + ", selected=" + this.selected + ", enabled=" + this.enabled + ", tag=" + this.tag + ", removable=" + this.removable + ')';
    }
}
