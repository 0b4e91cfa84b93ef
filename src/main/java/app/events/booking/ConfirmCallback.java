/*
 * Callback for a non-null string result: after the null check it asks the controller to run a
 * filters action over the shared ConnectionDataSource instance, and returns Unit. The string's
 * content does not affect what runs.
 */
package app.events.booking;

import app.base.ApplyFiltersAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConfirmCallback extends Lambda implements Function1 {
    public final ScheduleController controller;

    public ConfirmCallback(ScheduleController controller) {
        super(1);
        this.controller = controller;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        ScheduleController scheduleController = this.controller;
        scheduleController.runAction(new ApplyFiltersAction(scheduleController, ConnectionDataSource.INSTANCE));
        return Unit.INSTANCE;
    }
}
