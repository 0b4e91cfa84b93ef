/*
 * Zero-argument Kotlin function that finishes the held post-details activity when invoked and
 * returns Unit; super(0) declares that arity to the Lambda base.
 */
package app.noticeboard;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function0<Unit> {
    public final NoticeboardPostDetailsActivity activity;

    public FinishActivityAction(NoticeboardPostDetailsActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
