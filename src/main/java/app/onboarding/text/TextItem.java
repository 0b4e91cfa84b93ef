/*
 * Holder for one line of display text, bound to a row by TextItemDelegate.
 */
package app.onboarding.text;

public final class TextItem {
    public final String displayText;

    public TextItem(String displayText) {
        this.displayText = displayText;
    }
}
