/*
 * Adapter item for the event details external link section. It holds a description and a URL and
 * is compared by value on those two fields.
 */
package event.externallink;

import app.event.model.item.AdapterItem;
import app.eventdetails.EventDetailsSection;
import kotlin.jvm.internal.Intrinsics;

public final class EventExternalLinkAdapterItem extends AdapterItem {
    public final String description;
    public final String url;

    public EventExternalLinkAdapterItem(String description, String url) {
        super(EventDetailsSection.EXTERNAL_LINK);
        this.description = description;
        this.url = url;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EventExternalLinkAdapterItem)) return false;

        EventExternalLinkAdapterItem item = (EventExternalLinkAdapterItem) other;
        if (!Intrinsics.areEqual(description, item.description)) return false;
        if (!Intrinsics.areEqual(url, item.url)) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes as 31 × description + url, matching equals. Unlike equals,
        // which compares nulls through areEqual, a null field makes this throw
        // NullPointerException.
        int result = description.hashCode();
        result = 31 * result + url.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "EventExternalLinkAdapterItem(description=" + description + ", url=" + url + ")";
    }
}
