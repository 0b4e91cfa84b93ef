/*
 * Switches the discover pager to a tab when the deep-link Uri changes. The Uri's path is turned
 * into a route, which is matched against three known routes to get a tab tag. The tag's index in
 * the adapter's tag list is posted to the ViewPager2 as a PageSelectRunnable, and the view model's
 * UriHolder is then cleared.
 */
package app.discover;

import android.net.Uri;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;

import androidx.lifecycle.Observer;

public final class DeepLinkObserver implements Observer {
    public final DiscoverFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Uri uri = (Uri) obj;
        String path;
        String route;
        // A null Uri or a Uri with no path gives a null route, and the observer then does nothing.
        if (uri != null && (path = uri.getPath()) != null) {
            route = j.b0.h.y(path, "/");
        } else {
            route = null;
        }
        if (route != null) {
            // Maps the deep link path to the tag of the tab to show
            String tag;
            switch (route) {
                case "discover/member-benefits":
                    tag = "discover_perks";
                    break;
                case "discover/houses":
                    tag = "discover_houses";
                    break;
                case "discover/notes":
                    tag = "discover_house_notes";
                    break;
                default:
                    // Routes outside the three known ones return here, before the holder is
                    // cleared.
                    return;
            }
            // The position is looked up by tag because the tab order depends on the subscription:
            // "discover_perks" is at index 2 with three tabs but index 0 with two.
            int index = this.fragment.adapter.tags.indexOf(tag);
            View view = this.fragment.getView();
            ((ViewPager2) (view != null ? view.findViewById(R.id.view_pager) : null)).post(new PageSelectRunnable(this.fragment, index));
            ((DiscoverViewModel) this.fragment.getViewModel()).deeplinkRepo.clear();
        }
    }

    public DeepLinkObserver(DiscoverFragment fragment) {
        this.fragment = fragment;
    }
}
