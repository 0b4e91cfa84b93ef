/*
 * Wraps a carousel row: each holder creates its own PerksAdapter and attaches it to a horizontal
 * RecyclerView found in the row view.
 */
package app.discover.perks2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class PerksCarouselHolder extends RecyclerView.ViewHolder {
    public final PerksAdapter perksAdapter = new PerksAdapter();

    public PerksCarouselHolder(View view) {
        super(view);
        Intrinsics.checkParameterIsNotNull(view, "itemView");
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL; the false flag keeps items in normal,
        // unreversed order.
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext(), 0, false));
        ((RecyclerView) view.findViewById(R.id.recycler_view)).setAdapter(this.perksAdapter);
    }
}
