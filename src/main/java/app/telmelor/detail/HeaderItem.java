/*
 * Value object for the header card: location, title, subtitle, author and article date, compared
 * field by field and hashed from all five.
 */
package app.telmelor.detail;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderItem extends VideoItemBase {
    public final String articleDate;
    public final String location;
    public final String subtitle;
    public final String title;
    public final String author;

    public HeaderItem(String str, String str2, String str3, String str4, String str5) {
        // Constructor order is location, title, subtitle, author, date; swapping arguments still
        // type-checks but fills the wrong card lines.
        super(BlockLayout.HEADER, null);
        this.location = str;
        this.title = str2;
        this.subtitle = str3;
        this.author = str4;
        this.articleDate = str5;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderItem)) {
            return false;
        }
        HeaderItem headerItem = (HeaderItem) obj;
        // Kotlin's areEqual counts two null fields as equal, unlike hashCode below.
        return Intrinsics.areEqual(this.location, headerItem.location) && Intrinsics.areEqual(this.title, headerItem.title) && Intrinsics.areEqual(this.subtitle, headerItem.subtitle) && Intrinsics.areEqual(this.author, headerItem.author) && Intrinsics.areEqual(this.articleDate, headerItem.articleDate);
    }

    public final int hashCode() {
        // Folds location, then title, subtitle and author through hashMix, then adds the date's
        // hash; location and articleDate are dereferenced directly, so a null in either one
        // throws.
        return this.articleDate.hashCode() + UiHelpers.hashMix(this.author, UiHelpers.hashMix(this.subtitle, UiHelpers.hashMix(this.title, this.location.hashCode() * 31, 31), 31), 31);
    }

    public final String toString() {
        StringBuilder m = UiHelpers.newBuilderString("TelmeLorDetailHeaderItem(location=");
        m.append(this.location);
        m.append(", title=");
        m.append(this.title);
        m.append(", subtitle=");
        m.append(this.subtitle);
        m.append(", author=");
        m.append(this.author);
        m.append(", articleDate=");
        return UiHelpers.appendStringChar(m, this.articleDate, ')');
    }
}
