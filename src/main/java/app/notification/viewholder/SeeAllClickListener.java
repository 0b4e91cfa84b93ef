/*
 * Click listener that ignores the clicked view and forwards every click to the held
 * BookingClickListener's onSeeAllClick; a null listener fails only when a click arrives.
 */
package app.notification.viewholder;

import android.view.View;

import app.home.items.delegates.BookingClickListener;

public final class SeeAllClickListener implements View.OnClickListener {
    public final BookingClickListener listener;

    public SeeAllClickListener(BookingClickListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(View it) {
        listener.onSeeAllClick();
    }
}
