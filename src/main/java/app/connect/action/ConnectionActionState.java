/*
 * Abstract base for connection action states; it passes null to the ProfileListItem constructor.
 */
package app.connect.action;

public abstract class ConnectionActionState extends ProfileListItem {
    public ConnectionActionState() {
        super(null);
    }
}
