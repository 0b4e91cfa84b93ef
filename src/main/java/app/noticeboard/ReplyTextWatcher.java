/*
 * Text watcher that forwards each completed edit to the post-details activity's
 * onReplyTextChanged, passing the Editable itself rather than a string.
 */
package app.noticeboard;

import android.text.Editable;

import app.main.core.common.text.SimpleTextWatcher;

import com.weldalor.seven.connect.noticeboard.NoticeboardPostDetailsActivity;

public final class ReplyTextWatcher extends SimpleTextWatcher {
    public final NoticeboardPostDetailsActivity activity;

    public ReplyTextWatcher(NoticeboardPostDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.onReplyTextChanged(editable);
    }
}
