/*
 * Click handler bound to one RegionItem. It checks that the clicked View is non-null, passes the
 * item to its onRegionClick and returns Unit.
 */
package app.perks.filter;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RegionItemClickListener extends j.w.c.l implements kotlin.jvm.functions.Function1 {
    public final RegionItem item;

    public RegionItemClickListener(RegionItem regionItem) {
        super(1);
        this.item = regionItem;
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((View) obj, "it");
        RegionItem regionItem = this.item;
        regionItem.onRegionClick.invoke(regionItem);
        return kotlin.Unit.INSTANCE;
    }
}
