/*
 * Immutable value object for one message: seven strings that the constructor requires to be
 * non-null, plus an int priority. Equality, hashing and the text form all cover the same eight
 * fields, so two instances built from equal arguments are interchangeable as map keys or in sets.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

public final class MessageParams {
    public final String id;
    public final String title;
    public final String alert;
    public final String trigger;
    public final String screenName;
    public final String sid;
    public final String notificationId;
    public final int priority;

    public MessageParams(String id, String title, String alert, String trigger, String screenName,
                         String sid, String notificationId, int priority) {
        // Each check throws before any field is set, so a constructed instance never holds a null
        // string.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(alert, "alert");
        Intrinsics.checkNotNullParameter(trigger, "trigger");
        Intrinsics.checkNotNullParameter(screenName, "screenName");
        Intrinsics.checkNotNullParameter(sid, "sid");
        Intrinsics.checkNotNullParameter(notificationId, "notificationId");
        this.id = id;
        this.title = title;
        this.alert = alert;
        this.trigger = trigger;
        this.screenName = screenName;
        this.sid = sid;
        this.notificationId = notificationId;
        this.priority = priority;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageParams)) {
            return false;
        }
        MessageParams that = (MessageParams) o;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(id, that.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(alert, that.alert)) {
            return false;
        }
        if (!Intrinsics.areEqual(trigger, that.trigger)) {
            return false;
        }
        if (!Intrinsics.areEqual(screenName, that.screenName)) {
            return false;
        }
        if (!Intrinsics.areEqual(sid, that.sid)) {
            return false;
        }
        if (!Intrinsics.areEqual(notificationId, that.notificationId)) {
            return false;
        }
        if (priority != that.priority) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // No null guards are needed here because the constructor already rejected null strings.
        int i = id.hashCode();
        i = (i * 31) + title.hashCode();
        i *= 31;
        i += alert.hashCode();
        i *= 31;
        i += trigger.hashCode();
        i *= 31;
        i += screenName.hashCode();
        i *= 31;
        i += sid.hashCode();
        i *= 31;
        i += notificationId.hashCode();
        i *= 31;
        // Priority is added last and is not multiplied, so two instances that differ only in
        // priority have hashes that differ by exactly that difference. For example, priorities 2
        // and 5 give hashes 3 apart. All the steps use int arithmetic and wrap silently on
        // overflow.
        i += priority;
        return i;
    }

    public String toString() {
        return "MessageParams(id=" + id +
                ", title=" + title +
                ", alert=" + alert +
                ", trigger=" + trigger +
                ", screenName=" + screenName +
                ", sid=" + sid +
                ", notificationId=" + notificationId +
                ", priority=" + priority +
                ')';
    }
}
