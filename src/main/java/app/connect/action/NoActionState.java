/*
 * Singleton connection action state that is neither selectable nor expanded; its getPriority
 * returns 0 rather than a string resource id.
 */
package app.connect.action;

public final class NoActionState extends ConnectionActionState {
    public static final NoActionState INSTANCE = new NoActionState();

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public boolean isExpanded() {
        return false;
    }
}
