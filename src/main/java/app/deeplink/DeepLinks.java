package app.deeplink;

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
}
