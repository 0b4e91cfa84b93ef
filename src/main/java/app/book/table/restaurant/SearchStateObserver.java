/*
 * Applies a BookATableViewModel.ViewState to the owning fragment. The state's status picks one of
 * three show actions the fragment holds: search form, restaurant selection or no availability.
 * When the state asks for animation, a 200 ms slide transition is begun on the fragment's
 * constraint layout. That transition targets the views referenced by the three state groups, and
 * the action runs right after it starts. Otherwise the action runs at once.
 */
package app.book.table.restaurant;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;

import com.weldalor.seven.R;

import java.util.Arrays;

import kotlin.NoWhenBranchMatchedException;

public final class SearchStateObserver implements Observer {
    public final TableAvailabilityFragment owner;

    public SearchStateObserver(TableAvailabilityFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int[] combinedIds;
        int[] allIds;
        kotlin.jvm.functions.Function0<kotlin.Unit> block;
        TableAvailabilityFragment fragment = this.owner;
        BookATableViewModel.ViewState viewState = (BookATableViewModel.ViewState) obj;
        int classInit = TableAvailabilityFragment.$r8$clinit;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullExpressionValue(viewState, "it");
        // Ordinals follow the declaration order of AvailabilityStatus, so reordering that enum
        // changes which action each status picks, and any fourth value throws
        // NoWhenBranchMatchedException.
        int ordinal = viewState.status.ordinal();
        if (ordinal == 0) {
            block = fragment.showSearchFormAction;
        } else if (ordinal == 1) {
            block = fragment.showSelectRestaurantAction;
        } else if (ordinal == 2) {
            block = fragment.showNoAvailabilityAction;
        } else {
            throw new NoWhenBranchMatchedException();
        }
        if (viewState.animate) {
            // 8388611 == Gravity.START
            androidx.transition.Transition transition = new androidx.transition.Slide(8388611);
            View layoutView = fragment.getView();
            ViewGroup parent = (ViewGroup) (layoutView == null ? null : layoutView.findViewById(R.id.constraint_layout));
            Intrinsics.checkNotNullExpressionValue(parent, "constraint_layout");
            View searchView = fragment.getView();
            int[] referencedIds = ((Group) (searchView == null ? null : searchView.findViewById(R.id.searchFormState))).getReferencedIds();
            Intrinsics.checkNotNullExpressionValue(referencedIds, "searchFormState.referencedIds");
            View selectView = fragment.getView();
            int[] referencedIds2 = ((Group) (selectView == null ? null : selectView.findViewById(R.id.selectRestaurantState))).getReferencedIds();
            Intrinsics.checkNotNullExpressionValue(referencedIds2, "selectRestaurantState.referencedIds");
            // The referenced ids of the search form and restaurant selection groups go through
            // j.q.j_2.V, and that result goes through it again with the no availability group's
            // ids.
            combinedIds = j.q.j_2.V(referencedIds, referencedIds2);
            View noAvailabilityView = fragment.getView();
            int[] referencedIds3 = ((Group) (noAvailabilityView == null ? null : noAvailabilityView.findViewById(R.id.noAvailibilityState))).getReferencedIds();
            Intrinsics.checkNotNullExpressionValue(referencedIds3, "noAvailibilityState.referencedIds");
            allIds = j.q.j_2.V(combinedIds, referencedIds3);
            // The transition targets this copy of the ids.
            int[] viewIds = Arrays.copyOf(allIds, allIds.length);
            WrappedAction actions = new WrappedAction(block);
            Intrinsics.checkNotNullParameter(transition, "transition");
            Intrinsics.checkNotNullParameter(parent, "parent");
            Intrinsics.checkNotNullParameter(viewIds, "viewIds");
            Intrinsics.checkNotNullParameter(actions, "actions");
            transition.setDuration(200L);
            // Only views with these ids slide; other children of the constraint layout change
            // without this transition.
            for (int viewId : viewIds) {
                transition.addTarget(viewId);
            }
            // beginDelayedTransition has to run before the action changes the views, because it
            // captures the layout's current state and animates towards the state it finds
            // afterwards.
            androidx.transition.TransitionManager.beginDelayedTransition(parent, transition);
            actions.invoke();
            return;
        }
        block.invoke();
    }
}
