package app.connect.trafficlights.availability;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.CardDetailBinding;

import j.o;
import j.w.c.j_2;

import kotlinx.coroutines.CoroutineScope;

public final class ControlPanelViewHolder extends RecyclerView.ViewHolder {
    public final CardDetailBinding binding;
    public final j.f<CoroutineScope> coroutineScope;
    /**
     * Called by the leave and start-member click listeners, which keep a reference to this holder.
     */
    public final j.w.b.a<o> onLeaveClick;
    public final j.w.b.a<o> startMemberInVenue;

    public ControlPanelViewHolder(j.f<? extends CoroutineScope> coroutineScope, j.w.b.a<o> startMemberInVenue, j.w.b.a<o> onLeaveClick, CardDetailBinding binding) {
        // The ViewHolder's item view is the binding's root layout.
        super(binding.rootLayout);
        j_2.e(coroutineScope, "coroutineScope");
        j_2.e(startMemberInVenue, "startMemberInVenue");
        j_2.e(onLeaveClick, "onLeaveClick");
        j_2.e(binding, "binding");
        this.coroutineScope = (j.f<CoroutineScope>) coroutineScope;
        this.startMemberInVenue = startMemberInVenue;
        this.onLeaveClick = onLeaveClick;
        this.binding = binding;
    }
}
