/*
 * Immutable value object for a body image block: an image URL, an aspect ratio and a caption,
 * tagged with the BODY_IMAGE_BLOCK layout. Equality, hashing and the string form all use these
 * same three fields.
 */
package app.telmelor.detail;

import kotlin.jvm.internal.Intrinsics;

public final class BodyImageBlockItem extends VideoItemBase {

  public final String url;
  public final float aspectRatio;
  public final String caption;

  public BodyImageBlockItem(String url, float aspectRatio, String caption) {
    super(BlockLayout.BODY_IMAGE_BLOCK, null);
    Intrinsics.checkNotNullParameter(url, "url");
    // A null url or caption throws here, at construction; aspectRatio is a primitive and has no
    // range check.
    Intrinsics.checkNotNullParameter(caption, "caption");
    this.url = url;
    this.aspectRatio = aspectRatio;
    this.caption = caption;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BodyImageBlockItem)) {
      return false;
    }
    BodyImageBlockItem other2 = (BodyImageBlockItem) other;
    if (!Intrinsics.areEqual(this.url, other2.url)) {
      return false;
    }
    // Boxing compares through Float.equals, so NaN equals NaN and 0.0f differs from -0.0f, which
    // matches the floatToIntBits use in hashCode.
    if (!Intrinsics.areEqual(Float.valueOf(this.aspectRatio), Float.valueOf(other2.aspectRatio))) {
      return false;
    }
    return Intrinsics.areEqual(this.caption, other2.caption);
  }

  @Override
  public int hashCode() {
    // Fields are combined in order with multiplier 31: with url hash h, ratio bits b and caption
    // hash c the result is (h*31 + b)*31 + c, and overflow wraps silently.
    int result = this.url.hashCode() * 31;
    return (((result + Float.floatToIntBits(this.aspectRatio)) * 31) + this.caption.hashCode());
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TelmeLorDetailIBodyImageBlockItem(url=");
    sb.append(this.url);
    sb.append(", aspectRatio=");
    sb.append(this.aspectRatio);
    sb.append(", caption=");
    sb.append(this.caption);
    sb.append(')');
    return sb.toString();
  }
}
