/*
 * Bare holder for the booking success header row; the adapter finds its child views by id on each
 * bind.
 */
package app.book.status;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SuccessOverviewViewHolder extends RecyclerView.ViewHolder {
    public SuccessOverviewViewHolder(View view) {
        super(view);
    }
}
