/*
 * Click handlers for an InterestsBottomSheet. Mode 0 deselects every selected membership item in
 * the sheet's view model and reports each changed position through itemChanged; mode 1 dismisses
 * the sheet. The clicked View is only checked for null.
 */
package unnamed;

import android.view.View;

import app.interests.InterestsBottomSheet;
import app.interests.MembershipClient;
import app.base.ListItem;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;

public final class ListClearHandler extends Lambda implements Function1 {
    /** 0 clears the selection, 1 dismisses the sheet. */
    public final int mode;
    public final Object owner;

    public ListClearHandler(int i, Object obj) {
        super(1);
        this.mode = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object view) {
        int i = this.mode;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                ((InterestsBottomSheet) this.owner).dismiss();
                return Unit.INSTANCE;
            }
            throw null;
        }
        Intrinsics.checkNotNullParameter((View) view, "it");
        MembershipClient viewModel = ((InterestsBottomSheet) this.owner).getViewModel();
        List items = (List) viewModel.items.d();
        // A null item list turns the clear into a no-op.
        if (items != null) {
            Iterator it = items.iterator();
            int index = 0;
            while (it.hasNext()) {
                Object next = it.next();
                int nextIndex = index + 1;
                // The position counter would go negative only after Integer.MAX_VALUE items, and
                // that case throws instead of reporting a wrong position.
                if (index >= 0) {
                    ListItem listItem = (ListItem) next;
                    // Only selected MembershipClient.Item rows change. With selections at
                    // positions 1 and 4, two notifications are sent, 1 then 4. Other ListItem
                    // kinds are skipped but still advance the index.
                    if ((listItem instanceof MembershipClient.Item) && ((MembershipClient.Item) listItem).selected) {
                        ((MembershipClient.Item) listItem).selected = false;
                        viewModel.itemChanged.l(index);
                    }
                    index = nextIndex;
                } else {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
