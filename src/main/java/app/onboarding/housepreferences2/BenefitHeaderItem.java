/*
 * List item for the benefits header row that holds only a title string resource. Equality and
 * hashing depend on that title alone, and view type 0 routes the item to BenefitHeaderViewHolder.
 */
package app.onboarding.housepreferences2;

import com.weldalor.seven.R;
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

public final class BenefitHeaderItem implements HousePreferencesItem {
    public final int title;

    // Bit 0 of defaults selects the default header title instead of the given one.
    public BenefitHeaderItem(int title, int defaults) {
        // For example, (x, 1) and (x, 3) both give the default header title, while (x, 0) keeps x.
        int resolvedTitle = (defaults & 1) != 0 ? R.string.onboarding_benefit_header : title;
        this.title = resolvedTitle;
    }

    public BenefitHeaderItem() {
        // Passing defaults 1 always selects the default header title, so the 0 passed as title is
        // never used.
        this(0, 1);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BenefitHeaderItem)) {
            return false;
        }
        BenefitHeaderItem other = (BenefitHeaderItem) o;
        return title == other.title;
    }

    @Override
    public Object getKey() {
        OnboardingHousePreferencesViewController.DefaultImpls.getListItemKey(this);
        return null;
    }

    @Override
    public int getTitle() {
        return title;
    }

    @Override
    public int getSubtitle() {
        return 0;
    }

    @Override
    public int hashCode() {
        // Returning the title itself keeps hashCode consistent with equals, which also compares
        // only the title.
        return title;
    }

    @Override
    public String toString() {
        return new StringBuilder("BenefitHeaderItem(title=").append(title).append(')').toString();
    }

    @Override
    public int getViewType() {
        return 0;
    }
}
