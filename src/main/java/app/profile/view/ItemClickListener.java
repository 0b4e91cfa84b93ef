/*
 * Forwards a clicked item from a set-up prompt row to the owning SetUpAppPromptAdapter's
 * onItemClick callback; the adapter creates a new listener on each bind and passes it into the
 * row's LayoutItem.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import app.ui.adapter.ClickableItem;

public final class ItemClickListener extends j.w.c.l implements kotlin.jvm.functions.Function1<ClickableItem, kotlin.Unit> {

    public final SetUpAppPromptAdapter adapter;

    public ItemClickListener(SetUpAppPromptAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final kotlin.Unit invoke(ClickableItem clickedItem) {
        ClickableItem clickedItem2 = clickedItem;
        Intrinsics.checkNotNullParameter(clickedItem2, "clickedItem");
        // The callback's own result is discarded and Unit is returned to satisfy Function1.
        this.adapter.onItemClick.invoke(clickedItem2);
        return kotlin.Unit.INSTANCE;
    }
}
