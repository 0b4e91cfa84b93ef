/*
 * Singleton profile list item, built with a null constructor argument, that is selectable and
 * expanded and does not override getPriority.
 */
package app.connect.action;

public final class ConnectedState extends ProfileListItem {
    public static final ConnectedState INSTANCE = new ConnectedState();

    public ConnectedState() {
        super(null);
    }

    @Override
    public boolean isSelectable() {
        return true;
    }

    @Override
    public boolean isExpanded() {
        return true;
    }
}
