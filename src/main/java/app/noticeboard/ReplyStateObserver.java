/*
 * LiveData observer that switches the reply box of the post details screen between sending and
 * idle. On Loading it disables the input, shows the progress bar and hides the submit button. On
 * Idle it re-enables the input, lets the activity work out the submit button's state from the
 * current text, and hides the progress bar.
 */
package app.noticeboard;

import android.widget.ProgressBar;
import android.widget.TextView;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

import androidx.lifecycle.Observer;
import app.base2.UiState;
import app.binding.ListScreenBinding;
import app.extensions.VenueEventExtensionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Toggles the reply box between its sending and idle states.
 */
public final class ReplyStateObserver implements Observer {
    public final ListScreenBinding binding;
    public final NoticeboardPostDetailsActivity activity;

    public ReplyStateObserver(ListScreenBinding binding, NoticeboardPostDetailsActivity activity) {
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        ListScreenBinding this_setUpReplyBox = binding;
        NoticeboardPostDetailsActivity detailsActivity = activity;
        UiState it = (UiState) obj;
        NoticeboardPostDetailsActivity.Companion companion = NoticeboardPostDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(this_setUpReplyBox, "$this_setUpReplyBox");
        Intrinsics.checkNotNullParameter(detailsActivity, "this$0");
        UiState.Loading loading = UiState.Loading.INSTANCE;
        // The input is disabled first, so its text cannot change while the reply is being sent.
        if (Intrinsics.areEqual(it, loading)) {
            this_setUpReplyBox.searchInput.setEnabled(false);
            ProgressBar replyLoading = this_setUpReplyBox.progressBar;
            Intrinsics.checkNotNullExpressionValue(replyLoading, "replyLoading");
            VenueEventExtensionsKt.show(replyLoading);
            TextView submitReplyBtn = this_setUpReplyBox.emptyText;
            Intrinsics.checkNotNullExpressionValue(submitReplyBtn, "submitReplyBtn");
            // The submit button is made invisible rather than removed, and only the Idle path
            // below decides whether it returns.
            VenueEventExtensionsKt.makeInvisible(submitReplyBtn);
            return;
        }

        UiState.Idle idle = UiState.Idle.INSTANCE;
        // Any other state changes nothing; if it follows Loading, the input stays disabled and the
        // progress bar stays visible.
        if (Intrinsics.areEqual(it, idle)) {
            this_setUpReplyBox.searchInput.setEnabled(true);
            // The submit button is not shown directly; that is left to updateReplyButtonState with
            // the input's current text, which runs after the input is enabled again.
            detailsActivity.updateReplyButtonState(this_setUpReplyBox.searchInput.getText());
            ProgressBar replyLoading2 = this_setUpReplyBox.progressBar;
            Intrinsics.checkNotNullExpressionValue(replyLoading2, "replyLoading");
            VenueEventExtensionsKt.makeInvisible(replyLoading2);
        }
    }

}
