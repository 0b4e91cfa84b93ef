package app.notification.menu.model;

/**
 * Same data and key as TextItem. Only the type marks it as a heading.
 */
public final class HeadingTextItem extends TextItem {
    public HeadingTextItem(String text, String subText) {
        // TextItem performs the null check on text
        super(text, subText);
    }
}
