package app.deeplink;

import android.net.Uri;

import com.example.app.feature.navigation.EventsSection;

/**
 * The app's own links: pages of the club's site that the app opens itself, under the "apps"
 * scheme and the members.club.example authority.
 */
public final class DeepLinks {
    public static final String SCHEME = "apps";
    public static final String AUTHORITY = "members.club.example";

    /**
     * Paths of the site's pages that have an in-app screen: the discover tabs (read by the
     * discover screen's deep-link observer) and the member's own profile (built by the
     * notification router, read by the main screen).
     */
    public static final String[] appLinkPaths = {
            "/discover/member-benefits",
            "/discover/houses",
            "/discover/notes",
            "/profile/myprofile"
    };

    private DeepLinks() {
    }

    /**
     * The link to an events screen (a push notification's, or one the app routes itself):
     * apps://members.club.example/{section}[/{id}]?screen={screenName}&amp;trigger={trigger}. A
     * notification for no known section keeps its screen name as the path.
     */
    public static Uri buildUri(EventsSection section, String id, String screenName, String trigger) {
        Uri.Builder builder = new Uri.Builder().scheme(SCHEME).authority(AUTHORITY);
        String path = section != null ? section.getKey() : screenName;
        if (path != null && path.length() > 0) {
            builder.appendPath(path);
        }
        if (id != null && id.length() > 0) {
            builder.appendPath(id);
        }
        if (screenName != null && screenName.length() > 0) {
            builder.appendQueryParameter("screen", screenName);
        }
        if (trigger != null && trigger.length() > 0) {
            builder.appendQueryParameter("trigger", trigger);
        }
        return builder.build();
    }

    /** buildUri, under the name the push service calls. */
    public static Uri eventsSectionUri(EventsSection section, String id, String screenName, String trigger) {
        return buildUri(section, id, screenName, trigger);
    }

    /** buildUri under the name the event status route calls it by. */
    public static Uri createUri(EventsSection section, String id, String screenName, String trigger) {
        return buildUri(section, id, screenName, trigger);
    }
}
