/*
 * Immutable data for the perk detail header card, carried in the detail list as a FilterOption
 * with view type 1. The constructor checks that id and title are non-null; every other object
 * field may be null. equals, hashCode and toString cover the same eleven fields, so headers built
 * from identical values compare equal and hash alike. The three interface getters expose city, the
 * online flag and category.
 */
package app.perks.detail.adapter;

import java.util.Date;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class PerksDetailHeader extends FilterOption implements PerksDetailHeaderFields {
    public final String category;
    public final String city;
    /**
     * HeaderCardViewHolder passes this to getFormattedString to get a template for the expiry date
     * whenever it is not -1.
     */
    public final int datePlaceholder;
    /**
     * When this is null, the header card builds no date text and gives its date view a false
     * visibility condition.
     */
    public final Date expiresOn;
    /**
     * May hold HTML; the card passes true for its visibility only when it is non-null and passes
     * isNotBlank.
     */
    public final String headerLine;
    public final String id;
    public final String imageUrl;
    public final Boolean onlineOnly;
    public final String promotionCode;
    public final String summary;
    public final String title;

    /**
     * Only id and title are checked, and a null for either throws at once; null city, category,
     * onlineOnly and the rest are stored as given.
     */
    public PerksDetailHeader(String id, String city, String category, Boolean onlineOnly, String title, String summary, String promotionCode, String imageUrl, String headerLine, Date expiresOn, int datePlaceholder) {
        // view type 1 is the header card
        super(1);
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.city = city;
        this.category = category;
        this.onlineOnly = onlineOnly;
        this.title = title;
        this.summary = summary;
        this.promotionCode = promotionCode;
        this.imageUrl = imageUrl;
        this.headerLine = headerLine;
        this.expiresOn = expiresOn;
        this.datePlaceholder = datePlaceholder;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PerksDetailHeader)) {
            return false;
        }
        PerksDetailHeader perksDetailHeader = (PerksDetailHeader) obj;
        // Object fields are compared with Intrinsics.areEqual, which treats two nulls as equal;
        // datePlaceholder is compared as an int.
        return Intrinsics.areEqual(this.id, perksDetailHeader.id) && Intrinsics.areEqual(this.city, perksDetailHeader.city) && Intrinsics.areEqual(this.category, perksDetailHeader.category) && Intrinsics.areEqual(this.onlineOnly, perksDetailHeader.onlineOnly) && Intrinsics.areEqual(this.title, perksDetailHeader.title) && Intrinsics.areEqual(this.summary, perksDetailHeader.summary) && Intrinsics.areEqual(this.promotionCode, perksDetailHeader.promotionCode) && Intrinsics.areEqual(this.imageUrl, perksDetailHeader.imageUrl) && Intrinsics.areEqual(this.headerLine, perksDetailHeader.headerLine) && Intrinsics.areEqual(this.expiresOn, perksDetailHeader.expiresOn) && this.datePlaceholder == perksDetailHeader.datePlaceholder;
    }

    @Override
    public String getCategory() {
        return this.category;
    }

    @Override
    public String getCity() {
        return this.city;
    }

    @Override
    public Boolean getOnlineOnly() {
        return this.onlineOnly;
    }

    @Override
    public int hashCode() {
        // At each step the field's hash, or 0 for null, is added and the total is multiplied by
        // 31; id needs no null check because the constructor rejects null.
        int hashCode = this.id.hashCode() * 31;
        String str = this.city;
        int i = 0;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.category;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Boolean bool = this.onlineOnly;
        hashCode = (hashCode + (bool == null ? 0 : bool.hashCode())) * 31;
        // title, non-null since construction, goes through UiHelpers.hashMix with the running hash
        // and the multiplier 31.
        hashCode = UiHelpers.hashMix(this.title, hashCode, 31);
        str = this.summary;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.promotionCode;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.imageUrl;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        str = this.headerLine;
        hashCode = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        Date date = this.expiresOn;
        if (date != null) {
            i = date.hashCode();
        }
        // As a worked end, with running hash h, a null expiresOn and datePlaceholder -1, the
        // result is (h + 0) * 31 - 1; int overflow wraps silently.
        return ((hashCode + i) * 31) + this.datePlaceholder;
    }

    @Override
    public String toString() {
        // Fields are listed in constructor order, each labelled with its name.
        StringBuilder stringBuilder = UiHelpers.newStringBuilder("PerksDetailHeader(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", city=");
        stringBuilder.append(this.city);
        stringBuilder.append(", category=");
        stringBuilder.append(this.category);
        stringBuilder.append(", onlineOnly=");
        stringBuilder.append(this.onlineOnly);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", summary=");
        stringBuilder.append(this.summary);
        stringBuilder.append(", promotionCode=");
        stringBuilder.append(this.promotionCode);
        stringBuilder.append(", imageUrl=");
        stringBuilder.append(this.imageUrl);
        stringBuilder.append(", headerLine=");
        stringBuilder.append(this.headerLine);
        stringBuilder.append(", expiresOn=");
        stringBuilder.append(this.expiresOn);
        stringBuilder.append(", datePlaceholder=");
        return UiHelpers.appendIntChar(stringBuilder, this.datePlaceholder, ')');
    }
}
