package app.deeplink;

import android.net.Uri;

import com.example.app.feature.navigation.EventsSection;

/**
 * The app's own links: pages of the club's site that the app opens itself, under the "apps"
 * scheme and the members.club.example authority.
 */
public final class DeepLinks {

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
     * The link of an events screen: apps://members.club.example/{section}[/{id}], with the
     * screen's name and the notification's trigger as query parameters when given.
     */
    public static Uri buildUri(EventsSection section, String id, String screenName, String trigger) {
        Uri.Builder builder = new Uri.Builder().scheme("apps").authority("members.club.example").appendPath(section.getKey());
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
}
