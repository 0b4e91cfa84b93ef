/*
 * Four section kinds; all() returns a new array of them in declaration order on each call.
 */
package app.zentevo.sections;

public enum SectionType {
    HEADER_IMAGE,
    HEADER_CARD,
    BODY,
    FOOTER_CLIPBOARD;

    public static final SectionType[] all() {
        return new SectionType[]{HEADER_IMAGE, HEADER_CARD, BODY, FOOTER_CLIPBOARD};
    }
}
