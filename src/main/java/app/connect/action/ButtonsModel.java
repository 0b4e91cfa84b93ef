/*
 * List item that wraps a list of profile list items; its key, equality, hash and text form all
 * come from that one list.
 */
package app.connect.action;

import app.base.ListItem;

import java.util.List;
import java.util.Objects;

public final class ButtonsModel implements ListItem {
    public final List<ProfileListItem> list;

    public ButtonsModel(List<? extends ProfileListItem> list) {
        // The list is stored as given, not copied, so later changes to the caller's list show
        // through getKey, equals and hashCode.
        this.list = (List<ProfileListItem>) list;
    }

    @Override
    public Object getKey() {
        return list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ButtonsModel)) {
            return false;
        }
        ButtonsModel other = (ButtonsModel) o;
        if (!Objects.equals(list, other.list)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which uses Objects.equals, this throws NullPointerException when list is
        // null.
        return list.hashCode();
    }

    @Override
    public String toString() {
        return "Buttons(list=" + list + ')';
    }
}
