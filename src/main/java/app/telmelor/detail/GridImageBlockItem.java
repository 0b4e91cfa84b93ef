/*
 * Value object for one grid image in the details list: an image URL, a caption and a
 * width-to-height ratio, compared and hashed by all three fields.
 */
package app.telmelor.detail;

import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class GridImageBlockItem extends VideoItemBase {
    public final String caption;
    public final float aspectRatio;
    public final String url;

    public GridImageBlockItem(String url, String caption, float f) {
        // The GRID_IMAGE_BLOCK tag handed to the base decides which row type the adapter builds
        // for this item.
        super(BlockLayout.GRID_IMAGE_BLOCK, null);
        this.url = url;
        this.caption = caption;
        this.aspectRatio = f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GridImageBlockItem)) {
            return false;
        }
        GridImageBlockItem gridImageBlockItem = (GridImageBlockItem) obj;
        // Boxed Float equality compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
        return Intrinsics.areEqual(this.url, gridImageBlockItem.url) && Intrinsics.areEqual(this.caption, gridImageBlockItem.caption) && Intrinsics.areEqual(Float.valueOf(this.aspectRatio), Float.valueOf(gridImageBlockItem.aspectRatio));
    }

    public final int hashCode() {
        // Dereferences url, so a null url throws here; using the float's raw bits keeps hashCode
        // in step with equals.
        return Float.floatToIntBits(this.aspectRatio) + UiHelpers.hashMix(this.caption, this.url.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder m = UiHelpers.newBuilderString("TelmeLorDetailGridImageBlockItem(url=");
        m.append(this.url);
        m.append(", caption=");
        m.append(this.caption);
        m.append(", aspectRatio=");
        m.append(this.aspectRatio);
        m.append(')');
        return m.toString();
    }
}
