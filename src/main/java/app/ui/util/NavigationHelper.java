package app.ui.util;

import android.content.Context;
import android.content.Intent;

import app.analytics.AnalyticsManager;
import app.membership.AccountPreferences;
import app.membership.AuthSession;

/**
 * Signs the member out: clears the stored tokens and, when asked, restarts the app from its
 * launcher screen on a fresh task so no signed-in screen stays on the back stack.
 */
public final class NavigationHelper {
    public final Context context;
    public final AnalyticsManager analyticsManager;
    /** The events filter's house preferences (app.events.presenter.HousePreferencesPresenter). */
    public final Object housePreferences;
    public final AuthSession session;
    public final AccountPreferences userManager;

    public NavigationHelper(Context context, AnalyticsManager analyticsManager, Object housePreferences,
            AuthSession session, AccountPreferences userManager) {
        this.context = context;
        this.analyticsManager = analyticsManager;
        this.housePreferences = housePreferences;
        this.session = session;
        this.userManager = userManager;
    }

    public void logout(boolean restart) {
        session.clearSession();
        if (restart) {
            Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            if (launch != null) {
                launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                context.startActivity(launch);
            }
        }
    }

    /**
     * logout with restart left at its default (true) when bit 1 of defaults is set.
     */
    public static void logout$default(NavigationHelper helper, boolean restart, int defaults) {
        helper.logout((defaults & 1) != 0 || restart);
    }
}
