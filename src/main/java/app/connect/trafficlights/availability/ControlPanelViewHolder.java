/*
 * Row holder that keeps the card binding, a lazily created coroutine scope and two click
 * callbacks. The click listeners in this package call startMemberInVenue or onLeaveClick through
 * it, and BindMembersSuspendLambda redraws binding.divider and binding.buttonRow on it.
 */
package app.connect.trafficlights.availability;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardDetailBinding;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ControlPanelViewHolder extends RecyclerView.ViewHolder {
    public final CardDetailBinding binding;
    /**
     * Being Lazy, the scope is only created when it is first requested.
     */
    public final kotlin.Lazy<CoroutineScope> coroutineScope;
    public final kotlin.jvm.functions.Function0<Unit> onLeaveClick;
    public final kotlin.jvm.functions.Function0<Unit> startMemberInVenue;

    public ControlPanelViewHolder(kotlin.Lazy<? extends CoroutineScope> coroutineScope, kotlin.jvm.functions.Function0<Unit> startMemberInVenue, kotlin.jvm.functions.Function0<Unit> onLeaveClick, CardDetailBinding binding) {
        // The binding's rootLayout becomes itemView, and all four arguments must be non-null.
        super(binding.rootLayout);
        Intrinsics.checkNotNullParameter(coroutineScope, "coroutineScope");
        Intrinsics.checkNotNullParameter(startMemberInVenue, "startMemberInVenue");
        Intrinsics.checkNotNullParameter(onLeaveClick, "onLeaveClick");
        Intrinsics.checkNotNullParameter(binding, "binding");
        this.coroutineScope = (kotlin.Lazy<CoroutineScope>) coroutineScope;
        this.startMemberInVenue = startMemberInVenue;
        this.onLeaveClick = onLeaveClick;
        this.binding = binding;
    }
}
