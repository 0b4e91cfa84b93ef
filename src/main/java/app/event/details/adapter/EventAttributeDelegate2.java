/*
 * Renders a membership row with a label and an optional info icon. createViewHolder inflates the
 * icon-attribute layout into a ContentViewHolder, and bindViewHolder fills it from an
 * EventMembershipItem. Binding writes the lowercased label text, then resolves the item's
 * eventType string to an EventType constant, using MEMBER_EVENT when nothing matches. The resolved
 * type and the item's hasLink flag decide whether the info icon is shown with a
 * MembershipInfoClickListener.
 */
package app.event.details.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.event.model.EventType;
import app.event.model.item.EventMembershipItem;
import app.explore.events.holders.ContentViewHolder;
import app.explore.events.holders.MembershipInfoClickListener;
import app.extensions.VenueEventExtensionsKt;
import app.ui.recycler.Renderer;

import j.b0.h;

public final class EventAttributeDelegate2 implements Renderer {
    @Override
    public Class<EventMembershipItem> getModelClass() {
        return EventMembershipItem.class;
    }

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup viewGroup) {
        return new ContentViewHolder(OnboardingHousePreferencesViewController.DefaultImpls.inflate(this, viewGroup, R.layout.event_details_icon_attribute_name_layout));
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder holder, Object obj) {
        ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
        EventMembershipItem eventMembershipItem = (EventMembershipItem) obj;
        ((TextView) contentViewHolder.itemView.findViewById(R.id.label)).setText(h.a(VenueEventExtensionsKt.getFormattedString(contentViewHolder, eventMembershipItem.getLabelRes()).toLowerCase()));
        String str = eventMembershipItem.eventType;
        // A null eventType is compared as an empty string, so the lookup below still runs and can
        // fall through to the MEMBER_EVENT default.
        if (str == null)
            str = "";
        // Look up the event type by name, falling back to a member event
        EventType[] values = EventType.values();
        int i = 0;
        EventType eventType;
        while (true) {
            // The scan stops at index 4 rather than values.length, so only the first four
            // constants are compared, and no match leaves eventType null.
            if (i >= 4) {
                eventType = null;
                break;
            }
            eventType = values[i];
            if (OnboardingHousePreferencesViewController.DefaultImpls.namesMatch(eventType.info.apiName, str)) {
                break;
            }
            i++;
        }
        if (eventType == null) {
            eventType = EventType.MEMBER_EVENT;
        }
        // The info icon and its click listener are set only when both conditions hold; otherwise they are cleared.
        ImageView imageView = (ImageView) contentViewHolder.itemView.findViewById(R.id.info_icon);
        if (eventType == EventType.FITNESS_EVENT && eventMembershipItem.hasLink) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setOnClickListener(new MembershipInfoClickListener(eventMembershipItem));
        } else {
            imageView.setVisibility(View.GONE);
            // Holders are recycled, so clearing the listener keeps a listener from an earlier
            // fitness item off the now hidden icon.
            imageView.setOnClickListener(null);
        }
    }
}
