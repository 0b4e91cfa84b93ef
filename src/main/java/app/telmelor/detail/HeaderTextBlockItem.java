/*
 * Immutable value object for a header text block: the text, a heading level from the nested enum
 * and an integer alignment, tagged with the HEADER_TEXT_BLOCK layout. equals, hashCode and
 * toString each cover these same three fields.
 */
package app.telmelor.detail;

import kotlin.jvm.internal.Intrinsics;

public final class HeaderTextBlockItem extends VideoItemBase {

  public final String text;
  public final HeadingStyle headingStyle;
  public final int alignment;

  public HeaderTextBlockItem(String text, HeadingStyle headingStyle, int alignment) {
    super(BlockLayout.HEADER_TEXT_BLOCK, null);
    Intrinsics.checkNotNullParameter(text, "text");
    // A null text or heading style throws at construction; alignment is a primitive with no range
    // check here.
    Intrinsics.checkNotNullParameter(headingStyle, "headingStyle");
    this.text = text;
    this.headingStyle = headingStyle;
    this.alignment = alignment;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof HeaderTextBlockItem)) {
      return false;
    }
    HeaderTextBlockItem other2 = (HeaderTextBlockItem) other;
    if (!Intrinsics.areEqual(this.text, other2.text)) {
      return false;
    }
    // Enum constants are singletons, so an identity comparison is enough.
    if (this.headingStyle != other2.headingStyle) {
      return false;
    }
    return this.alignment == other2.alignment;
  }

  @Override
  public int hashCode() {
    int result = this.text.hashCode() * 31;
    // An enum's hashCode is its identity hash, so this value is consistent within one run but can
    // differ between runs.
    return ((result + this.headingStyle.hashCode()) * 31) + this.alignment;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("TelmeLorDetailHeaderTextBlockItem(text=");
    sb.append(this.text);
    sb.append(", headingStyle=");
    sb.append(this.headingStyle);
    sb.append(", alignment=");
    sb.append(this.alignment);
    sb.append(')');
    return sb.toString();
  }

  /**
   * The constant names appear verbatim in toString output.
   */
  public enum HeadingStyle {
    h1,
    h2,
    h3
  }
}
