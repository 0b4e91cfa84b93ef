/*
 * Picks the screen to open for the current account, for example when a notification is tapped. It
 * walks a fixed chain of gates and returns an Intent for the first one not yet passed. The chain
 * reads the collaborators held by NavigationRouter, mostly boolean keys in AccountPreferences'
 * store, which read as false when absent, so a new or cleared account stops at the earliest gate.
 * Only when every gate passes do the notification type and payload choose between the booking tab,
 * a chat, the profile prompt and the home screen.
 */
package app.notification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.weldalor.seven.R;
import com.weldalor.seven.accountstatus.AccountStatusActivity;
import com.weldalor.seven.apponboarding.AppOnboardingActivity;
import com.weldalor.seven.apponboarding.data.OnboardingDataActivity;
import com.weldalor.seven.apponboarding.terms.OnboardingTermsActivity;
import com.weldalor.seven.authentication.VerifyAccountActivity;
import com.weldalor.seven.branding.AppIconActivity;
import com.weldalor.seven.connect.message.chat.ChatActivity;
import com.weldalor.seven.intro.IntroActivity;
import com.weldalor.seven.intro.profile.PrepopulateProfileActivity;
import com.weldalor.seven.main.MainActivity;
import com.weldalor.seven.memberonboarding.induction.booking.InductionBookingActivity;
import com.weldalor.seven.welcome.WelcomeActivity;

import app.buildconfig.BuildConfigFlags;
import app.storage.BasePreferences;
import app.membership.AccountPreferences;
import app.membership.AnalyticsConsent;
import app.membership.AuthSession;
import app.membership.MembershipStatus;
import app.membership.SubscriptionType;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NavigationRouter {
    public final AuthSession userSessionManager;
    public final AccountPreferences userManager;
    public final BuildConfigFlags featureFlags;

    /**
     * Each argument is null-checked before it is stored, so a missing dependency fails at
     * construction rather than on the first route.
     */
    public NavigationRouter(AuthSession userSessionManager, AccountPreferences userManager, BuildConfigFlags featureFlags) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(userManager, "userManager");
        Intrinsics.checkNotNullParameter(featureFlags, "featureFlags");
        this.userSessionManager = userSessionManager;
        this.userManager = userManager;
        this.featureFlags = featureFlags;
    }

    /**
     * Static entry point that takes the router as a parameter, with defaults as a bitmask.
     * Example: defaults 36 (4 plus 32) blanks the payload and clears openProfileTab while keeping
     * the other values passed in.
     */
    public static Intent createIntent(NavigationRouter navigationRouter, Context context, boolean ignoreChasingStatus, String payload, NotificationType notificationType, boolean hasSeenAppIconFeature, boolean openProfileTab, int defaults) {
        // Each set bit of defaults replaces the matching argument with its default value.
        if ((defaults & 2) != 0) {
            ignoreChasingStatus = false;
        }
        if ((defaults & 4) != 0) {
            payload = "";
        }
        if ((defaults & 8) != 0) {
            // With NOT_NOTIFICATION the type matches none of the notification branches, so a fully
            // onboarded account falls through to the profile or home choice.
            notificationType = NotificationType.NOT_NOTIFICATION;
        }
        if ((defaults & 16) != 0) {
            hasSeenAppIconFeature = true;
        }
        if ((defaults & 32) != 0) {
            openProfileTab = false;
        }
        Objects.requireNonNull(navigationRouter);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(payload, "payload");
        Intrinsics.checkNotNullParameter(notificationType, "notificationType");
        // Login is checked first because every later gate reads account preferences, so a
        // logged-out user never reaches them.
        if (!navigationRouter.userSessionManager.isLoggedIn()) {
            return new Intent(context, WelcomeActivity.class);
        }
        if (!hasSeenAppIconFeature) {
            return new Intent(context, AppIconActivity.class);
        }
        // The account's email_verified, as AccountPreferences stores it: no further until verified.
        if (!BasePreferences.getBoolean$default(navigationRouter.userManager.prefs.prefs, "is_email_verified", false, 2, null)) {
            return new Intent(context, VerifyAccountActivity.class);
        }
        Objects.requireNonNull(navigationRouter.featureFlags);
        // A missing key reads as false, so an account with no recorded terms consent lands on the
        // terms screen.
        if (!BasePreferences.getBoolean$default(navigationRouter.userManager.prefs.prefs, "did_consent_terms_conditions", false, 2, null)) {
            return new Intent(context, OnboardingTermsActivity.class);
        }
        // Only NONE stops here; any other consent value passes on.
        if (navigationRouter.userManager.getAnalyticsConsent() == AnalyticsConsent.NONE) {
            return new Intent(context, OnboardingDataActivity.class);
        }
        if (!BasePreferences.getBoolean$default(navigationRouter.userManager.prefs.prefs, "can_access_app", false, 2, null)) {
            return new Intent(context, AccountStatusActivity.class);
        }
        // An account without a subscription goes straight to the default main screen, skipping the
        // membership, onboarding, induction and notification handling below.
        if (navigationRouter.userManager.getSubscriptionType() == SubscriptionType.NONE) {
            return MainActivity.Companion.createIntent(MainActivity.Companion, context, 0, 2);
        }
        // ignoreChasingStatus lets a caller get past CHASING, while the access flag above sends to
        // the same status screen with no way around it.
        if (navigationRouter.userManager.getMembershipStatus() == MembershipStatus.CHASING && !ignoreChasingStatus) {
            return new Intent(context, AccountStatusActivity.class);
        }
        // areEqual against Boolean.TRUE treats a null onboarding state like false, so an unknown
        // state reopens onboarding.
        if (!Intrinsics.areEqual(navigationRouter.userManager.prefs.isOnboardingComplete(), Boolean.TRUE)) {
            return new Intent(context, AppOnboardingActivity.class);
        }
        if (!BasePreferences.getBoolean$default(navigationRouter.userManager.prefs.prefs, "has_seen_onboarding_welcome_screen", false, 2, null)) {
            return new Intent(context, IntroActivity.class);
        }
        if (!BasePreferences.getBoolean$default(navigationRouter.userManager.prefs.prefs, "is_indcuted", false, 2, null)) {
            return new Intent(context, InductionBookingActivity.class);
        }
        // EVENT and ERROR both open the main screen with the book tab selected; the ordinal check
        // below adds the type-specific extra.
        if (notificationType == NotificationType.EVENT || notificationType == NotificationType.ERROR) {
            MainActivity.Companion companion = MainActivity.Companion;
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(268468224);
            intent.putExtra("selectedTab", R.id.menu_book);
            // Ordinal 2 carries the payload as eventId and ordinal 5 sets
            // notification_unknown_screen; any other ordinal adds neither extra.
            int ordinal = notificationType.ordinal();
            if (ordinal == 2) {
                intent.putExtra("eventId", payload);
            } else if (ordinal == 5) {
                intent.putExtra("notification_unknown_screen", true);
            }
            return intent;
        } else if (notificationType == NotificationType.MESSAGE || notificationType == NotificationType.NEW_MESSAGE_REQUEST) {
            return ChatActivity.createIntent(context, payload, "");
        } else {
            // Only non-event, non-message routes check the prepopulated-profile flag, so an event
            // or chat route skips that prompt.
            if (BasePreferences.getBoolean$default(navigationRouter.userManager.prefs.prefs, "confirm_prepopulated_profile_data", false, 2, null)) {
                return new Intent(context, PrepopulateProfileActivity.class);
            }
            // The profile route selects the home tab and attaches a deep-link URI whose path is
            // profile/myprofile.
            if (openProfileTab) {
                MainActivity.Companion companion2 = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(context, "context");
                Intent intent2 = new Intent(context, MainActivity.class);
                intent2.setFlags(268468224);
                intent2.putExtra("selectedTab", R.id.menu_home);
                intent2.setData(new Uri.Builder().scheme("apps").authority("members.club.example").appendPath("profile").appendPath("myprofile").build());
                return intent2;
            }
            return MainActivity.Companion.createIntent(MainActivity.Companion, context, 0, 2);
        }
    }
}
