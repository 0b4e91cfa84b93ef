/*
 * Value item for the membership card row. It carries the subscription type, display name resource,
 * member name, membership and loyalty ids, profile image URL and staff flag, which
 * MembershipCardViewHolder passes to MembershipCardView.bind. Equality and hashing cover all seven
 * fields, and view type 2 selects the card layout in HousePreferencesAdapter.
 */
package app.onboarding.housepreferences2;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.membership.SubscriptionType;

import java.util.Objects;

public final class MembershipCardItem implements HousePreferencesItem {
    public final SubscriptionType subscriptionType;
    /**
     * May be null; equals treats two nulls as equal, and hashCode counts null as 0.
     */
    public final Integer membershipDisplayName;
    public final String memberName;
    public final String membershipId;
    public final String profileImageUrl;
    public final String loyaltyId;
    public final boolean isStaff;

    public MembershipCardItem(SubscriptionType subscriptionType, Integer membershipDisplayName, String memberName,
            String membershipId, String profileImageUrl, String loyaltyId, boolean isStaff) {
        this.subscriptionType = subscriptionType;
        this.membershipDisplayName = membershipDisplayName;
        this.memberName = memberName;
        this.membershipId = membershipId;
        this.profileImageUrl = profileImageUrl;
        this.loyaltyId = loyaltyId;
        this.isStaff = isStaff;
    }

    @Override
    public Object getKey() {
        OnboardingHousePreferencesViewController.DefaultImpls.getListItemKey(this);
        return null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MembershipCardItem)) {
            return false;
        }
        MembershipCardItem other = (MembershipCardItem) o;
        // Compared by reference, so two items match only when they hold the same SubscriptionType
        // object.
        if (subscriptionType != other.subscriptionType) {
            return false;
        }
        // Objects.equals lets null fields match each other without throwing.
        if (!Objects.equals(membershipDisplayName, other.membershipDisplayName)) {
            return false;
        }
        if (!Objects.equals(memberName, other.memberName)) {
            return false;
        }
        if (!Objects.equals(membershipId, other.membershipId)) {
            return false;
        }
        if (!Objects.equals(profileImageUrl, other.profileImageUrl)) {
            return false;
        }
        if (!Objects.equals(loyaltyId, other.loyaltyId)) {
            return false;
        }
        return isStaff == other.isStaff;
    }

    @Override
    public int hashCode() {
        // Each step adds the next field's hash and multiplies by 31, with a null display name,
        // image URL or loyalty id counting as 0. The staff flag adds 1 or 0 last, so two cards
        // that differ only in isStaff hash exactly 1 apart.
        int result = subscriptionType.hashCode() * 31;
        result = (result + (membershipDisplayName == null ? 0 : membershipDisplayName.hashCode())) * 31;
        result = (result + memberName.hashCode()) * 31;
        result = (result + membershipId.hashCode()) * 31;
        result = (result + (profileImageUrl == null ? 0 : profileImageUrl.hashCode())) * 31;
        result = (result + (loyaltyId != null ? loyaltyId.hashCode() : 0)) * 31;
        return result + (isStaff ? 1 : 0);
    }

    @Override
    public int getViewType() {
        // Type 2 makes HousePreferencesAdapter inflate item_membership_card_account and bind it
        // with MembershipCardViewHolder.
        return 2;
    }

    @Override
    public int getTitle() {
        // Returns 0 because the card row is bound from the item's fields, not from title or
        // subtitle resources.
        return 0;
    }

    @Override
    public int getSubtitle() {
        return 0;
    }

    @Override
    public String toString() {
        return new StringBuilder("MembershipCardItem(subscriptionType=").append(subscriptionType)
                .append(", membershipDisplayName=").append(membershipDisplayName)
                .append(", memberName=").append(memberName).append(", membershipId=").append(membershipId)
                .append(", profileImageUrl=").append((Object) profileImageUrl).append(", loyaltyId=")
                .append((Object) loyaltyId).append(", isStaff=").append(isStaff).append(')').toString();
    }
}
