/*
 * Pull-to-refresh handler for the event details screen. Each refresh reloads the event image and
 * rebuilds the video player with the banner, play icon and join views. It then marks the content
 * adapter as not loaded and asks the presenter to reload the event with loadEvent(true).
 */
package app.eventdetails;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.common.views.SquareImageView;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final EventDetailsActivity activity;

    @Override
    public final void onRefresh() {
        EventDetailsActivity currentActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        currentActivity.loadEventImage((SquareImageView) currentActivity.findViewById(R.id.event_image));
        currentActivity.setupVideoPlayer(currentActivity.playerView, (TextView) currentActivity.findViewById(R.id.event_banner), (ImageView) currentActivity.findViewById(R.id.play_icon), (TextView) currentActivity.findViewById(R.id.join_event));
        // Content is flagged as not loaded before loadEvent is called. Here the reload passes
        // true, while the reload after a successful booking passes false.
        currentActivity.getContentAdapter().setContentLoaded(false);
        EventDetailsPresenter viewModel = (EventDetailsPresenter) currentActivity.getPresenter();
        viewModel.loadEvent(true);
    }

    public RefreshListener(EventDetailsActivity activity) {
        super();
        this.activity = activity;
    }
}
