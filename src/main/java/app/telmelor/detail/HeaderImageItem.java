/*
 * Value object for the header image row, holding just its URL and compared by it.
 */
package app.telmelor.detail;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderImageItem extends VideoItemBase {
    public final String url;

    public HeaderImageItem(String str) {
        super(BlockLayout.HEADER_IMAGE, null);
        this.url = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HeaderImageItem)) {
            return false;
        }
        return Intrinsics.areEqual(this.url, ((HeaderImageItem) obj).url);
    }

    public final int hashCode() {
        // Throws on a null url, so this item needs a non-null URL to be hashed or kept in
        // hash-based collections.
        return this.url.hashCode();
    }

    public final String toString() {
        return UiHelpers.appendStringChar(UiHelpers.newBuilderString("TelmeLorDetailHeaderImageItem(url="), this.url, ')');
    }
}
