/*
 * Holder for a title row whose text is set from a string resource.
 */
package app.feed.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import kotlin.jvm.internal.Intrinsics;

public final class TitleViewHolder extends RecyclerView.ViewHolder {
    public TitleViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }

    /**
     * i is passed to TextView.setText(int) as a string resource id, so an id that does not resolve
     * throws when the row is bound.
     */
    public final void bindTitle(int i) {
        ((TextView) this.itemView.findViewById(R.id.title)).setText(i);
    }
}
