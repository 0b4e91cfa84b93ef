/*
 * Renders BookSlot items as pill-shaped time labels in a recycler list and reports taps through
 * the itemClick function given at construction. Each holder gets that function when created, and
 * each bind installs a SlotClickListener for the current slot. A tap therefore hands itemClick the
 * slot the row shows now.
 */
package app.book.table.timeslots.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.common.views.PillView;

import app.ui.recycler.Renderer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SlotAdapterDelegate implements Renderer {
    public final Function1<BookSlot, Unit> itemClick;

    public SlotAdapterDelegate(Function1<? super BookSlot, Unit> itemClick) {
        Intrinsics.checkNotNullParameter(itemClick, "itemClick");
        // The cast narrows the wildcard type so one stored function can be passed to every holder.
        this.itemClick = (Function1<BookSlot, Unit>) itemClick;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        return new SlotViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflateLayout(this, viewGroup, R.layout.item_time_slot), this.itemClick);
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder, Object obj) {
        SlotViewHolder slotViewHolder = (SlotViewHolder) viewHolder;
        BookSlot bookSlot = (BookSlot) obj;
        Intrinsics.checkNotNullParameter(slotViewHolder, "holder");
        Intrinsics.checkNotNullParameter(bookSlot, "item");
        Intrinsics.checkNotNullParameter(bookSlot, "slot");
        // The listener is replaced on each bind because rows are recycled; keeping an old one
        // would report a slot the row no longer shows.
        slotViewHolder.itemView.setOnClickListener(new SlotClickListener(slotViewHolder, bookSlot));
        // Label and activated state both come from the slot, so a reused row drops the look of its
        // previous slot.
        View view = slotViewHolder.itemView;
        ((PillView) view.findViewById(R.id.timeSlot)).setLabel(bookSlot.text);
        ((PillView) view.findViewById(R.id.timeSlot)).setActivated(bookSlot.isSelected);
    }

    @Override
    public Class<BookSlot> getModelClass() {
        return BookSlot.class;
    }
}
