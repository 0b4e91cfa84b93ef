/*
 * Abstract base for profile action states; it passes null to the ProfileListItem constructor.
 */
package app.connect.action;

public abstract class ProfileActionState extends ProfileListItem {
    public ProfileActionState() {
        super(null);
    }
}
