package app.notification.menu.model;

public final class SubtitleTextItem extends TextItem {
    public SubtitleTextItem(String text, String subText) {
        // TextItem performs the null check on text
        super(text, subText);
    }
}
