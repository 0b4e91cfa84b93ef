/*
 * Ends the animation of the card a change replaces: once its property animation stops, the view is
 * settled to full alpha with no translation, the old holder's change is reported done and dropped
 * from changeAnimating, and the animator reports the end of the run if nothing else is left.
 */
package app.feed.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

/** Listener of the card a change replaces: at its end the card is settled and reported done. */
public final class ChangeOldAnimatorListener extends AnimatorListenerAdapter {
    public final SlideItemAnimator animator;
    public final SlideItemAnimator.ChangeInfo change;
    public final ViewPropertyAnimator animation;
    public final View view;
    public final RecyclerView.ViewHolder holder;

    public ChangeOldAnimatorListener(SlideItemAnimator animator, SlideItemAnimator.ChangeInfo change, ViewPropertyAnimator animation,
                                     View view, RecyclerView.ViewHolder holder) {
        this.animator = animator;
        this.change = change;
        this.animation = animation;
        this.view = view;
        this.holder = holder;
    }

    @Override
    public void onAnimationEnd(Animator a) {
        animation.setListener(null);
        SlideItemAnimator.settle(view);
        // true marks this holder as the old side of the change, as SimpleItemAnimator's oldItem
        // flag; the new card's listener passes false.
        animator.dispatchChangeFinished(holder, true);
        animator.changeAnimating.remove(holder);
        SlideItemAnimator.dispatchFinishedIfIdle(animator);
    }
}
