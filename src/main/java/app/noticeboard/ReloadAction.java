/*
 * Single-argument Kotlin function that ignores the value it receives and tells the
 * NoticeboardController's view model to refresh its filters.
 */
package app.noticeboard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Asks the view model to refresh the filters.
 */
public final class ReloadAction extends Lambda<Unit> implements Function1<Object, Unit> {

    public final NoticeboardController fragment;

    public ReloadAction(NoticeboardController noticeboardController) {
        super(1);
        this.fragment = noticeboardController;
    }

    @Override
    public Unit invoke(Object it) {
        // The argument must still be non-null; a null value throws before any refresh happens.
        Intrinsics.checkNotNullParameter(it, "it");
        fragment.getViewModel().refreshFilters();
        return Unit.INSTANCE;
    }
}
