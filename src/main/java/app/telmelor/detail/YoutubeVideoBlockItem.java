/*
 * YouTube video block for the details screen. It carries the video URL and id, start and current
 * time, layout, a tracker object, and control and playback flags. The constructor picks a cropped
 * or full-bleed BlockLayout from the layout string and fills omitted arguments from a bit mask.
 * equals, hashCode and toString cover all ten fields, including the mutable isStarted, videoTime
 * and thumbnail.
 */
package app.telmelor.detail;

import app.generated.outline.support.make;

import kotlin.jvm.internal.Intrinsics;

public final class YoutubeVideoBlockItem extends VideoItemBase {
    public final boolean showControls;
    public final boolean isSoundlessLoop;
    public final String videoUrl;
    public final String youtubeVideoId;
    public final String layout;
    public boolean isStarted;
    public String thumbnail;
    /**
     * Compared with areEqual in equals, so the tracker's own equals decides whether two items
     * match.
     */
    public final e.a.a.a.b.a.d tracker;
    public final int startTime;
    public int videoTime;

    public YoutubeVideoBlockItem(String videoUrl, String youtubeVideoId, int i, boolean z, String str, int i2, String layout, e.a.a.a.b.a.d tracker, boolean z2, boolean z3, int i3) {
        // Only the exact string "cropped" selects CROPPED_YT_VIDEO; any other value, or null,
        // selects FULL_BLEED_YT_VIDEO.
        super(Intrinsics.areEqual(layout, "cropped") ? BlockLayout.CROPPED_YT_VIDEO : BlockLayout.FULL_BLEED_YT_VIDEO, null);
        // set bits in i3 select the default value of the matching argument
        String str2 = (i3 & 16) != 0 ? "" : str;
        // Worked example: i3 = 0xB0 (16 + 32 + 0x80) gives thumbnail "", videoTime equal to
        // startTime and a new tracker, while both flags keep z2 and z3.
        int i4 = (i3 & 32) != 0 ? i : i2;
        e.a.a.a.b.a.d tracker2 = (i3 & 0x80) != 0 ? new e.a.a.a.b.a.d() : tracker;
        boolean z4 = (i3 & 0x100) != 0 ? false : z2;
        boolean z5 = (i3 & 0x200) != 0 ? false : z3;
        Intrinsics.checkNotNullParameter(videoUrl, "videoUrl");
        Intrinsics.checkNotNullParameter(youtubeVideoId, "youtubeVideoId");
        Intrinsics.checkNotNullParameter(layout, "layout");
        // Runs after defaults are applied, so a null tracker passes whenever bit 0x80 is set.
        Intrinsics.checkNotNullParameter(tracker2, "tracker");
        this.videoUrl = videoUrl;
        this.youtubeVideoId = youtubeVideoId;
        this.startTime = i;
        this.showControls = z;
        this.thumbnail = str2;
        this.videoTime = i4;
        this.layout = layout;
        this.tracker = tracker2;
        this.isStarted = z4;
        this.isSoundlessLoop = z5;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof YoutubeVideoBlockItem)) {
            return false;
        }
        YoutubeVideoBlockItem other = (YoutubeVideoBlockItem) obj;
        if (!Intrinsics.areEqual(this.videoUrl, other.videoUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.youtubeVideoId, other.youtubeVideoId)) {
            return false;
        }
        if (this.startTime != other.startTime) {
            return false;
        }
        if (this.showControls != other.showControls) {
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
        // Two items with equal data but different tracker objects are unequal unless the tracker
        // type defines equality.
        if (!Intrinsics.areEqual(this.tracker, other.tracker)) {
            return false;
        }
        if (this.isStarted != other.isStarted) {
            return false;
        }
        return this.isSoundlessLoop == other.isSoundlessLoop;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in field order with a multiplier of 31; a null thumbnail adds 0.
        int hashCode = (((make.hashMix(this.youtubeVideoId, this.videoUrl.hashCode() * 31, 31) + this.startTime) * 31 + (this.showControls ? 1 : 0)) * 31 + (this.thumbnail == null ? 0 : this.thumbnail.hashCode())) * 31;
        // The tracker's own hashCode is mixed in, so it must stay in line with its equals for the
        // item's hash to hold.
        int hashCode2 = (make.hashMix(this.layout, (hashCode + this.videoTime) * 31, 31) + this.tracker.hashCode()) * 31;
        boolean z = this.isStarted;
        int i = 1;
        int i2 = (hashCode2 + (z ? 1 : 0)) * 31;
        boolean z2 = this.isSoundlessLoop;
        if (!z2) {
            // Leaves i at 0 when isSoundlessLoop is false and at 1 when it is true.
            i = z2 ? 1 : 0;
        }
        return i2 + i;
    }

    @Override
    public final String toString() {
        // Lists all ten fields, the tracker through its own toString, under the
        // TelmeLorDetailYoutubeVideoBlockItem prefix.
        return make.appendBooleanAndEnd(make.newBuilderString("TelmeLorDetailYoutubeVideoBlockItem(videoUrl=").append(this.videoUrl).append(", youtubeVideoId=").append(this.youtubeVideoId).append(", startTime=").append(this.startTime).append(", showControls=").append(this.showControls).append(", thumbnail=").append((Object) this.thumbnail).append(", videoTime=").append(this.videoTime).append(", layout=").append(this.layout).append(", tracker=").append(this.tracker).append(", isStarted=").append(this.isStarted).append(", isSoundlessLoop="), this.isSoundlessLoop, ')');
    }
}
