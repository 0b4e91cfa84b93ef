/*
 * Runs one batch of queued add animations for a SlideItemAnimator. Each holder in the batch is put
 * in the animator's addAnimating set, and its end state is chosen from its type and its distance
 * below anchorPosition. A ViewPropertyAnimator then starts with addDuration, and a
 * RemoveAnimatorListener handles its end. After the loop the batch is emptied and removed from
 * additionsLists, so the animator no longer counts it as pending.
 */
package app.feed.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

import app.notification.viewholder.LoadingViewHolder;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Holds one batch list and the animator that owns it; run removes that same list from the
 * animator's additionsLists.
 */
public final class AddAnimationsRunnable implements Runnable {
    public final SlideItemAnimator itemAnimator;
    public final ArrayList additions;

    public AddAnimationsRunnable(ArrayList arrayList, SlideItemAnimator slideItemAnimator) {
        this.additions = arrayList;
        this.itemAnimator = slideItemAnimator;
    }

    @Override
    public final void run() {
        float scale;
        ArrayList arrayList = this.additions;
        SlideItemAnimator slideItemAnimator = this.itemAnimator;
        // Both checks throw if a captured reference is null, before any holder is touched.
        Intrinsics.checkNotNullParameter(arrayList, "$additions");
        Intrinsics.checkNotNullParameter(slideItemAnimator, "this$0");
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) it.next();
            Intrinsics.checkNotNullExpressionValue(holder, "holder");
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
            ViewPropertyAnimator animate = view.animate();
            // Added before start, so the holder stays in addAnimating for the whole animation.
            slideItemAnimator.addAnimating.add(holder);
            if (holder instanceof LoadingViewHolder) {
                int anchor = slideItemAnimator.anchorPosition;
                LoadingViewHolder loadingViewHolder = (LoadingViewHolder) holder;
                int adapterPosition = loadingViewHolder.getAdapterPosition();
                // The two items right after the anchor are scaled; items further down fade.
                if (anchor + 1 <= adapterPosition && adapterPosition <= anchor + 2) {
                    if (slideItemAnimator.reverse) {
                        scale = 1.0f;
                    } else {
                        // Scale uses the distance from the anchor: scaleStep 0.05 two items
                        // past it gives 1 - 0.1 = 0.9. Reverse keeps
                        // full size.
                        scale = 1.0f - (slideItemAnimator.scaleStep * ((float) (adapterPosition - anchor)));
                    }
                    animate.scaleX(scale);
                    animate.scaleY(scale);
                    animate.translationY(0.0f);
                } else if (loadingViewHolder.getAdapterPosition() > slideItemAnimator.anchorPosition + 2) {
                    animate.alpha(slideItemAnimator.reverse ? 1.0f : 0.0f);
                }
            } else {
                // Holders of any other type just fade to full opacity.
                animate.alpha(1.0f);
            }
            animate.setDuration(slideItemAnimator.addDuration).setListener(new RemoveAnimatorListener(slideItemAnimator, holder, view, animate)).start();
        }
        // Emptied after the loop, not during it, so the iterator stays valid.
        arrayList.clear();
        slideItemAnimator.additionsLists.remove(arrayList);
    }
}
