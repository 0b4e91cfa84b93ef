/*
 * Lets item decorations ask the guest adapter which row type sits at a given position in its
 * current item list.
 */
package app.guests;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

import app.notification.menu.DiffItemAdapter;
import app.onboarding.decoration.ItemTypeLookup;
import app.onboarding.decoration.ItemTypeSource;
import app.onboarding.decoration.RowType;

public final class GuestAdapter extends DiffItemAdapter implements ItemTypeLookup {
    @Override
    public RowType getTypeAt(int i) {
        RowType rowType;
        List<Object> list = this.mItems;
        // Throws if mItems is null.
        Intrinsics.checkNotNullExpressionValue(list, "mItems");
        Object item = j.q.j_2.y(list, i);
        ItemTypeSource itemTypeSource;
        if (item instanceof ItemTypeSource) {
            itemTypeSource = (ItemTypeSource) item;
        } else {
            itemTypeSource = null;
        }
        // An item that is absent or is not an ItemTypeSource maps to RowType.NONE, as does a
        // source whose type is null.
        if (itemTypeSource == null || (rowType = itemTypeSource.getType()) == null) {
            return RowType.NONE;
        }
        return rowType;
    }
}
