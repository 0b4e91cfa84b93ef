/*
 * Click listener for BetterLinkMovementMethod that turns a clicked link string into a web URL and
 * opens it through OnboardingHousePreferencesViewController.DefaultImpls.openLink. On the host
 * checked below, when one of DeepLinks.appLinkPaths also matches, its scheme becomes "apps" first.
 * The context comes from the TextView given at construction, not from the one passed to onClick.
 */
package app.extensions;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;
import android.content.Context;
import android.util.Patterns;
import android.widget.TextView;

import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController;

import app.deeplink.DeepLinks;

public final class HtmlLinkHandler implements BetterLinkMovementMethod.OnLinkClickListener {
    public final TextView linkTextView;

    public HtmlLinkHandler(TextView textView) {
        this.linkTextView = textView;
    }

    @Override
    public final boolean onClick(TextView textView, String str) {
        TextView textView2 = this.linkTextView;
        Context context = textView2.getContext();
        String url = null;
        boolean handled = false;
        if (str != null) {
            // Clean up the link text and add a scheme when it has none.
            String candidate = j.b0.h.C(j.b0.h.z(str, "\\'"), " ", "", false, 4);
            if (!j.b0.h.M(candidate, "http", false, 2)) {
                candidate = "https://" + candidate;
            }
            // Only text that matches Patterns.WEB_URL becomes url; for a null or non-matching
            // link, url stays null, nothing opens and false is returned.
            if (Patterns.WEB_URL.matcher(candidate).matches()) {
                url = candidate;
            }
        }
        if (url != null) {
            // Links to in-app pages on the club's site switch to the "apps" scheme.
            if (j.b0.h.d(url, "club.example", false, 2)) {
                String[] appLinkPaths = DeepLinks.appLinkPaths;
                boolean isAppLink = false;
                // The loop stops at the first matching path; with no match the URL keeps its web
                // scheme and opens as a plain link.
                for (String path : appLinkPaths) {
                    if (j.b0.h.d(url, path, false, 2)) {
                        isAppLink = true;
                        break;
                    }
                }
                if (isAppLink) {
                    // At most one rewrite runs, with the https test tried first; an app link that
                    // passes neither scheme test is opened unchanged.
                    if (j.b0.h.M(url, "https", false, 2)) {
                        url = j.b0.h.D(url, "https", "apps", false, 4);
                    } else if (j.b0.h.M(url, "http", false, 2)) {
                        url = j.b0.h.D(url, "http", "apps", false, 4);
                    }
                }
            }
            // openLink's answer becomes the return value, which tells the movement method whether
            // the click was consumed.
            handled = OnboardingHousePreferencesViewController.DefaultImpls.openLink(context, url);
        }
        return handled;
    }
}
