/*
 * Empty-state row with title and supporting string resources, compared by value.
 */
package app.events.items;

import app.base.ListItem;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class ZeroStateAdapterItem
    implements ListItem {

    public final int titleRes;
    public final int supportingRes;

    public ZeroStateAdapterItem(int titleRes, int supportingRes) {
        this.titleRes = titleRes;
        this.supportingRes = supportingRes;
    }

    @Override
    public Object getKey() {
        // The helper's result is discarded, so the key is always null, like SingletonAdapterItem.
        OnboardingHousePreferencesViewController.DefaultImpls.getKey(this);
        return null;
    }

    /**
     * Two rows are equal when both resource ids match.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ZeroStateAdapterItem)) {
            return false;
        } else {
            ZeroStateAdapterItem that = (ZeroStateAdapterItem) other;
            if (this.titleRes != that.titleRes) {
                return false;
            } else {
                return this.supportingRes == that.supportingRes;
            }
        }
    }

    /**
     * titleRes·31 plus supportingRes. For example, 2 and 3 give 65, while 3 and 2 give 95, so the
     * order of the ids matters.
     */
    @Override
    public int hashCode() {
        return this.titleRes * 31 + this.supportingRes;
    }

    /**
     * The labels say titleStringRes and supportingStringRes, but they show titleRes and
     * supportingRes.
     */
    @Override
    public String toString() {
        return "ZeroStateAdapterItem(titleStringRes=" + this.titleRes + ", supportingStringRes=" + this.supportingRes + ')';
    }
}
