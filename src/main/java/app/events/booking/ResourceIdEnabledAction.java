package app.events.booking;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Sets a section's visibility on ScheduleView from a resource id and a flag. Both values are held
 * in Kotlin Ref boxes, and their element fields are read only when update runs. Any change made to
 * the boxes after construction is what the view receives.
 */
public final class ResourceIdEnabledAction implements Presenter.ViewUpdate {
    public final Ref.IntRef resId;
    public final Ref.BooleanRef isEnabled;

    public ResourceIdEnabledAction(Ref.IntRef resId, Ref.BooleanRef isEnabled) {
        this.resId = resId;
        this.isEnabled = isEnabled;
    }

    @Override
    public final void update(MvpView mvpView, boolean z, boolean z2) {
        Ref.IntRef resId = this.resId;
        Ref.BooleanRef isEnabled = this.isEnabled;
        ScheduleView view = (ScheduleView) mvpView;
        Intrinsics.checkParameterIsNotNull(resId, "$resID");
        Intrinsics.checkParameterIsNotNull(isEnabled, "$isEnabled");
        Intrinsics.checkParameterIsNotNull(view, "view");
        view.setSectionVisible(resId.element, isEnabled.element);
    }
}
