/*
 * Finishes a move animation for one view holder of SlideItemAnimator. On cancel it snaps the view
 * back to zero translation on each axis that was moving. On end it detaches itself, reports the
 * holder finished, drops it from moveAnimating and lets the animator check whether it is idle. A
 * cancelled Animator also calls onAnimationEnd, so this bookkeeping runs in both cases.
 */
package app.feed.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SwipeAnimListener extends AnimatorListenerAdapter {
    public final SlideItemAnimator adapter;

    /**
     * A reference RecyclerView.ViewHolder of an Item.
     */
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Non-zero when the X axis was being animated, so a cancel must reset translationX.
     */
    public final int clearX;

    /**
     * An Item View in the ViewHolder.
     */
    public final View view;
    /**
     * Same as clearX, for the Y axis.
     */
    public final int clearY;
    public final ViewPropertyAnimator animator;

    public SwipeAnimListener(SlideItemAnimator slideItemAnimator, RecyclerView.ViewHolder holder, int clearX, View view, int clearY, ViewPropertyAnimator viewPropertyAnimator) {
        super();

        this.adapter = slideItemAnimator;
        this.viewHolder = holder;
        this.clearX = clearX;
        this.view = view;
        this.clearY = clearY;
        this.animator = viewPropertyAnimator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        if (this.clearX != 0) {
            this.view.setTranslationX(0.0f);
        }
        if (this.clearY != 0) {
            this.view.setTranslationY(0.0f);
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Detaching keeps the view's reused ViewPropertyAnimator from calling back here on a later
        // animation.
        this.animator.setListener(null);
        this.adapter.dispatchAnimFinished(this.viewHolder);
        this.adapter.moveAnimating.remove(this.viewHolder);
        SlideItemAnimator.dispatchFinishedIfIdle(this.adapter);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Objects.requireNonNull(this.adapter);
    }
}
