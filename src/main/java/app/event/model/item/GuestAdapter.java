/*
 * RecyclerView adapter that shows guestCount rows, each labelled with its one-based guest number,
 * and offers a delete button only on the last row. That button runs GuestDeleteClickListener,
 * which reports the last index to the GuestRemoveListener. guestCount is final, so the adapter
 * does not change its own count when a guest is removed.
 */
package app.event.model.item;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.extensions.VenueEventExtensionsKt;

public final class GuestAdapter extends RecyclerView.Adapter<GuestAdapter.GuestViewHolder>{

	public final int guestCount;
	public final GuestRemoveListener listener;

	public GuestAdapter(final int guestCount, final GuestRemoveListener listener) {
		this.guestCount = guestCount;
		this.listener = listener;
	}


	@Override
	public int getItemCount() {
		return guestCount;
	}

	@Override
	public void onBindViewHolder(@NonNull final GuestViewHolder holder, final int position) {
		TextView nameText = (TextView) holder.itemView.findViewById(R.id.guest_name_text);
		// The guest number is position + 1; for example, position 0 shows guest 1.
		nameText.setText(
			OnboardingHousePreferencesViewController.DefaultImpls.formatString(
				VenueEventExtensionsKt.getFormattedString(holder, R.string.explore_events_event_your_guest_number_label),
				String.valueOf(position + 1)
			)
		);

		ImageView deleteButton = (ImageView) holder.itemView.findViewById(R.id.guest_delete_button);
		// Only the last guest can be removed
		if (position == guestCount -1 && listener != null){
			// The click action is attached only here, and with a null listener the button stays
			// hidden, since the click would call the listener.
			ImageView deleteButtonView = (ImageView) holder.itemView.findViewById(R.id.guest_delete_button);
			VenueEventExtensionsKt.setOnClickAction(deleteButtonView, new GuestDeleteClickListener(this));
			deleteButton.setVisibility(View.VISIBLE);
		} else {
			// This branch is needed because RecyclerView reuses holders, so a row that was once
			// last may be rebound at another position.
			deleteButton.setVisibility(View.GONE);
		}
	}

	@NonNull
	@Override
	public GuestViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
		// Inflates with attachToRoot false, because RecyclerView attaches the row itself.
		return new GuestViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.guest_item_view, parent, false));
	}

	/**
	 * Holds only the item view, so child views are looked up again on each bind.
	 */
	public final class GuestViewHolder extends RecyclerView.ViewHolder {

		public GuestViewHolder(final View itemView) {
			super(itemView);
		}
	}
}
