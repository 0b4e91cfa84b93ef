/*
 * A plain row holder with no extra state; ProfileFieldAdapter looks up the label and value views
 * through itemView on each bind.
 */
package app.profile.view;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ProfileFieldViewHolder extends RecyclerView.ViewHolder {
    public ProfileFieldViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
    }
}
