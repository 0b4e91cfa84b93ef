/*
 * Runs one batch of change animations for a SlideItemAnimator. Each ChangeInfo pairs an old and a
 * new holder: the old view slides by the to-minus-from offset and fades out, and the new view
 * returns to zero translation and fades in. Both holders join changeAnimating before their
 * animators start with changeDuration. Holders of the LoadingViewHolder type are scaled by their
 * distance below anchorPosition unless reverse is set. Each side ends in its own listener, and the
 * finished batch is cleared and removed from changesLists.
 */
package app.feed.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.viewholder.LoadingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChangeAnimationsRunnable implements Runnable {
    public final SlideItemAnimator itemAnimator;
    public final ArrayList changes;

    public ChangeAnimationsRunnable(ArrayList arrayList, SlideItemAnimator slideItemAnimator) {
        this.changes = arrayList;
        this.itemAnimator = slideItemAnimator;
    }

    @Override
    public final void run() {
        float oldScale;
        float newScale;
        View oldView;
        View newView;
        ArrayList arrayList = this.changes;
        SlideItemAnimator slideItemAnimator = this.itemAnimator;
        Intrinsics.checkNotNullParameter(arrayList, "$changes");
        Intrinsics.checkNotNullParameter(slideItemAnimator, "this$0");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SlideItemAnimator.ChangeInfo changeInfo = (SlideItemAnimator.ChangeInfo) it.next();
            Intrinsics.checkNotNullExpressionValue(changeInfo, "change");
            RecyclerView.ViewHolder oldHolder = changeInfo.oldHolder;
            RecyclerView.ViewHolder newHolder = changeInfo.newHolder;
            // num stays null when the change has no new holder.
            Integer num = null;
            if (newHolder != null) {
                num = Integer.valueOf(newHolder.getAdapterPosition());
            }
            // The scale position comes from the new holder, falling back to anchorPosition when
            // there is none; a new holder with no position (-1) gives 1 + scaleStep * (anchorPosition + 1).
            int position = num == null ? slideItemAnimator.anchorPosition : num.intValue();
            // Skipped when there is no old holder or it has no item view; the new side still runs.
            if (!(oldHolder == null || (oldView = oldHolder.itemView) == null)) {
                ViewPropertyAnimator duration = oldView.animate().setDuration(slideItemAnimator.changeDuration);
                slideItemAnimator.changeAnimating.add(oldHolder);
                if (oldHolder instanceof LoadingViewHolder) {
                    if (slideItemAnimator.reverse) {
                        oldScale = 1.0f;
                    } else {
                        // e.g. scaleStep 0.1 three past the anchor gives 1 - 0.3 = 0.7.
                        oldScale = 1.0f - (slideItemAnimator.scaleStep * ((float) (position - slideItemAnimator.anchorPosition)));
                    }
                    duration.scaleX(oldScale);
                    duration.scaleY(oldScale);
                }
                // Slides by toX - fromX and toY - fromY. For example, fromY 0 and toY 120 give a
                // 120 px downward slide while the view fades to 0.
                duration.translationX(changeInfo.toX - changeInfo.fromX).translationY(changeInfo.toY - changeInfo.fromY).alpha(0.0f).setListener(new ChangeOldAnimatorListener(slideItemAnimator, changeInfo, duration, oldView, oldHolder)).start();
            }
            if (!(newHolder == null || (newView = newHolder.itemView) == null)) {
                ViewPropertyAnimator animate = newView.animate();
                slideItemAnimator.changeAnimating.add(newHolder);
                // The new view is scaled only when both holders are LoadingViewHolder instances,
                // while the old side checks only its own type.
                if ((newHolder instanceof LoadingViewHolder) && (oldHolder instanceof LoadingViewHolder)) {
                    if (slideItemAnimator.reverse) {
                        newScale = 1.0f;
                    } else {
                        // Uses the same position as the old view, so both sides of a change end at
                        // the same scale.
                        newScale = 1.0f - (slideItemAnimator.scaleStep * ((float) (position - slideItemAnimator.anchorPosition)));
                    }
                    animate.scaleX(newScale);
                    animate.scaleY(newScale);
                }
                // Translation 0 and alpha 1 bring the new view back to its laid-out place at full
                // opacity.
                animate.translationX(0.0f).translationY(0.0f).setDuration(slideItemAnimator.changeDuration).alpha(1.0f).setListener(new ChangeNewAnimatorListener(slideItemAnimator, changeInfo, animate, newView, newHolder)).start();
            }
        }
        // Cleared after iteration so the iterator stays valid, then dropped from the animator's
        // pending lists.
        arrayList.clear();
        slideItemAnimator.changesLists.remove(arrayList);
    }
}
