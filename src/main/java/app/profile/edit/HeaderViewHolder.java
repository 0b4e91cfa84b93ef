package app.profile.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

/** The edit list's header: the member's photo (tap to change it) and name. */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ProfileFieldListener listener;

    public HeaderViewHolder(ViewGroup parent, ProfileFieldListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_profile_header, parent, false));
        this.listener = listener;
    }
}
