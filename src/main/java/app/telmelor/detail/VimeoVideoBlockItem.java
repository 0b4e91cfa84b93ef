/*
 * Vimeo video block for the details screen. The constructor picks a cropped or full-bleed
 * BlockLayout from the layout string and fills omitted arguments from a bit mask, and equals,
 * hashCode and toString cover all seven fields. The fields isStarted, videoTime and thumbnail can
 * change after construction and take part in equality.
 */
package app.telmelor.detail;

import app.generated.outline.support.make;

import kotlin.jvm.internal.Intrinsics;

public final class VimeoVideoBlockItem extends VideoItemBase {
    public final boolean isSoundlessLoop;
    public final String layout;
    /**
     * Mutable and part of equals and hashCode, so changing it changes the item's hash.
     */
    public boolean isStarted;
    public int videoTime;
    public String thumbnail;
    public final int startTime;
    public final String videoUrl;

    public VimeoVideoBlockItem(String videoUrl, int i, String str, int i2, String layout, boolean z, boolean z2, int i3) {
        // Exact, case-sensitive match: "cropped" gives CROPPED_VIMEO_VIDEO, while "Cropped" or any
        // other string gives FULL_BLEED_VIMEO_VIDEO.
        super(Intrinsics.areEqual(layout, "cropped") ? BlockLayout.CROPPED_VIMEO_VIDEO : BlockLayout.FULL_BLEED_VIMEO_VIDEO, null);
        // set bits in i3 select the default value of the matching argument
        String str2 = (i3 & 4) != 0 ? "" : str;
        // Worked example: i3 = 0x2C (4 + 8 + 0x20) gives thumbnail "", videoTime equal to
        // startTime, and isStarted false, while isSoundlessLoop keeps z.
        int i4 = (i3 & 8) != 0 ? i : i2;
        boolean z3 = (i3 & 0x20) != 0 ? false : z;
        boolean z4 = (i3 & 0x40) != 0 ? false : z2;
        // The super call has already run by now; a null layout picks FULL_BLEED there and only
        // fails at this check.
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(layout, "layout");
        this.videoUrl = videoUrl;
        this.startTime = i;
        this.thumbnail = str2;
        this.videoTime = i4;
        this.layout = layout;
        this.isStarted = z3;
        this.isSoundlessLoop = z4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VimeoVideoBlockItem)) {
            return false;
        }
        VimeoVideoBlockItem other = (VimeoVideoBlockItem) obj;
        if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.thumbnail, other.thumbnail)) {
            return false;
        }
        if (this.videoTime != other.videoTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.layout, other.layout)) {
            return false;
        }
        if (this.isStarted != other.isStarted) {
            return false;
        }
        return this.isSoundlessLoop == other.isSoundlessLoop;
    }

    @Override
    public final int hashCode() {
        // A null thumbnail adds 0, so null and "" hash differently.
        int hashCode = ((this.videoUrl.hashCode() * 31 + this.startTime) * 31 + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
        int hashCode2 = make.hashMix(this.layout, (hashCode + this.videoTime) * 31, 31);
        boolean z = this.isStarted;
        int i = 1;
        int hashCode3 = (hashCode2 + (z ? 1 : 0)) * 31;
        boolean z2 = this.isSoundlessLoop;
        if (!z2) {
            // i starts at 1 and falls to 0 when isSoundlessLoop is false, so the flag adds 1 or 0,
            // the same as isStarted.
            i = z2 ? 1 : 0;
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The text starts with the TelmeLorDetailVimeoVideoBlockItem prefix, not the class's
        // simple name.
        return make.appendBooleanAndEnd(make.newBuilderString("TelmeLorDetailVimeoVideoBlockItem(videoUrl=").append(this.videoUrl).append(", startTime=").append(this.startTime).append(", thumbnail=").append((Object) this.thumbnail).append(", videoTime=").append(this.videoTime).append(", layout=").append(this.layout).append(", isStarted=").append(this.isStarted).append(", isSoundlessLoop="), this.isSoundlessLoop, ')');
    }
}
