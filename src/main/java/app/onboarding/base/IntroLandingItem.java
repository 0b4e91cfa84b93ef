/*
 * Immutable value holding the welcome page data: header and message text, membership id,
 * subscription type, a display-name number, member name, logo and profile image URLs, loyalty id
 * and staff flag. equals, hashCode and toString cover all ten constructor fields, so two items
 * built from the same data compare equal and hash alike. getState reports the same analytics
 * action for every instance.
 */
package app.onboarding.base;

import app.analytics.AnalyticsManager;
import app.membership.SubscriptionType;
import app.ui.util2.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class IntroLandingItem extends BaseScreenState {
    public final String headerText;
    public final String houseLogoUrl;
    public final boolean isStaff;
    public final String loyaltyId;
    public final String memberName;
    public final Integer membershipDisplayName;
    public final String membershipId;
    public final String messageText;
    public final String profileImageUrl;
    /**
     * Constant, and left out of equals and hashCode; every landing item carries
     * OnboardingWelcomeNext.
     */
    public final AnalyticsManager.Action step = AnalyticsManager.Action.OnboardingWelcomeNext;
    public final SubscriptionType subscriptionType;

    /**
     * Header, message, membership id, subscription type and member name must be non-null, or
     * checkParameterIsNotNull throws before any field is set. The display-name number, logo URL,
     * profile image URL and loyalty id may be null. Note the argument order: str5 is the house
     * logo URL, str6 the profile image URL and str7 the loyalty id.
     */
    public IntroLandingItem(String str, String str2, String str3, SubscriptionType subscriptionType2, Integer num, String str4, String str5, String str6, String str7, boolean z) {
        super();
        Intrinsics.checkParameterIsNotNull(str, "welcomeHeader");
        Intrinsics.checkParameterIsNotNull(str2, "welcomeMessage");
        Intrinsics.checkParameterIsNotNull(str3, "membershipId");
        Intrinsics.checkParameterIsNotNull(subscriptionType2, "subscriptionType");
        Intrinsics.checkParameterIsNotNull(str4, "memberName");
        this.headerText = str;
        this.messageText = str2;
        this.membershipId = str3;
        this.subscriptionType = subscriptionType2;
        this.membershipDisplayName = num;
        this.memberName = str4;
        this.houseLogoUrl = str5;
        this.profileImageUrl = str6;
        this.loyaltyId = str7;
        this.isStaff = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IntroLandingItem)) {
                return false;
            }
            IntroLandingItem introLandingItem = (IntroLandingItem) obj;
            // Subscription type is compared by reference and the staff flag by value. The other
            // fields use Intrinsics.areEqual, which is null-tolerant, so two null URLs count as
            // equal.
            if (!Intrinsics.areEqual(this.headerText, introLandingItem.headerText) || !Intrinsics.areEqual(this.messageText, introLandingItem.messageText) || !Intrinsics.areEqual(this.membershipId, introLandingItem.membershipId) || this.subscriptionType != introLandingItem.subscriptionType || !Intrinsics.areEqual(this.membershipDisplayName, introLandingItem.membershipDisplayName) || !Intrinsics.areEqual(this.memberName, introLandingItem.memberName) || !Intrinsics.areEqual(this.houseLogoUrl, introLandingItem.houseLogoUrl) || !Intrinsics.areEqual(this.profileImageUrl, introLandingItem.profileImageUrl) || !Intrinsics.areEqual(this.loyaltyId, introLandingItem.loyaltyId) || this.isStaff != introLandingItem.isStaff) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The header is non-null, so it is hashed without a null check. Each later field is added
        // and the sum multiplied by 31. A null nullable field adds 0, so a null houseLogoUrl turns
        // hash h into h * 31.
        int hash = this.headerText.hashCode() * 31;
        hash = UiHelpers.hash(this.messageText, hash, 31);
        hash = UiHelpers.hash(this.membershipId, hash, 31);
        hash = (this.subscriptionType.hashCode() + hash) * 31;
        Integer num = this.membershipDisplayName;
        hash = (hash + (num == null ? 0 : num.hashCode())) * 31;
        hash = UiHelpers.hash(this.memberName, hash, 31);
        String str = this.houseLogoUrl;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.profileImageUrl;
        hash = (hash + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.loyaltyId;
        hash = (hash + (str3 == null ? 0 : str3.hashCode())) * 31;
        // The staff flag is added last with no further multiply: true adds 1 and false adds 0.
        return hash + (this.isStaff ? 1 : 0);
    }

    @Override
    public String toString() {
        // Labels use the constructor parameter names welcomeHeader and welcomeMessage, not the
        // field names. Null nullable fields print as "null" through StringBuilder.append.
        StringBuilder builder = UiHelpers.newBuilder("IntroLanding(welcomeHeader=");
        builder.append(this.headerText);
        builder.append(", welcomeMessage=");
        builder.append(this.messageText);
        builder.append(", membershipId=");
        builder.append(this.membershipId);
        builder.append(", subscriptionType=");
        builder.append(this.subscriptionType);
        builder.append(", membershipDisplayName=");
        builder.append(this.membershipDisplayName);
        builder.append(", memberName=");
        builder.append(this.memberName);
        builder.append(", houseLogoUrl=");
        builder.append(this.houseLogoUrl);
        builder.append(", profileImageUrl=");
        builder.append(this.profileImageUrl);
        builder.append(", loyaltyId=");
        builder.append(this.loyaltyId);
        builder.append(", isStaff=");
        return UiHelpers.appendAndBuild(builder, this.isStaff, ')');
    }

    @Override
    public AnalyticsManager.Action getState() {
        return this.step;
    }
}
