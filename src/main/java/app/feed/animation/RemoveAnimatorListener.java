/*
 * Ends one card's animation tracked in addAnimating: at its end the listener is cleared, the
 * holder is reported finished and removed from addAnimating, and the animator checks whether it is
 * idle.
 */
package app.feed.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Listener of one card's add animation: a cancelled one shows the card whole; either way it reports the card done. */
public final class RemoveAnimatorListener extends AnimatorListenerAdapter {
    public final SlideItemAnimator animator;
    public final RecyclerView.ViewHolder holder;
    public final View view;
    public final ViewPropertyAnimator animation;

    public RemoveAnimatorListener(SlideItemAnimator animator, RecyclerView.ViewHolder holder, View view, ViewPropertyAnimator animation) {
        this.animator = animator;
        this.holder = holder;
        this.view = view;
        this.animation = animation;
    }

    @Override
    public void onAnimationCancel(Animator a) {
        // A cancel leaves the card wholly visible rather than partly faded; onAnimationEnd still
        // runs afterwards and does the bookkeeping.
        view.setAlpha(1f);
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        animator.dispatchAnimFinished(holder);
        animator.addAnimating.remove(holder);
        SlideItemAnimator.dispatchFinishedIfIdle(animator);
    }
}
