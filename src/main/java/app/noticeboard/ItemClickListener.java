/*
 * Click listener bound to one NoticeboardPost that hands that post to a Function1 callback on
 * click; the clicked View is not used.
 */
package app.noticeboard;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the clicked item to the listener.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Function1<NoticeboardPost, Unit> listener;
    public final NoticeboardPost item;

    public ItemClickListener(Function1<NoticeboardPost, Unit> listener, NoticeboardPost item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        Function1<NoticeboardPost, Unit> function1 = listener;
        NoticeboardPost noticeboardPost = item;
        // The constructor does not check its arguments, so a null listener or item throws here at
        // click time rather than when the listener is created.
        Intrinsics.checkNotNullParameter(function1, "$listener");
        Intrinsics.checkNotNullParameter(noticeboardPost, "$item");
        function1.invoke(noticeboardPost);
    }

}
