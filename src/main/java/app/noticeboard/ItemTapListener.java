/*
 * Click listener tied to one NoticeboardPost; on a tap it passes that post to the given Function1
 * callback and ignores the View.
 */
package app.noticeboard;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the tapped item to the listener.
 */
public final class ItemTapListener implements View.OnClickListener {
    public final Function1<NoticeboardPost, Unit> listener;
    public final NoticeboardPost item;

    public ItemTapListener(Function1<NoticeboardPost, Unit> listener, NoticeboardPost item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1<NoticeboardPost, Unit> function1 = listener;
        NoticeboardPost noticeboardPost = item;
        // Nulls are caught only here, on the tap, because the constructor stores both values
        // unchecked; either one being null throws before the callback runs.
        Intrinsics.checkNotNullParameter(function1, "$listener");
        Intrinsics.checkNotNullParameter(noticeboardPost, "$item");
        function1.invoke(noticeboardPost);
    }

}
