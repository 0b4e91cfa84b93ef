/*
 * Holds a profile header row, a lazily created coroutine scope and the avatar-click callback; the
 * availability updaters and the avatar listener reach the row's views through this holder.
 */
package app.ui.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class ProfileHeaderViewHolder extends RecyclerView.ViewHolder {
    /**
     * Held lazily, so the scope is not created until it is first asked for.
     */
    public final Lazy<CoroutineScope> coroutineScope;
    public final Function0<Unit> onProfileAvatarClick;

    public ProfileHeaderViewHolder(View view, Lazy<? extends CoroutineScope> lazy, Function0<Unit> function0) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "itemView");
        Intrinsics.checkNotNullParameter(lazy, "coroutineScope");
        Intrinsics.checkNotNullParameter(function0, "onProfileAvatarClick");
        // All three arguments are checked for null before being stored.
        this.coroutineScope = (Lazy<CoroutineScope>) lazy;
        this.onProfileAvatarClick = function0;
    }
}
