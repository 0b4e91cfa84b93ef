/*
 * Header row for the private info section. It has no bind step; its only behaviour, wired once at
 * construction, sends contact-us taps to the listener.
 */
package app.profile.edit;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;

import app.extensions.VenueEventExtensionsKt;

import kotlin.Unit;

public final class ProfileHeaderViewHolder extends RecyclerView.ViewHolder {
    public final ProfileFieldListener listener;

    public ProfileHeaderViewHolder(@NonNull ViewGroup parent, @NonNull ProfileFieldListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_profile_private_info_header, parent, false));

        this.listener = listener;
        TextView contactUs = itemView.findViewById(R.id.edit_profile_contact_us);
        // The click action is a Kotlin function, so the lambda returns Unit.INSTANCE after
        // forwarding the tap.
        VenueEventExtensionsKt.setOnClickAction(contactUs, v -> {
            listener.onContactUsClicked();
            return Unit.INSTANCE;
        });

    }
}
