package app.eventdetails;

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
        j.w.c.j_2.e(onConfirmed, "$onConfirmed");
        j.w.c.j_2.e(str, "s");
        j.w.c.j_2.e(bundle, "$noName_1");
        // Results under any other key are ignored. The bundle is never read, so the confirmation
        // carries nothing beyond its key.
        if (j.w.c.j_2.a(str, "ON_CONFIRM")) {
            onConfirmed.invoke();
        }
    }
}
