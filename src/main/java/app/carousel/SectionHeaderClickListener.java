/*
 * Forwards a tap on a header's see-all view to the owning delegate's onSeeAllClick. It carries no
 * item, so every header from one delegate triggers the same callback.
 */
package app.carousel;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeaderClickListener implements View.OnClickListener {
    public final SectionHeaderDelegate owner;

    public SectionHeaderClickListener(SectionHeaderDelegate sectionHeaderDelegate) {
        this.owner = sectionHeaderDelegate;
    }

    @Override
    public final void onClick(View view) {
        SectionHeaderDelegate sectionHeaderDelegate = this.owner;
        Intrinsics.checkParameterIsNotNull(sectionHeaderDelegate, "this$0");
        sectionHeaderDelegate.onSeeAllClick.invoke();
    }
}
