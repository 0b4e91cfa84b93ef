/*
 * Click listener for a post row that passes the post's profile, not the post itself, to the
 * adapter's reply callback.
 */
package app.noticeboard;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the item's profile to the adapter's reply listener.
 */
public final class ReplyClickListener implements View.OnClickListener {
    public final PostItemAdapter adapter;
    public final NoticeboardPost item;

    public ReplyClickListener(PostItemAdapter adapter, NoticeboardPost item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        PostItemAdapter itemAdapter = adapter;
        NoticeboardPost noticeboardPost = item;
        Intrinsics.checkNotNullParameter(itemAdapter, "this$0");
        Intrinsics.checkNotNullParameter(noticeboardPost, "$item");
        // The profile may be the empty fallback ProfileItem that NoticeboardItemFactory builds
        // when a check-in has none.
        itemAdapter.replyListener.invoke(noticeboardPost.profile);
    }

}
