/*
 * LiveData observer for the post details screen: every emitted value, whatever it is, records
 * POST_DELETED as the activity result and then closes the activity.
 */
package app.noticeboard;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import androidx.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Reports the deletion as the screen result and closes the screen.
 */
public final class PostDeletedObserver implements Observer {
    public final NoticeboardPostDetailsActivity activity;

    public PostDeletedObserver(NoticeboardPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeboardPostDetailsActivity detailsActivity = activity;
        NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        // The result has to be set before finish(); a result set afterwards would not reach the
        // screen that opened this one.
        detailsActivity.setResultAction(PostActionEvent.PostAction.POST_DELETED);
        detailsActivity.finish();
    }

}
