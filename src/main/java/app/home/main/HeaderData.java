/*
 * Holds the four values the home header shows, with equals, hashCode and toString built over all
 * four fields.
 */
package app.home.main;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderData {
    public final String title;
    public final String subtitle;
    public final String imageUrl;
    public final String emoji;

    /**
     * Title and subtitle must be non-null or these checks throw; the image url and emoji may be
     * null.
     */
    public HeaderData(String title, String subtitle, String imageUrl, String emoji) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(subtitle, "subtitle");
        this.title = title;
        this.subtitle = subtitle;
        this.imageUrl = imageUrl;
        this.emoji = emoji;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HeaderData) {
                HeaderData headerData = (HeaderData) obj;
                // areEqual is null-safe, so two headers whose image urls or emojis are both null
                // still compare equal.
                if (Intrinsics.areEqual((Object) this.title, (Object) headerData.title) && Intrinsics.areEqual((Object) this.subtitle, (Object) headerData.subtitle) && Intrinsics.areEqual((Object) this.imageUrl, (Object) headerData.imageUrl) && Intrinsics.areEqual((Object) this.emoji, (Object) headerData.emoji)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a factor of 31, and a null image url or emoji adds 0; for
        // example title "A" (hash 65), subtitle "B" (hash 66) and both nullable fields null gives
        // ((65*31+66)*31)*31 = 1,999,841.
        int result = this.title.hashCode() * 31;
        result = (result + this.subtitle.hashCode()) * 31;
        result = (result + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31;
        return result + (this.emoji != null ? this.emoji.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "HeaderData(title=" + this.title + ", subtitle=" + this.subtitle + ", imageUrl=" + this.imageUrl + ", emoji=" + this.emoji + ")";
    }
}
