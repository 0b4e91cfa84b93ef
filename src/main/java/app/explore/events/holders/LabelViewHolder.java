/*
 * Exposes a row's label and description TextViews, looking each up by id on every call;
 * implementing DescriptionHolder lets code that only needs the description treat this holder like
 * EventItemViewHolder.
 */
package app.explore.events.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

public final class LabelViewHolder extends RecyclerView.ViewHolder implements DescriptionHolder {
    public LabelViewHolder(View view) {
        super(view);
    }

    @Override
    public TextView getDescription() {
        return (TextView) itemView.findViewById(R.id.description);
    }

    public TextView getLabel() {
        return (TextView) itemView.findViewById(R.id.label);
    }
}
