/*
 * One-argument callback bound to a view model and a job; when invoked it removes that job from the
 * view model's jobs collection and ignores the Throwable passed in.
 */
package app.notification.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.Job;

public final class JobCancelHandler extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final NotificationViewModel2 viewModel;
    public final Job job;

    public JobCancelHandler(NotificationViewModel2 viewModel, Job job) {
        // Arity one matches the Function1 interface it implements.
        super(1);
        this.viewModel = viewModel;
        this.job = job;
    }

    // Drops the finished job from the view model's tracked jobs
    @Override
    public Unit invoke(Throwable o) {
        this.viewModel.jobs.remove(this.job);
        return Unit.INSTANCE;
    }
}
