/*
 * View holder for a carousel row: it creates its own TelmeLorAdapter and attaches it to the nested
 * house_notes_carousel RecyclerView, which uses a horizontal, non-reversed LinearLayoutManager.
 */
package house.note.list;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class TelmeLorCarouselViewHolder extends RecyclerView.ViewHolder {
    public final TelmeLorAdapter adapter;

    public TelmeLorCarouselViewHolder(View view) {
        super(view);
        // Each holder gets a separate adapter instance.
        this.adapter = new TelmeLorAdapter();
        Intrinsics.checkNotNullParameter(view, "view");
        ((RecyclerView) this.itemView.findViewById(R.id.house_notes_carousel)).setLayoutManager(new LinearLayoutManager(this.itemView.getContext(), 0, false));
        ((RecyclerView) this.itemView.findViewById(R.id.house_notes_carousel)).setAdapter(this.adapter);
    }
}
