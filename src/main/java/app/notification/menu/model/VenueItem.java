/*
 * A venue row with four required strings: name, top text, bottom text and button label, each
 * checked for null in the constructor. getKey returns the Kotlin class, so all venue rows share
 * one key. No equals is defined, so instances compare by identity.
 */
package app.notification.menu.model;

import app.base.ListItem;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class VenueItem implements ListItem {
    public final String bottomText;
    public final String buttonText;
    public final String topText;
    public final String venueName;

    public VenueItem(String venueName, String topText, String bottomText, String buttonText) {
        Intrinsics.checkNotNullParameter(venueName, "venueName");
        Intrinsics.checkNotNullParameter(topText, "topText");
        Intrinsics.checkNotNullParameter(bottomText, "bottomText");
        Intrinsics.checkNotNullParameter(buttonText, "buttonText");
        this.venueName = venueName;
        this.topText = topText;
        this.bottomText = bottomText;
        this.buttonText = buttonText;
    }

    @Override
    public Object getKey() {
        return Reflection.getOrCreateKotlinClass(VenueItem.class);
    }
}
