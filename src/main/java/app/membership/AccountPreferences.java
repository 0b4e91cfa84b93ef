/*
 * Caches a member's account, profile and membership details in two key-value stores reached
 * through AppPreferences, legacyPrefs and prefs, and reads them back with fallbacks for missing or
 * unrecognised values. updateFromAccount is the main write path: it copies an Account field by
 * field and calls updateProfile for the nested Profile. It rewrites the membership-derived keys
 * only when the membership status is non-empty. Three MutableStateFlow fields publish favourite
 * houses, availability status and a status-changed flag; the constructor seeds them from the
 * stores, and they change together with the matching writes.
 */
package app.membership;

import kotlin.jvm.internal.Intrinsics;
import app.buildconfig.BuildConfigFlags;
import app.storage.AppPreferences;
import app.storage.BasePreferences;
import app.storage.DefaultPreferences;
import app.trafficlights.members.AvailableStatus;
import app.trafficlights.members.UserAvailableStatus;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;
import com.weldalor.seven.network.core.models.Account;
import com.weldalor.seven.network.core.models.Membership;
import com.weldalor.seven.network.core.models.Profile;
import com.weldalor.seven.network.core.models.Venue;

import kotlin.collections.EmptyList;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import moe.banana.jsonapi2.HasOne;
import moe.banana.jsonapi2.ResourceIdentifier;

import org.threeten.bp.LocalDateTime;

public final class AccountPreferences {
    public final BuildConfigFlags featureFlags;
    /**
     * Cached copy of the "local_houses" value, loaded in the constructor and replaced together
     * with the stored value by updateFromAccount; getLocalHouse falls back to the store only while
     * this is null.
     */
    public String localHouseId;
    /**
     * Starts with an empty first argument and the status read from the prefs store; only
     * setAvailabilityStatus replaces it.
     */
    public final MutableStateFlow<UserAvailableStatus> availabilityStatus;
    public final MutableStateFlow<List<String>> favouriteHouses;
    /**
     * Starts false and is set to true by each setAvailabilityStatus call; nothing in this class
     * sets it back to false.
     */
    public final MutableStateFlow<Boolean> statusChanged;
    public final AppPreferences prefs;

    public AccountPreferences(AppPreferences appPreferences, BuildConfigFlags buildConfigFlags) {
        Intrinsics.checkNotNullParameter(appPreferences, "prefsManager");
        Intrinsics.checkNotNullParameter(buildConfigFlags, "featureFlags");
        // prefs must be assigned before favouriteHouses is built, because getFavouriteHouses reads
        // through it.
        this.prefs = appPreferences;
        this.featureFlags = buildConfigFlags;
        this.localHouseId = appPreferences.legacyPrefs.getString("local_houses");
        this.favouriteHouses = StateFlowKt.MutableStateFlow(getFavouriteHouses());
        AvailableStatus.Companion companion = AvailableStatus.Companion;
        String storedStatus = appPreferences.prefs.getString("availability_status");
        // An empty stored status falls back to UNAVAILABLE's value, so on a first launch with
        // nothing saved the result is UNAVAILABLE and fromValue never receives an empty string.
        AvailableStatus availableStatus = companion.fromValue(storedStatus.length() == 0 ? AvailableStatus.UNAVAILABLE.value : storedStatus);
        this.availabilityStatus = StateFlowKt.MutableStateFlow(new UserAvailableStatus("", availableStatus));
        this.statusChanged = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    }

    /**
     * Holds the account id, which updateFromAccount writes under this key and also under
     * "account_id".
     */
    public final String getMembershipCode() {
        return this.prefs.legacyPrefs.getString("membership_code");
    }

    public final AnalyticsConsent getAnalyticsConsent() {
        DefaultPreferences defaultPreferences = this.prefs.prefs;
        Objects.requireNonNull(defaultPreferences);
        Intrinsics.checkNotNullParameter("analytics_consent", "key");
        // The consent is stored as the enum's ordinal
        int ordinal = defaultPreferences.getPreferences().getInt(defaultPreferences.prefixedKey("analytics_consent"), 0);
        AnalyticsConsent consent;
        // A stored number outside 0 to values().length - 1, negative ones included, throws and
        // maps to NONE; a missing key reads as 0, which is the first constant.
        try {
            consent = AnalyticsConsent.values()[ordinal];
        } catch (IndexOutOfBoundsException ex) {
            consent = AnalyticsConsent.NONE;
        }
        return consent;
    }

    public final List<String> getFavouriteHouses() {
        List<String> stringList = this.prefs.legacyPrefs.getStringList("favourite_houses");
        // A missing list comes back as an empty list, so neither callers nor the favouriteHouses
        // seed receive null.
        return stringList == null ? EmptyList.INSTANCE : stringList;
    }

    public final GymMembership getGymMembership() {
        String name = this.prefs.legacyPrefs.getString("gym_membership");
        // A null name fails this intrinsic check and throws before valueOf is reached.
        Intrinsics.checkNotNullParameter(name, "name");
        GymMembership gymMembership;
        try {
            // valueOf matches exactly and is case-sensitive: a stored "ACTIVE" gives ACTIVE, while
            // "active", an empty string or an unknown name throws and maps to NONE.
            gymMembership = GymMembership.valueOf(name);
        } catch (IllegalArgumentException ex) {
            gymMembership = GymMembership.NONE;
        }
        return gymMembership;
    }

    public final String getLocalHouse() {
        String str = this.localHouseId;
        return str == null ? this.prefs.legacyPrefs.getString("local_houses") : str;
    }

    public final MembershipStatus getMembershipStatus() {
        MembershipStatus[] values = MembershipStatus.values();
        // Collects the names of the first nine constants, which is every current MembershipStatus
        // value; a constant added after these nine would not be in the list and would read as
        // NONE.
        ArrayList arrayList = new ArrayList(9);
        for (int i = 0; i < 9; i++) {
            arrayList.add(values[i].name());
        }
        // Checking the name against the list before valueOf returns NONE for an unknown name
        // without throwing; for example "FROZEN" gives FROZEN, while "frozen" gives NONE.
        return arrayList.contains(this.prefs.legacyPrefs.getString("membership_status")) ? MembershipStatus.valueOf(this.prefs.legacyPrefs.getString("membership_status")) : MembershipStatus.NONE;
    }

    public final String getMembershipType() {
        return this.prefs.legacyPrefs.getString("membership_type");
    }

    public final String getFirstName() {
        return this.prefs.legacyPrefs.getString("profile_first_name");
    }

    public final String getProfileId() {
        return this.prefs.legacyPrefs.getString("profile_id");
    }

    /** The signed-in member's account id (from the last account read). */
    public final String getAccountId() {
        return this.prefs.legacyPrefs.getString("account_id");
    }

    public final String getProfileImageUrl() {
        return this.prefs.legacyPrefs.getString("profile_image_url");
    }

    public final String getLastName() {
        return this.prefs.legacyPrefs.getString("profile_last_name");
    }

    public final SubscriptionType getSubscriptionType() {
        return this.prefs.getSubscriptionType();
    }

    public final boolean isStaff() {
        // Reads from the prefs store, with false as the result when the key was never written.
        return BasePreferences.getBoolean$default(this.prefs.prefs, "is_staff", false, 2, null);
    }

    public final void setAvailabilityStatus(UserAvailableStatus userAvailableStatus) {
        Intrinsics.checkNotNullParameter(userAvailableStatus, "userAvailableStatus");
        AppPreferences appPreferences = this.prefs;
        String statusValue = userAvailableStatus.availableStatus.value;
        Objects.requireNonNull(appPreferences);
        Intrinsics.checkNotNullParameter(statusValue, "value");
        // Only the status's value string is persisted; the first argument of UserAvailableStatus
        // exists in the flow alone, and the constructor rebuilds it as an empty string.
        appPreferences.prefs.setString("availability_status", statusValue);
        // The store is written first, then the flow, then the changed flag, so whoever sees
        // statusChanged become true finds the new status already in availabilityStatus.
        this.availabilityStatus.setValue(userAvailableStatus);
        this.statusChanged.setValue(Boolean.TRUE);
    }

    public final void updateProfile(Profile profile) {
        // A null profile leaves every profile key unchanged.
        if (profile != null) {
            String id = profile.getId();
            // id, first name and last name must be non-null, or an intrinsic check throws partway
            // through and any keys written before it stay written.
            Intrinsics.checkNotNullExpressionValue(id, "profile.id");
            Intrinsics.checkNotNullParameter(id, "value");
            AppPreferences profileIdPrefs = this.prefs;
            Objects.requireNonNull(profileIdPrefs);
            Intrinsics.checkNotNullParameter(id, "value");
            profileIdPrefs.legacyPrefs.setString("profile_id", id);
            String firstName = profile.getFirstName();
            Intrinsics.checkNotNullParameter(firstName, "value");
            AppPreferences firstNamePrefs = this.prefs;
            Objects.requireNonNull(firstNamePrefs);
            Intrinsics.checkNotNullParameter(firstName, "value");
            firstNamePrefs.legacyPrefs.setString("profile_first_name", firstName);
            String lastName = profile.getLastName();
            Intrinsics.checkNotNullParameter(lastName, "value");
            AppPreferences lastNamePrefs = this.prefs;
            Objects.requireNonNull(lastNamePrefs);
            Intrinsics.checkNotNullParameter(lastName, "value");
            lastNamePrefs.legacyPrefs.setString("profile_last_name", lastName);
            setProfileImageUrl(profile.getImageUrl());
            boolean confirmPrepopulated = true;
            boolean staff = profile.isStaff();
            // Written here from the profile; updateFromAccount overwrites it later whenever the
            // account's membership status is non-empty.
            this.prefs.prefs.setBoolean("is_staff", staff);
            String occupation = profile.getOccupation();
            // A missing occupation or city is stored as an empty string rather than rejected.
            if (occupation == null) {
                occupation = "";
            }
            Intrinsics.checkNotNullParameter(occupation, "value");
            AppPreferences occupationPrefs = this.prefs;
            Objects.requireNonNull(occupationPrefs);
            Intrinsics.checkNotNullParameter(occupation, "value");
            occupationPrefs.legacyPrefs.setString("profile_occupation", occupation);
            String city = profile.getCity();
            if (city == null) {
                city = "";
            }
            Intrinsics.checkNotNullParameter(city, "value");
            AppPreferences locationPrefs = this.prefs;
            Objects.requireNonNull(locationPrefs);
            Intrinsics.checkNotNullParameter(city, "value");
            locationPrefs.legacyPrefs.setString("profile_location", city);
            // Ask for confirmation when the profile was never confirmed or was confirmed over a year ago
            if (profile.getConfirmedAt() != null) {
                Date confirmedAt = profile.getConfirmedAt();
                Intrinsics.checkNotNull(confirmedAt);
                LocalDateTime localDateTimeMinusYears = LocalDateTime.now().minusYears(1L);
                Intrinsics.checkNotNullExpressionValue(localDateTimeMinusYears, "now().minusYears(1)");
                // The cutoff is exactly one year before now: a confirmation six months ago is not
                // before it and sets the flag false, one eighteen months ago keeps it true, and a
                // null date also keeps it true.
                if (!confirmedAt.before(OnboardingHousePreferencesViewController.DefaultImpls.toDate(localDateTimeMinusYears))) {
                    confirmPrepopulated = false;
                }
            }
            this.prefs.prefs.setBoolean("confirm_prepopulated_profile_data", confirmPrepopulated);
        }
    }

    public final void updateFromAccount(Account account) {
        List<String> list;
        // Keys are written in a fixed order; if a required string (id, calendar URL, payment URL,
        // email) is null, its intrinsic check throws and the keys written before it remain.
        Intrinsics.checkNotNullParameter(account, "account");
        String id = account.getId();
        Intrinsics.checkNotNullExpressionValue(id, "account.id");
        Intrinsics.checkNotNullParameter(id, "value");
        AppPreferences membershipCodePrefs = this.prefs;
        Objects.requireNonNull(membershipCodePrefs);
        Intrinsics.checkNotNullParameter(id, "value");
        // The membership code and the "account_id" key both receive the account id.
        membershipCodePrefs.legacyPrefs.setString("membership_code", id);
        HasOne<Venue> localHouseResource = account.getLocalHouseResource();
        String subscriptionTypeName = "";
        ResourceIdentifier localHouse;
        String houseId;
        // Any missing link in the local-house chain (no resource, no linked venue, or no id)
        // stores an empty string.
        if (localHouseResource == null || (localHouse = localHouseResource.get()) == null || (houseId = localHouse.getId()) == null) {
            houseId = "";
        }
        Intrinsics.checkNotNullParameter(houseId, "value");
        // Field and store are updated together so getLocalHouse agrees with the stored value.
        this.localHouseId = houseId;
        AppPreferences localHousePrefs = this.prefs;
        Objects.requireNonNull(localHousePrefs);
        Intrinsics.checkNotNullParameter(houseId, "value");
        localHousePrefs.legacyPrefs.setString("local_houses", houseId);
        this.prefs.legacyPrefs.setString("account_id", account.getId());
        boolean canAccessApp = account.getCanAccessApp();
        Intrinsics.stringPlus("Setting canAccessApp = ", Boolean.valueOf(canAccessApp));
        this.prefs.prefs.setBoolean("can_access_app", canAccessApp);
        // Only an explicit true counts as consent; null or false both store false.
        setTermsConsent(Intrinsics.areEqual(account.getTermsConditionsConsent(), Boolean.TRUE));
        boolean emailVerified = account.getEmailVerified();
        this.prefs.prefs.setBoolean("is_email_verified", emailVerified);
        // Profile keys are written before the membership block, so when both run the membership
        // block's is_staff value is the one that stays.
        updateProfile(account.getProfile());
        String calendarSubscriptionUrl = account.getCalendarSubscriptionUrl();
        Intrinsics.checkNotNullParameter(calendarSubscriptionUrl, "value");
        AppPreferences calendarPrefs = this.prefs;
        Objects.requireNonNull(calendarPrefs);
        Intrinsics.checkNotNullParameter(calendarSubscriptionUrl, "value");
        calendarPrefs.legacyPrefs.setString("calendar_subscription_url", calendarSubscriptionUrl);
        String membershipPaymentUrl = account.getMembershipPaymentUrl();
        Intrinsics.checkNotNullParameter(membershipPaymentUrl, "value");
        AppPreferences paymentPrefs = this.prefs;
        Objects.requireNonNull(paymentPrefs);
        Intrinsics.checkNotNullParameter(membershipPaymentUrl, "value");
        paymentPrefs.legacyPrefs.setString("payment_update_url", membershipPaymentUrl);
        String email = account.getEmail();
        Intrinsics.checkNotNullParameter(email, "value");
        AppPreferences emailPrefs = this.prefs;
        Objects.requireNonNull(emailPrefs);
        Intrinsics.checkNotNullParameter(email, "value");
        emailPrefs.legacyPrefs.setString("email", email);
        Iterable<ResourceIdentifier> favoriteVenuesResource = account.getFavoriteVenuesResource();
        // A null favourites resource stores an empty list; the same list is written to the store
        // and published to favouriteHouses.
        if (favoriteVenuesResource == null) {
            list = null;
        } else {
            ArrayList venueIds = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(favoriteVenuesResource, 10));
            list = venueIds;
            for (ResourceIdentifier venue : favoriteVenuesResource) {
                venueIds.add(venue.getId());
            }
        }
        if (list == null) {
            list = EmptyList.INSTANCE;
        }
        Intrinsics.checkNotNullParameter(list, "value");
        this.prefs.legacyPrefs.setStringList("favourite_houses", list);
        this.favouriteHouses.setValue(list);
        Iterable<ResourceIdentifier> favoriteCategoriesResource = account.getFavoriteCategoriesResource();
        if (favoriteCategoriesResource != null) {
            ArrayList categoryIds = new ArrayList(OnboardingHousePreferencesViewController.DefaultImpls.collectionSizeOrDefault(favoriteCategoriesResource, 10));
            for (ResourceIdentifier category : favoriteCategoriesResource) {
                categoryIds.add(category.getId());
            }
        }
        Boolean analyticsConsent = account.getAnalyticsConsent();
        // Maps true to ACCEPTED, false to REJECTED and null to NONE.
        setAnalyticsConsent(Intrinsics.areEqual(analyticsConsent, Boolean.TRUE) ? AnalyticsConsent.ACCEPTED : Intrinsics.areEqual(analyticsConsent, Boolean.FALSE) ? AnalyticsConsent.REJECTED : AnalyticsConsent.NONE);
        // The listener reads the membership code when it is invoked, not when it is created here.
        e.h.a.e_2.g(new AccountSyncListener(this));
        e.f.c.l.e_2.a().e(getMembershipCode());
        String status = null;
        Membership membership = account.getMembership();
        if (membership != null) {
            status = membership.getStatus();
        }
        // Membership-derived keys are rewritten only for a non-empty status; with a null
        // membership or an empty status, membership_type, membership_status, subscription_type,
        // gym_membership and the profile-based is_staff keep their previous values.
        if (status != null && status.length() > 0) {
            Membership typeMembership = account.getMembership();
            String membershipType = typeMembership == null ? null : typeMembership.getMembershipType();
            if (membershipType == null) {
                // A missing type is stored as the literal "NONE".
                membershipType = "NONE";
            }
            Intrinsics.checkNotNullParameter(membershipType, "value");
            AppPreferences membershipTypePrefs = this.prefs;
            Objects.requireNonNull(membershipTypePrefs);
            Intrinsics.checkNotNullParameter(membershipType, "value");
            membershipTypePrefs.legacyPrefs.setString("membership_type", membershipType);
            // Starting at NONE means an unrecognised status, for example "PENDING", is passed as a
            // Throwable to e.f.c.l.e_2.a().c and stored as NONE without aborting the update.
            MembershipStatus membershipStatus = MembershipStatus.NONE;
            try {
                Membership statusMembership = account.getMembership();
                String statusName = statusMembership != null ? statusMembership.getStatus() : null;
                if (statusName == null) {
                    statusName = "";
                }
                membershipStatus = MembershipStatus.valueOf(statusName);
            } catch (IllegalArgumentException ex) {
                e.f.c.l.e_2.a().c(new Throwable(Intrinsics.stringPlus("Invalid membership status: ", account.getMembership() == null ? null : account.getMembership().getStatus())));
            }
            Intrinsics.checkNotNullParameter(membershipStatus, "value");
            Intrinsics.stringPlus("setMembershipStatus = ", membershipStatus.name());
            AppPreferences membershipStatusPrefs = this.prefs;
            String statusValue = membershipStatus.name();
            Objects.requireNonNull(membershipStatusPrefs);
            Intrinsics.checkNotNullParameter(statusValue, "value");
            membershipStatusPrefs.legacyPrefs.setString("membership_status", statusValue);
            // Overwrites the is_staff value that updateProfile wrote from the profile.
            boolean staffAccount = OnboardingHousePreferencesViewController.DefaultImpls.isStaffAccount(account);
            this.prefs.prefs.setBoolean("is_staff", staffAccount);
            // A null membership or subscription type leaves the name empty, which valueOf rejects,
            // so the stored type ends as NONE after the report.
            SubscriptionType subscriptionType = SubscriptionType.NONE;
            try {
                Membership subscriptionMembership = account.getMembership();
                String type;
                if (subscriptionMembership != null && (type = subscriptionMembership.getSubscriptionType()) != null) {
                    subscriptionTypeName = type;
                }
                subscriptionType = SubscriptionType.valueOf(subscriptionTypeName);
            } catch (IllegalArgumentException ex) {
                e.f.c.l.e_2.a().c(new Throwable(Intrinsics.stringPlus("Invalid subscription type: ", account.getMembership() == null ? null : account.getMembership().getSubscriptionType())));
            }
            Intrinsics.checkNotNullParameter(subscriptionType, "value");
            AppPreferences subscriptionPrefs = this.prefs;
            Objects.requireNonNull(subscriptionPrefs);
            Intrinsics.checkNotNullParameter(subscriptionType, "value");
            subscriptionPrefs.legacyPrefs.setString("subscription_type", subscriptionType.name());
            Intrinsics.stringPlus("setSubcriptionType = ", subscriptionType.name());
            Membership inductionMembership = account.getMembership();
            boolean inducted = (inductionMembership == null ? null : inductionMembership.getInductedAt()) != null;
            // The ordinal comes from getSubscriptionType(), called after the subscription type has
            // just been written; 3, 4 and 6 are positions in SubscriptionType, so reordering that
            // enum changes this test.
            int ordinal = getSubscriptionType().ordinal();
            // FRIENDS, CWH and NONE subscriptions always count as inducted
            setInducted(ordinal == 3 || ordinal == 4 || ordinal == 6 || inducted);
            // The onboarding-complete and welcome-screen flags follow inductedAt alone, so a
            // FRIENDS member with no inductedAt date counts as inducted but is not marked
            // onboarded.
            setOnboardingComplete(inducted);
            this.prefs.prefs.setBoolean("has_seen_onboarding_welcome_screen", inducted);
            Membership activeMembership = account.getMembership();
            GymMembership gymMembership;
            // ACTIVE is checked first, so a membership that reports both active and active-plus
            // stores ACTIVE.
            if (activeMembership != null && activeMembership.isActive()) {
                gymMembership = GymMembership.ACTIVE;
            } else {
                Membership activePlusMembership = account.getMembership();
                gymMembership = (activePlusMembership != null && activePlusMembership.isActivePlus()) ? GymMembership.ACTIVE_PLUS : GymMembership.NONE;
            }
            Intrinsics.checkNotNullParameter(gymMembership, "value");
            AppPreferences gymPrefs = this.prefs;
            Objects.requireNonNull(gymPrefs);
            Intrinsics.checkNotNullParameter(gymMembership, "value");
            gymPrefs.legacyPrefs.setString("gym_membership", gymMembership.name());
        }
        BuildConfigFlags buildConfigFlags = this.featureFlags;
        // Scans the features for guest_registration; the result is not used
        List features = j.q.j_2.n0(account.getFeatures());
        if (!features.isEmpty()) {
            Iterator it = features.iterator();
            do {
                if (!it.hasNext()) {
                    break;
                }
            } while (!Intrinsics.areEqual(((ResourceIdentifier) it.next()).getId(), "guest_registration"));
        }
        Objects.requireNonNull(buildConfigFlags);
    }

    public final void setAnalyticsConsent(AnalyticsConsent value) {
        Intrinsics.checkNotNullParameter(value, "value");
        this.prefs.setAnalyticsConsent(value);
    }

    /**
     * A null argument leaves the stored flag unchanged rather than clearing it.
     */
    public final void setOnboardingComplete(Boolean bool) {
        BasePreferences basePreferences = this.prefs.prefs;
        if (bool != null) {
            basePreferences.setBoolean("is_app_onboarding_complete", bool.booleanValue());
        }
    }

    public final void setTermsConsent(boolean consented) {
        this.prefs.prefs.setBoolean("did_consent_terms_conditions", consented);
    }

    public final void setInducted(boolean inducted) {
        this.prefs.prefs.setBoolean("is_indcuted", inducted);
    }

    public final void setProfileImageUrl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        AppPreferences appPreferences = this.prefs;
        Objects.requireNonNull(appPreferences);
        Intrinsics.checkNotNullParameter(value, "value");
        appPreferences.legacyPrefs.setString("profile_image_url", value);
    }

    /** The preference stores, under the name the push service reads. */
    public final AppPreferences getPreferences() {
        return this.prefs;
    }

    /** The preference stores, under the name the prefilled-profile review reads. */
    public final AppPreferences getLocalStore() {
        return this.prefs;
    }
}
