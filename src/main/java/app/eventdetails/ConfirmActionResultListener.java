/*
 * Fragment result listener that runs its stored no-argument callback only when the result key is
 * "ON_CONFIRM"; it ignores any other key and never reads the bundle's contents.
 */
package app.eventdetails;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentResultListener;
import android.os.Bundle;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

public final class ConfirmActionResultListener implements FragmentResultListener {
    public final kotlin.jvm.functions.Function0 onConfirmed;

    public ConfirmActionResultListener(kotlin.jvm.functions.Function0 onConfirmed) {
        this.onConfirmed = onConfirmed;
    }

    @Override
    public final void onFragmentResult(String str, Bundle bundle) {
        kotlin.jvm.functions.Function0 onConfirmed = this.onConfirmed;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(onConfirmed, "$onConfirmed");
        Intrinsics.checkNotNullParameter(str, "s");
        Intrinsics.checkNotNullParameter(bundle, "$noName_1");
        // The bundle must still be non-null even though it goes unused, and a result posted under
        // any other key returns without doing anything.
        if (Intrinsics.areEqual(str, "ON_CONFIRM")) {
            onConfirmed.invoke();
        }
    }
}
