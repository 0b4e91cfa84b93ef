/*
 * Turns a tap on a perk card into a call to the adapter's onItemClick with the bound item's id,
 * title and link.
 */
package app.discover.perks2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.content.perks.PerkItem;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class PerkClickListener implements View.OnClickListener {

    public final PerksAdapter adapter;

    public final PerksAdapter.PerkViewHolder holder;

    public PerkClickListener(PerksAdapter adapter, PerksAdapter.PerkViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        PerksAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        String str = "this$0";
        Intrinsics.checkParameterIsNotNull(adapter, str);
        String str2 = "this$1";
        Intrinsics.checkParameterIsNotNull(holder, str2);
        // The position is read when the click happens, not stored at bind time, so it matches the
        // item the holder shows now.
        int adapterPosition = holder.getAdapterPosition();
        // NO_POSITION (-1) means the holder is not currently tied to an item, for example while it
        // is being removed; the click is then dropped instead of reading a wrong index.
        if (adapterPosition == RecyclerView.NO_POSITION) {
            return;
        }
        PerkItem perkItem = (PerkItem) adapter.getItem(adapterPosition);
        Function3 function3 = adapter.onItemClick;
        String str3 = perkItem.id;
        String str4 = perkItem.title;
        String str5 = perkItem.link;
        function3.invoke(str3, str4, str5);
    }
}
