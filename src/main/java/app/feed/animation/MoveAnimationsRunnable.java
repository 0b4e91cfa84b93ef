/*
 * Runs one batch of move animations for a SlideItemAnimator. Each holder's view is animated back
 * to zero translation on the axes whose position changed. The holder is registered in
 * moveAnimating and the animation starts with moveDuration. A SwipeAnimListener receives both
 * deltas to handle the end, and the emptied batch is removed from movesLists.
 */
package app.feed.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

public final class MoveAnimationsRunnable implements Runnable {
    public final SlideItemAnimator itemAnimator;
    public final ArrayList moves;

    public MoveAnimationsRunnable(ArrayList arrayList, SlideItemAnimator slideItemAnimator) {
        this.moves = arrayList;
        this.itemAnimator = slideItemAnimator;
    }

    @Override
    public final void run() {
        ArrayList arrayList = this.moves;
        SlideItemAnimator slideItemAnimator = this.itemAnimator;
        Intrinsics.checkNotNullParameter(arrayList, "$moves");
        Intrinsics.checkNotNullParameter(slideItemAnimator, "this$0");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            SlideItemAnimator.MoveInfo moveInfo = (SlideItemAnimator.MoveInfo) it.next();
            RecyclerView.ViewHolder holder = moveInfo.holder;
            int fromX = moveInfo.fromX;
            int fromY = moveInfo.fromY;
            int toX = moveInfo.toX;
            int toY = moveInfo.toY;
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            // The deltas decide which axes animate. For example, fromY 300 to toY 200 gives deltaY
            // -100, so only translationY is driven to 0 and an unchanged X is left alone.
            int deltaX = toX - fromX;
            int deltaY = toY - fromY;
            if (deltaX != 0) {
                view.animate().translationX(0.0f);
            }
            if (deltaY != 0) {
                view.animate().translationY(0.0f);
            }
            // View.animate() returns the same animator each time, so the translations set above
            // and the duration set here run as one animation.
            ViewPropertyAnimator animate = view.animate();
            slideItemAnimator.moveAnimating.add(holder);
            animate.setDuration(slideItemAnimator.moveDuration).setListener(new SwipeAnimListener(slideItemAnimator, holder, deltaX, view, deltaY, animate)).start();
        }
        arrayList.clear();
        slideItemAnimator.movesLists.remove(arrayList);
    }
}
