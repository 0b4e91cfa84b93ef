/*
 * Finishes a fade animation for one view holder of SlideItemAnimator. When the animation ends it
 * detaches itself, restores full opacity, reports the holder finished, drops it from
 * removeAnimating and lets the animator check whether it is idle. The start callback does nothing
 * beyond a null check.
 */
package app.feed.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class FadeAnimListener extends AnimatorListenerAdapter {
    public final SlideItemAnimator adapter;
    public final RecyclerView.ViewHolder viewHolder;
    public final ViewPropertyAnimator animator;
    public final View view;

    public FadeAnimListener(SlideItemAnimator slideItemAnimator, RecyclerView.ViewHolder holder, ViewPropertyAnimator viewPropertyAnimator, View view) {
        super();

        this.adapter = slideItemAnimator;
        this.viewHolder = holder;
        this.animator = viewPropertyAnimator;
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // Clearing the listener keeps the view's reused ViewPropertyAnimator from calling this
        // listener again on a later animation.
        this.animator.setListener(null);
        this.view.setAlpha(1.0f);
        this.adapter.dispatchAnimFinished(this.viewHolder);
        // Removing the holder before the idle check lets that check see it as no longer running.
        this.adapter.removeAnimating.remove(this.viewHolder);
        SlideItemAnimator.dispatchFinishedIfIdle(this.adapter);
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        Objects.requireNonNull(this.adapter);
    }
}
