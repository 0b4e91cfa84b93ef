/*
 * Plain holder for the booking overview row, whose views BookingSuccessAdapter binds directly.
 */
package app.book.success;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class OverviewViewHolder extends RecyclerView.ViewHolder {
    public OverviewViewHolder(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
