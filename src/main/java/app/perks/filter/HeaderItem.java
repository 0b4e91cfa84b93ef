/*
 * List item for the multi-select header: two string resource ids for the title and subtitle, plus
 * the action run when reset is tapped. getKey returns the HeaderItem class itself, so any two
 * headers have the same key. equals and hashCode cover both ids and the callback.
 */
package app.perks.filter;

import app.base.ListItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem implements ListItem {
    public final int primaryText;
    public final int secondaryText;
    public final Function0<kotlin.Unit> onResetClick;

    public HeaderItem(int primaryText, int secondaryText, Function0<kotlin.Unit> onResetClick) {
        Intrinsics.checkNotNullParameter(onResetClick, "onResetClick");
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.onResetClick = onResetClick;
    }

    @Override
    public Object getKey() {
        return HeaderItem.class;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("HeaderItem(primaryText=");
        builder.append(this.primaryText);
        builder.append(", secondaryText=");
        builder.append(this.secondaryText);
        builder.append(", onResetClick=");
        builder.append(this.onResetClick);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public int hashCode() {
        // Uses the same 31-based combination as the other items. For example, ids 2 and 3 give
        // (2*31 + 3)*31 = 2015, and the callback hash is then added.
        int i = ((this.primaryText * 31) + this.secondaryText) * 31;
        return this.onResetClick.hashCode() + i;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        if (this.primaryText != headerItem.primaryText) {
            return false;
        }
        if (this.secondaryText != headerItem.secondaryText) {
            return false;
        }
        return Intrinsics.areEqual(this.onResetClick, headerItem.onResetClick);
    }
}
