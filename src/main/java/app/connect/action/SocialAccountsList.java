/*
 * List item that wraps a list of social accounts; equality, hash and text form depend only on that
 * list.
 */
package app.connect.action;

import app.base.ListItem;
import app.onboarding.profile.SocialAccount;

import java.util.List;
import java.util.Objects;

public final class SocialAccountsList implements ListItem {
    public final List<SocialAccount> items;

    public SocialAccountsList(List<SocialAccount> items) {
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SocialAccountsList)) {
            return false;
        }
        SocialAccountsList other = (SocialAccountsList) o;
        if (!Objects.equals(items, other.items)) {
            return false;
        }
        return true;
    }

    @Override
    public Object getKey() {
        // The key is the object itself, so two instances with equal item lists give keys that are
        // equal under equals.
        return this;
    }

    @Override
    public int hashCode() {
        // Throws NullPointerException when items is null, even though equals accepts a null list.
        return items.hashCode();
    }

    @Override
    public String toString() {
        return "SocialAccounts(items=" + items + ')';
    }
}
