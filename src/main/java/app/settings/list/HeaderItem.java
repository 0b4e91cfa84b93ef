package app.settings.list;

/**
 * Settings row of type HEADER whose only content is its text.
 */
public final class HeaderItem extends SettingsItem {
    public final String text;

    public HeaderItem(String text) {
        super(SettingsItemType.HEADER);
        j.w.c.j_2.e(text, "text");
        this.text = text;
    }
}
