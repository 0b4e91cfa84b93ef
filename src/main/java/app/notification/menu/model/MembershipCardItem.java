/*
 * Holds the data for a membership card row: subscription type, display value, member name, ids,
 * image URL and staff flag. The constructor rejects null for subscriptionType, memberName and
 * membershipId; the other references may be null. equals and hashCode use all seven fields, while
 * getKey returns the class object. As a result, every instance shares one key and equality still
 * depends on content.
 */
package app.notification.menu.model;

import app.base.ListItem;
import app.membership.SubscriptionType;
import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class MembershipCardItem implements ListItem {
    public final boolean isStaff;
    public final String loyaltyId;
    public final String memberName;
    /**
     * This Integer may be null; equals compares it with areEqual, and hashCode counts a null as 0.
     */
    public final Integer membershipDisplayName;
    public final String membershipId;
    public final String profileImageUrl;
    public final SubscriptionType subscriptionType;

    public MembershipCardItem(SubscriptionType subscriptionType, Integer membershipDisplayName, String memberName, String membershipId, String profileImageUrl, String loyaltyId, boolean isStaff) {
        Intrinsics.checkNotNullParameter(subscriptionType, "subscriptionType");
        Intrinsics.checkNotNullParameter(memberName, "memberName");
        Intrinsics.checkNotNullParameter(membershipId, "membershipId");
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
        // The key is the same Class object for every instance, so at most one card is told apart
        // by key.
        return MembershipCardItem.class;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MembershipCardItem)) {
            return false;
        }
        MembershipCardItem membershipCardItem = (MembershipCardItem) obj;
        if (this.subscriptionType != membershipCardItem.subscriptionType) {
            return false;
        }
        // Fields are compared in declaration order, and the first mismatch returns false. areEqual
        // treats two nulls as equal.
        if (!Intrinsics.areEqual(this.membershipDisplayName, membershipCardItem.membershipDisplayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memberName, membershipCardItem.memberName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.membershipId, membershipCardItem.membershipId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profileImageUrl, membershipCardItem.profileImageUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loyaltyId, membershipCardItem.loyaltyId)) {
            return false;
        }
        return this.isStaff == membershipCardItem.isStaff;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as (running + fieldHash) * 31, with null counting as 0. isStaff
        // is added last, as 1 or 0, without a further multiply.
        int result = this.subscriptionType.hashCode() * 31;
        Integer displayName = this.membershipDisplayName;
        // This starts at 0 so that a null loyaltyId adds nothing to the sum.
        int loyaltyHash = 0;
        int withDisplayName = (result + (displayName == null ? 0 : displayName.hashCode())) * 31;
        String name = this.memberName;
        // memberName is folded in first and membershipId second, each through UiHelpers.hashMix
        // with the running value and the multiplier 31.
        int withIds = UiHelpers.hashMix(this.membershipId, UiHelpers.hashMix(name, withDisplayName, 31), 31);
        String imageUrl = this.profileImageUrl;
        int withImage = (withIds + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String loyalty = this.loyaltyId;
        if (loyalty != null) {
            loyaltyHash = loyalty.hashCode();
        }
        // For example, if withImage is 10 and loyaltyId is null, this gives (10 + 0) * 31 = 310,
        // and isStaff true then returns 311.
        int withLoyalty = (withImage + loyaltyHash) * 31;
        boolean staff = this.isStaff;
        return withLoyalty + (staff ? 1 : 0);
    }

    @Override
    public String toString() {
        // Lists all seven fields by name in declaration order. appendBooleanChar receives the
        // builder, isStaff and ')', and its result is returned as the string.
        StringBuilder b = UiHelpers.newBuilderString("MembershipCardItem(subscriptionType=");
        b.append(this.subscriptionType);
        b.append(", membershipDisplayName=");
        b.append(this.membershipDisplayName);
        b.append(", memberName=");
        b.append(this.memberName);
        b.append(", membershipId=");
        b.append(this.membershipId);
        b.append(", profileImageUrl=");
        b.append(this.profileImageUrl);
        b.append(", loyaltyId=");
        b.append(this.loyaltyId);
        b.append(", isStaff=");
        return UiHelpers.appendBooleanChar(b, this.isStaff, ')');
    }
}
