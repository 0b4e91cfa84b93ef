/*
 * Queues RecyclerView's remove, add, move and change requests in the pending lists, and
 * runPendingAnimations starts them. Removals fade at once; moves, changes and additions are each
 * copied into a batch list and handed to their runnable. Holders with a running animation sit in
 * addAnimating, moveAnimating, removeAnimating or changeAnimating, which the per-card listeners
 * empty as animations end. isRunning counts pending, batch and running lists alike, so
 * dispatchFinishedIfIdle reports the end only when all are empty. endAnimation and endAnimations
 * cut animations short and reset views through settle.
 */
package app.feed.animation;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import java.util.ArrayList;
import java.util.List;

import app.notification.viewholder.LoadingViewHolder;

/**
 * Item animator of a stack of cards (the menu's notifications): removed cards fade out, added and
 * changed ones settle into the stack, the two cards below anchorPosition scaled down by scaleStep
 * per position and the ones further down faded, unless reverse (the stack opening) is set. Each
 * batch runs in the order removals, moves, changes, additions, as RecyclerView's default animator
 * runs them.
 */
public class SlideItemAnimator extends SimpleItemAnimator {
    /**
     * Adapter position of the top card; animateAdd keeps added loading cards up to two positions
     * past it fully visible.
     */
    public int anchorPosition;
    public boolean reverse;
    public final float scaleStep;
    /**
     * Durations in milliseconds, as ViewPropertyAnimator.setDuration takes them; in this class
     * only removeDuration is applied directly.
     */
    public long addDuration = 120;
    public long removeDuration = 120;
    public long moveDuration = 250;
    public long changeDuration = 250;

    /**
     * Requests gathered since the last runPendingAnimations; each animate call that appends here
     * returns true, so RecyclerView calls runPendingAnimations afterwards.
     */
    private final ArrayList<RecyclerView.ViewHolder> pendingRemovals = new ArrayList<>();
    private final ArrayList<RecyclerView.ViewHolder> pendingAdditions = new ArrayList<>();
    private final ArrayList<MoveInfo> pendingMoves = new ArrayList<>();
    private final ArrayList<ChangeInfo> pendingChanges = new ArrayList<>();

    /**
     * Batches already handed to their runnables; while any of them is non-empty, isRunning stays
     * true.
     */
    public final ArrayList<ArrayList<RecyclerView.ViewHolder>> additionsLists = new ArrayList<>();
    public final ArrayList<ArrayList<MoveInfo>> movesLists = new ArrayList<>();
    public final ArrayList<ArrayList<ChangeInfo>> changesLists = new ArrayList<>();

    /**
     * Holders whose property animation is running; each listener removes its holder when that
     * animation ends.
     */
    public final ArrayList<RecyclerView.ViewHolder> addAnimating = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> moveAnimating = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> removeAnimating = new ArrayList<>();
    public final ArrayList<RecyclerView.ViewHolder> changeAnimating = new ArrayList<>();

    public SlideItemAnimator(int anchorPosition, float scaleStep) {
        this.anchorPosition = anchorPosition;
        this.scaleStep = scaleStep;
    }

    /**
     * fromX and fromY already include the translation the view had when the move was requested.
     */
    public static final class MoveInfo {
        public final RecyclerView.ViewHolder holder;
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        MoveInfo(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
            this.holder = holder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    /**
     * newHolder may be null when the change has no new view; endAnimation then settles and reports
     * only the old one.
     */
    public static final class ChangeInfo {
        public RecyclerView.ViewHolder oldHolder;
        public RecyclerView.ViewHolder newHolder;
        public final int fromX;
        public final int fromY;
        public final int toX;
        public final int toY;

        ChangeInfo(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
            this.oldHolder = oldHolder;
            this.newHolder = newHolder;
            this.fromX = fromX;
            this.fromY = fromY;
            this.toX = toX;
            this.toY = toY;
        }
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Cancelling first stops any running animation, so the fade starts from the view's current
        // alpha.
        holder.itemView.animate().cancel();
        pendingRemovals.add(holder);
        return true;
    }

    @Override
    public boolean animateAdd(RecyclerView.ViewHolder holder) {
        holder.itemView.animate().cancel();
        // The rows AddAnimationsRunnable fades start clear; a notification card at the anchor or its
        // next two, which it only scales, shows whole.
        boolean shown = holder instanceof LoadingViewHolder && holder.getAdapterPosition() <= anchorPosition + 2;
        // Example: with anchorPosition 0, a LoadingViewHolder at position 2 starts opaque (2 <= 2)
        // and one at 3 starts clear; any other holder type always starts at alpha 0.
        holder.itemView.setAlpha(shown ? 1f : 0f);
        pendingAdditions.add(holder);
        return true;
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        View view = holder.itemView;
        // Adding the current translation makes an interrupted move start where the view is drawn:
        // fromY 100 with translationY 20 gives 120, so toY 300 yields deltaY 180 and translationY
        // is set to -180.
        fromX += (int) view.getTranslationX();
        fromY += (int) view.getTranslationY();
        view.animate().cancel();
        int deltaX = toX - fromX;
        int deltaY = toY - fromY;
        // Nothing to animate: the move is reported done at once, and false tells RecyclerView this
        // request needs no pending run.
        if (deltaX == 0 && deltaY == 0) {
            dispatchMoveFinished(holder);
            return false;
        }
        // The view starts where it was and is animated back to its new place.
        view.setTranslationX(-deltaX);
        view.setTranslationY(-deltaY);
        pendingMoves.add(new MoveInfo(holder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public boolean animateChange(RecyclerView.ViewHolder oldHolder, RecyclerView.ViewHolder newHolder,
                                 int fromX, int fromY, int toX, int toY) {
        // A change that keeps the same holder becomes a plain move.
        if (oldHolder == newHolder) {
            return animateMove(oldHolder, fromX, fromY, toX, toY);
        }
        oldHolder.itemView.animate().cancel();
        if (newHolder != null) {
            newHolder.itemView.animate().cancel();
            // The new view starts at the old position and transparent; oldHolder must be non-null,
            // as it is dereferenced above.
            newHolder.itemView.setTranslationX(-(toX - fromX));
            newHolder.itemView.setTranslationY(-(toY - fromY));
            newHolder.itemView.setAlpha(0f);
        }
        pendingChanges.add(new ChangeInfo(oldHolder, newHolder, fromX, fromY, toX, toY));
        return true;
    }

    @Override
    public void runPendingAnimations() {
        // Removals start at once, each with its own listener, before the other batches.
        for (RecyclerView.ViewHolder holder : pendingRemovals) {
            View view = holder.itemView;
            ViewPropertyAnimator animation = view.animate();
            removeAnimating.add(holder);
            animation.setDuration(removeDuration).alpha(0f).setListener(new FadeAnimListener(this, holder, animation, view)).start();
        }
        pendingRemovals.clear();
        if (!pendingMoves.isEmpty()) {
            // The copy goes into movesLists before the pending list is cleared, so isRunning stays
            // true while the batch is out; run() is called directly on the current thread, not
            // posted.
            ArrayList<MoveInfo> moves = new ArrayList<>(pendingMoves);
            movesLists.add(moves);
            pendingMoves.clear();
            new MoveAnimationsRunnable(moves, this).run();
        }
        if (!pendingChanges.isEmpty()) {
            ArrayList<ChangeInfo> changes = new ArrayList<>(pendingChanges);
            changesLists.add(changes);
            pendingChanges.clear();
            new ChangeAnimationsRunnable(changes, this).run();
        }
        if (!pendingAdditions.isEmpty()) {
            ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>(pendingAdditions);
            additionsLists.add(additions);
            pendingAdditions.clear();
            new AddAnimationsRunnable(additions, this).run();
        }
    }

    @Override
    public void endAnimation(RecyclerView.ViewHolder holder) {
        // Settling resets alpha and translation, so a cut-short animation leaves the view at its
        // final place.
        holder.itemView.animate().cancel();
        settle(holder.itemView);
        // With ||, pendingAdditions is searched only when the holder was not a pending removal.
        if (pendingRemovals.remove(holder) || pendingAdditions.remove(holder)) {
            dispatchAnimationFinished(holder);
        }
        // Walking backwards keeps indices valid while entries are removed; every pending move of
        // this holder is dropped and reported.
        for (int i = pendingMoves.size() - 1; i >= 0; i--) {
            if (pendingMoves.get(i).holder == holder) {
                pendingMoves.remove(i);
                dispatchMoveFinished(holder);
            }
        }
        for (int i = pendingChanges.size() - 1; i >= 0; i--) {
            ChangeInfo change = pendingChanges.get(i);
            if (change.oldHolder == holder || change.newHolder == holder) {
                pendingChanges.remove(i);
                // Both sides of a matching change are settled and reported, the old with true and
                // the new with false, whichever side matched.
                settle(change.oldHolder.itemView);
                dispatchChangeFinished(change.oldHolder, true);
                if (change.newHolder != null) {
                    settle(change.newHolder.itemView);
                    dispatchChangeFinished(change.newHolder, false);
                }
            }
        }
        dispatchFinishedIfIdle(this);
    }

    @Override
    public void endAnimations() {
        // Copies are iterated because endAnimation removes entries from the pending lists.
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingRemovals)) {
            endAnimation(holder);
        }
        for (RecyclerView.ViewHolder holder : new ArrayList<>(pendingAdditions)) {
            endAnimation(holder);
        }
        for (MoveInfo move : new ArrayList<>(pendingMoves)) {
            endAnimation(move.holder);
        }
        for (ChangeInfo change : new ArrayList<>(pendingChanges)) {
            // Passing oldHolder is enough, since endAnimation matches a change by either holder.
            endAnimation(change.oldHolder);
        }
        // Cancelling a running animation makes its listener's onAnimationEnd run, which removes
        // the holder from these lists; dispatchAnimationsFinished then runs regardless of the
        // batch lists.
        cancelAll(removeAnimating);
        cancelAll(moveAnimating);
        cancelAll(addAnimating);
        cancelAll(changeAnimating);
        dispatchAnimationsFinished();
    }

    @Override
    public boolean isRunning() {
        // Batch lists count too, so a batch that is still listed keeps the animator busy.
        return !pendingRemovals.isEmpty() || !pendingAdditions.isEmpty() || !pendingMoves.isEmpty()
                || !pendingChanges.isEmpty() || !removeAnimating.isEmpty() || !addAnimating.isEmpty()
                || !moveAnimating.isEmpty() || !changeAnimating.isEmpty() || !additionsLists.isEmpty()
                || !movesLists.isEmpty() || !changesLists.isEmpty();
    }

    public final void dispatchAnimFinished(RecyclerView.ViewHolder holder) {
        dispatchAnimationFinished(holder);
    }

    /** Tells RecyclerView the animations are over once nothing runs any more. */
    public static void dispatchFinishedIfIdle(SlideItemAnimator animator) {
        if (!animator.isRunning()) {
            animator.dispatchAnimationsFinished();
        }
    }

    private static void cancelAll(List<RecyclerView.ViewHolder> holders) {
        // Backwards, since a cancelled animation's listener may remove its holder from this same
        // list during the loop.
        for (int i = holders.size() - 1; i >= 0; i--) {
            holders.get(i).itemView.animate().cancel();
        }
    }

    static void settle(View view) {
        // Only alpha and translation are reset; scale is left as it is.
        view.setAlpha(1f);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }
}
