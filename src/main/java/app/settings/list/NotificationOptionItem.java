/*
 * Settings list entry of type NOTIFICATION_OPTION describing one notification option with separate
 * push and email switches. The four strings must be non-null.
 */
package app.settings.list;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationOptionItem extends SettingsItem {
    public final String key;
    public final String subHeaderText;
    public final String supportingText;
    /**
     * pushEnabled and emailEnabled are the only mutable fields; NotificationSwitchViewHolder
     * rewrites them in place after a switch toggles.
     */
    public boolean pushEnabled;
    public final boolean visible;
    public final boolean locked;
    /**
     * emailKey is held apart from key, so the email setting has its own identifier.
     */
    public final String emailKey;
    public boolean emailEnabled;

    public NotificationOptionItem(String key, String subHeaderText, String supportingText, boolean pushEnabled, boolean visible, boolean locked, String emailKey, boolean emailEnabled) {
        super(SettingsItemType.NOTIFICATION_OPTION);
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(subHeaderText, "subHeaderText");
        Intrinsics.checkNotNullParameter(supportingText, "supportingText");
        Intrinsics.checkNotNullParameter(emailKey, "emailKey");
        this.key = key;
        this.subHeaderText = subHeaderText;
        this.supportingText = supportingText;
        this.pushEnabled = pushEnabled;
        this.visible = visible;
        this.locked = locked;
        this.emailKey = emailKey;
        this.emailEnabled = emailEnabled;
    }
}
