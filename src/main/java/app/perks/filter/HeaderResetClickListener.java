/*
 * Click handler bound to one HeaderItem. It checks that the clicked View is non-null, runs that
 * item's onResetClick and returns Unit.
 */
package app.perks.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderResetClickListener extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public final HeaderItem item;

    public HeaderResetClickListener(HeaderItem headerItem) {
        super(1);
        this.item = headerItem;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        this.item.onResetClick.invoke();
        return kotlin.Unit.INSTANCE;
    }
}
