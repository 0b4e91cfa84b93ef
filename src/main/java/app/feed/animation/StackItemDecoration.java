/*
 * Lays items out as a stack of cards and routes taps to them. getItemOffsets gives each
 * LoadingViewHolder card an elevation, scale and top offset. When not activated, the cards after
 * focusPosition shrink and overlap; when activated, they lie flat below any shown header.
 * handleTouch, only while activated, finds the header view under a tap, clicks its clickable part
 * through dispatchClick and hitTest, and forwards the event to it.
 */
package app.feed.animation;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.common.base.ui.Activatable;
import app.adapter.BaseSelectionAdapter;
import app.notification.viewholder.LoadingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class StackItemDecoration<T extends RecyclerView.ViewHolder> extends BaseSelectionAdapter<T> implements StackTouchHandler, Activatable {
    public boolean active;
    /**
     * Scale lost for each position after focusPosition while collapsed.
     */
    public final float scaleStep;
    /**
     * Defaults to 0; nothing in this class changes it.
     */
    public int focusPosition;

    public StackItemDecoration(ItemAdapter<T> adapter, float scaleStep) {
        super(adapter);
        Intrinsics.checkNotNullParameter(adapter, "adapter");
        this.scaleStep = scaleStep;
    }

    @Override // app.feed.animation.StackTouchHandler
    public boolean handleTouch(MotionEvent event) {
        View found = null;

        Intrinsics.checkNotNullParameter(event, "event");

        float x = event.getX();
        float y = event.getY();

        // Only header holders are searched, and the first one under the tap wins.
        if (active) {
            for (RecyclerView.ViewHolder holder : this.headerHolders.values()) {
                View itemView = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "holder.itemView");

                if (hitTest(itemView, x, y)) {
                    found = holder.itemView;
                    break;
                }
            }
        } else {
            found = null;
        }

        if (found == null) {
            return false;
        }

        // The tap point is passed on with the header's translation removed, and the raw event
        // still reaches the header view. Returning true marks the tap consumed.
        float translationX = found.getTranslationX();
        float translationY = found.getTranslationY();
        dispatchClick(found, event.getX() - translationX, event.getY() - translationY);

        found.onTouchEvent(event);

        return true;
    }

    @Override // app.core.common.base.ui.Activatable
    public boolean isActivated() {
        return this.active;
    }

    @Override // app.core.common.base.ui.Activatable
    public void setActivated(boolean active) {
        this.active = active;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.ItemDecoration
    public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int topOffsetMultiplied = 0;

        Intrinsics.checkNotNullParameter(outRect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");

        boolean validHeader = false;
        int position = recyclerView.getChildAdapterPosition(view);
        if (position != -1 && hasHeader(position)) {
            validHeader = true;
        }

        if (validHeader && isHeaderShown(position)) {
            RecyclerView.ViewHolder header = getHeader(recyclerView, position);
            Intrinsics.checkNotNullExpressionValue(header.itemView, "getHeader(parent, position).itemView");
            // The header's measured height becomes the top offset for the focused card when
            // activated, and it shortens the upward pull of collapsed cards.
            topOffsetMultiplied = header.itemView.getMeasuredHeight();
        }

        RecyclerView.ViewHolder viewHolder = recyclerView.findContainingViewHolder(view);

        // Only LoadingViewHolder cards get the stack layout; other views keep the outRect as
        // RecyclerView passed it in.
        if (!(viewHolder instanceof  LoadingViewHolder)) {
            return;
        }

        // Elevation falls by one per position and stops at zero: positions 0, 1 and 2 get 3, 2 and
        // 1, and later ones get 0, so earlier cards draw above later ones.
        view.setElevation(Math.max(3.0f - (position * 1.0f), 0.0f));

        // An unmeasured view is measured at the parent's exact width and an unspecified height,
        // less padding, then laid out. This makes its measured height usable for the overlap
        // offset below.
        if (view.getMeasuredHeight() == 0) {
            int parentWidth = recyclerView.getMeasuredWidth();
            int parentSpecWidth = View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY);

            int parentHeight = recyclerView.getMeasuredHeight();
            int parentSpecHeight = View.MeasureSpec.makeMeasureSpec(parentHeight, View.MeasureSpec.UNSPECIFIED);

            int paddingStart = recyclerView.getPaddingLeft();
            int paddingEnd = recyclerView.getPaddingRight();
            int paddingWidth = paddingStart + paddingEnd;
            int childSpecWidth = ViewGroup.getChildMeasureSpec(parentSpecWidth, paddingWidth, view.getLayoutParams().width);

            int paddingTop = recyclerView.getPaddingTop();
            int paddingBottom = recyclerView.getPaddingBottom();
            int paddingHeight = paddingTop + paddingBottom;
            int childSpecHeight = ViewGroup.getChildMeasureSpec(parentSpecHeight, paddingHeight, view.getLayoutParams().height);

            view.measure(childSpecWidth, childSpecHeight);
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }

        // While the stack is collapsed, each card after the focused one is shrunk and pulled up under the one before it.
        float scale = active ? 1.0f : 1.0f - (scaleStep * (position - focusPosition));

        // For example, a scaleStep of 0.05 with focusPosition 0 gives position 2 a scale of 0.9;
        // activated cards stay at 1.
        view.setScaleX(scale);
        view.setScaleY(scale);

        int top;
        int bottom = 0;

        if (position == focusPosition) {
            top = active ? topOffsetMultiplied : 0;
        } else if (active) {
            top = 0;
        } else {
            // A collapsed card is pulled up by its height less the header height, so a header of
            // 40 and a card of 200 give a top of -160, which tucks the card under the one before
            // it.
            top = topOffsetMultiplied - view.getMeasuredHeight();
        }

        outRect.set(0, top, 0, bottom);
    }

    /**
     * Descends from the view to the first child, in child order, that lies under the point (index,
     * otherX), until it reaches a clickable view and performs its click. A non-clickable view with
     * no child under the point gets no click.
     */
    public final void dispatchClick(View view, float index, float otherX) {
        if (view.isClickable()) {
            view.performClick();
            return;
        }

        // View is not Clickable, push event to Child.
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int count = viewGroup.getChildCount();

            for (int i = 0; i < count; i++) {
                View child = viewGroup.getChildAt(i);
                if(child != null && hitTest(child, index, otherX)) {
                    dispatchClick(child, index, otherX);
                    break;
                }
            }
        }
    }

    /**
     * The bounds are inclusive and shifted by translation: left 0, right 100 and translationX 20
     * accept x from 20 to 120.
     */
    public final boolean hitTest(View view, float x, float y) {
        float translationX = view.getTranslationX();
        float translationY = view.getTranslationY();

        return x >= view.getLeft() + translationX && x <= view.getRight() + translationX && y >= view.getTop() + translationY && y <= view.getBottom() + translationY;
    }
}
