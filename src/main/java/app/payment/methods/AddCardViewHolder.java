/*
 * Holds an inflated add-card row view; the adapter sets the row's click action so a tap calls the
 * listener's onAddCardClicked.
 */
package app.payment.methods;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class AddCardViewHolder extends RecyclerView.ViewHolder {
    public AddCardViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
