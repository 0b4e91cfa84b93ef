/*
 * Holder for the platform settings row; it stores nothing beyond the item view passed to
 * RecyclerView.ViewHolder.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlatformSettingsViewHolder extends RecyclerView.ViewHolder {
    public PlatformSettingsViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
    }
}
