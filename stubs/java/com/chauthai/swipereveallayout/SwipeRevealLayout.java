package com.chauthai.swipereveallayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

/**
 * Stand-in for com.chauthai:swipereveallayout (not served by any registry), with only the members
 * the app calls. Its first child (the actions, such as mute and delete) lies at the end edge
 * behind its last child (the row itself); dragging the row towards the start reveals the actions,
 * and it settles open or closed when let go.
 */
public class SwipeRevealLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    /** The row's left edge while closed, and how far it is dragged from there (0 or less). */
    private int mainLeft = 0;

    public SwipeRevealLayout(Context context) {
        this(context, null);
    }

    public SwipeRevealLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new DragCallback());
    }

    /** Slides the row back over the actions; without animation it jumps there at once. */
    public void close(boolean animation) {
        View main = getMainView();
        if (main == null) {
            return;
        }
        if (animation) {
            if (dragHelper.smoothSlideViewTo(main, getPaddingLeft(), main.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        } else {
            dragHelper.abort();
            mainLeft = 0;
            requestLayout();
        }
    }

    private View getMainView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private View getActionsView() {
        return getChildCount() < 2 ? null : getChildAt(0);
    }

    private int actionsWidth() {
        View actions = getActionsView();
        return actions == null ? 0 : actions.getMeasuredWidth();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int top = getPaddingTop();
        View actions = getActionsView();
        if (actions != null) {
            int right = r - l - getPaddingRight();
            actions.layout(right - actions.getMeasuredWidth(), top, right, top + actions.getMeasuredHeight());
        }
        View main = getMainView();
        if (main != null) {
            int left = getPaddingLeft() + mainLeft;
            main.layout(left, top, left + main.getMeasuredWidth(), top + main.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return dragHelper.shouldInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        return true;
    }

    @Override
    public void computeScroll() {
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private final class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return child == getMainView();
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int closed = getPaddingLeft();
            return Math.max(closed - actionsWidth(), Math.min(closed, left));
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return actionsWidth();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx, int dy) {
            mainLeft = left - getPaddingLeft();
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            // Past half the actions' width, or flung towards the start, it opens; else it closes.
            int closed = getPaddingLeft();
            boolean open = xvel < 0 || (xvel == 0 && closed - releasedChild.getLeft() > actionsWidth() / 2);
            dragHelper.settleCapturedViewAt(open ? closed - actionsWidth() : closed, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeRevealLayout.this);
        }
    }
}
