/*
 * Click listener that closes the NoticeboardPostDetailsActivity it holds by calling finish() on
 * it.
 */
package app.noticeboard;

import android.app.Activity;
import android.view.View;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Closes the post details screen.
 */
public final class FinishClickListener implements View.OnClickListener {
    public final NoticeboardPostDetailsActivity activity;

    public FinishClickListener(NoticeboardPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Activity detailsActivity = activity;
        NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        // No result is set here; the activity finishes with whatever result was set earlier, and
        // with none the code is RESULT_CANCELED.
        detailsActivity.finish();
    }

}
