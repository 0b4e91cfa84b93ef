/*
 * Scroll listener that keeps listsContainer aligned with the first item of secondRecyclerView, the
 * item that contains the create-post button. On each scroll it looks up the view holder at adapter
 * position 0. If that item is not laid out, the container is pinned one divider height above the
 * recycler. Otherwise the container follows the item's top for as long as the button still reaches
 * the recycler's y.
 */
package app.noticeboard;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import java.util.Objects;

import app.binding.ErrorStateListBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Moves the content container along with the first list item while scrolling.
 */
public final class ScrollPositionListener extends RecyclerView.OnScrollListener {
    public final NoticeboardController fragment;
    public final ErrorStateListBinding binding;

    public ScrollPositionListener(NoticeboardController fragment, ErrorStateListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        NoticeboardController parentFragment = fragment;
        ErrorStateListBinding this_configure = binding;
        NoticeboardController.Companion companion = NoticeboardController.Companion;
        Objects.requireNonNull(parentFragment);
        RecyclerView.ViewHolder createPostButtonHolder =
                this_configure.secondRecyclerView.findViewHolderForAdapterPosition(0);
        View noticeboardCreatePostButton = createPostButtonHolder == null ?
                null : createPostButtonHolder.itemView;
        if (noticeboardCreatePostButton == null) {
            // The container sits one divider height above the recycler; for example, a recycler y
            // of 300 and a divider height of 2 give y 298.
            this_configure.listsContainer.setY(
                    this_configure.secondRecyclerView.getY()
                            - this_configure.divider.getHeight());
        } else {
            View btn = noticeboardCreatePostButton.findViewById(R.id.create_post_btn);
            float firstRecyclerViewY = noticeboardCreatePostButton.getY();

            // The container follows the item only while the item's y plus the button's height is
            // at least the recycler's y; for example, item y -20, button height 100 and recycler y
            // 60 give 80 ≥ 60, so the container's y becomes -20. Otherwise the container keeps its
            // last position.
            if (btn.getHeight() + firstRecyclerViewY >= this_configure.secondRecyclerView.getY()) {
                this_configure.listsContainer.setY(firstRecyclerViewY);
            }
        }
    }
}
