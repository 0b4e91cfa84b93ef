/*
 * Runnable that moves the discover pager to a fixed position. The deep-link observer posts it to
 * the pager with View.post, so the switch runs on a later pass of the main thread's message queue
 * rather than inside the observer callback.
 */
package app.discover;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.weldalor.seven.R;

public final class PageSelectRunnable implements Runnable {
    public final DiscoverFragment fragment;
    public final int position;

    @Override
    public final void run() {
        // The view is looked up when the runnable runs, not when it is built.
        View view = this.fragment.getView();
        ((ViewPager2) (view == null ? null : view.findViewById(R.id.view_pager))).setCurrentItem(this.position);
    }

    public PageSelectRunnable(DiscoverFragment fragment, int position) {
        this.fragment = fragment;
        this.position = position;
    }
}
