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
    public RowType getRowType(int i) {
        RowType rowType;
        // The last item gets no row decoration; the rows before it are grouped.
        if (i == getItemCount() - 1) {
            return RowType.NONE;
        }
        // Every row except the last gets a grouped role. With 4 items, rows 0, 1 and 2 are TOP,
        // MIDDLE and BOTTOM, and row 3 is NONE. With 2 items, row 0 is SINGULAR.
        int itemCount = getItemCount() - 1;
        RowType rowType2 = RowType.TOP_ROW;
        if (itemCount == 1) {
            rowType = RowType.SINGULAR_ROW;
        } else if (itemCount != 2) {
            rowType = i == 0 ? RowType.TOP_ROW : i != itemCount - 1 ? RowType.MIDDLE_ROW : RowType.BOTTOM_ROW;
        } else {
            if (i != 0) {
                rowType2 = RowType.BOTTOM_ROW;
            }
            rowType = rowType2;
        }
        return rowType;
    }
}
