/*
 * Binds a guest list row: bindGuests installs a GuestAdapter on the nested RecyclerView, built
 * from the item's guest count and delete listener, and wires the share button to a local click
 * action. On click, the action builds a plain-text ACTION_SEND intent from the event name, venue
 * name and formatted start time, wraps it in a chooser and starts it from the clicked view's
 * context. The action captures guestItem, so each bind replaces the previous handler with one that
 * shares the newly bound item.
 */
package app.explore.events.holders;

import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.format;
import static com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController.DefaultImpls.formatTime;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.book.success.EventGuestListItem;
import app.event.model.item.GuestAdapter;
import app.extensions.VenueEventExtensionsKt;

import com.weldalor.seven.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

public final class GuestListViewHolder extends RecyclerView.ViewHolder {
    public GuestListViewHolder(View view) {
        super(view);
    }

    public final void bindGuests(final EventGuestListItem guestItem) {
        ((RecyclerView) itemView.findViewById(R.id.guest_list_recyclerview))
                .setAdapter(new GuestAdapter(guestItem.guestNum, guestItem.deleteGuestListener));
        TextView shareButton = (TextView) itemView.findViewById(R.id.guest_list_share_button);

        // A local class so it can read the final guestItem and the enclosing holder; super(1)
        // declares its one-argument arity to Kotlin's Lambda.
        final class ShareClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                // Creating a share intent
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareTemplate = VenueEventExtensionsKt.getFormattedString(GuestListViewHolder.this,
                        R.string.explore_events_event_share_label);
                // The share template takes three arguments in order: event name, venue name, start
                // time; a null start date yields an empty string in the last slot.
                String[] args = new String[3];
                args[0] = guestItem.eventName;
                args[1] = guestItem.venueName;
                Date startDate = guestItem.startDate;
                args[2] = startDate == null ? "" : formatTime(startDate, guestItem.timeZone);
                shareIntent.putExtra(Intent.EXTRA_TEXT, format(shareTemplate, args));
                Context context = view.getContext();
                Intent chooser = Intent.createChooser(shareIntent,
                        VenueEventExtensionsKt.getFormattedString(GuestListViewHolder.this,
                                R.string.explore_events_event_share_title));
                ContextCompat.startActivity(context, chooser, null);
                return Unit.INSTANCE;
            }

            ShareClickAction() {
                super(1);
            }
        }

        VenueEventExtensionsKt.setOnClickAction(shareButton, new ShareClickAction());
    }
}
