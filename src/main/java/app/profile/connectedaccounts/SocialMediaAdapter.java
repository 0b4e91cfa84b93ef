/*
 * Recycler adapter for the connected-accounts list. It registers the switch renderer and the
 * account renderer, and getTypeAt gives each row a RowType for grouping.
 */
package app.profile.connectedaccounts;

import app.base.ListItem;
import app.onboarding.decoration.ItemTypeLookup;
import app.onboarding.decoration.RowType;
import app.ui.recycler.DiffingAdapter;

public final class SocialMediaAdapter extends DiffingAdapter<ListItem> implements ItemTypeLookup {
    public SocialMediaAdapter() {
        registerRenderers(new SwitchWithLabelDelegate(), new SocialMediaAccountDelegate());
    }

    @Override
    public RowType getTypeAt(int i) {
        RowType rowType;
        // The last item gets no row decoration; the rows before it are grouped.
        if (i == getItemCount() - 1) {
            return RowType.NONE;
        }
        // Example with 4 items: itemCount is 3, so index 0 is START, 1 is MID, 2 is END, and index
        // 3 already returned NONE above. With 2 items, index 0 is SINGLE.
        int itemCount = getItemCount() - 1;
        RowType rowType2 = RowType.START;
        if (itemCount == 1) {
            rowType = RowType.SINGLE;
        } else if (itemCount != 2) {
            rowType = i == 0 ? RowType.START : i != itemCount - 1 ? RowType.MID : RowType.END;
        } else {
            if (i != 0) {
                rowType2 = RowType.END;
            }
            rowType = rowType2;
        }
        return rowType;
    }
}
