/*
 * Kotlin one-argument function that finishes the stored activity each time it is invoked and
 * returns Unit; the View argument is ignored.
 */
package e.b.a.f.membershipdetails;

import android.view.View;

import com.weldalor.seven.more.membershipdetails.MoreMembershipDetailsActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda<Unit> implements Function1<View, Unit> {
    public final MoreMembershipDetailsActivity activity;

    @Override
    public Unit invoke(View view) {
        this.activity.finish();
        return Unit.INSTANCE;
    }

    public FinishActivityAction(MoreMembershipDetailsActivity activity) {
        // Passing 1 declares the arity that Kotlin's Lambda base class reports.
        super(1);
        this.activity = activity;
    }
}
