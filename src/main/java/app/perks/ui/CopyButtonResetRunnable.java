/*
 * Runnable that sets the copy-code button on the given perks detail activity to the copy
 * call-to-action label, finding the button by view id each time it runs.
 */
package app.perks.ui;

import android.widget.Button;

import com.weldalor.seven.R;
import com.weldalor.seven.perks.details.PerksDetailActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CopyButtonResetRunnable implements Runnable {
    public final PerksDetailActivity activity;

    public CopyButtonResetRunnable(PerksDetailActivity perksDetailActivity) {
        this.activity = perksDetailActivity;
    }

    @Override
    public final void run() {
        PerksDetailActivity perksDetailActivity = this.activity;
        int i = PerksDetailActivity.FLAG_NONE;
        // Throws if the held activity is null, before any view is looked up.
        Intrinsics.checkNotNullParameter(perksDetailActivity, "this$0");
        ((Button) perksDetailActivity.findViewById(R.id.copy_code)).setText(R.string.perks_copy_code_cta);
    }
}
