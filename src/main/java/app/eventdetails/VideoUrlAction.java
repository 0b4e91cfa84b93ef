package app.eventdetails;

import app.base.mvp.MvpView;
import app.base.mvp.Presenter;

import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

/** Gives the screen the address of the event's video (null when none could be found). */
public final class VideoUrlAction implements Presenter.ViewUpdate {
    public final String url;

    public VideoUrlAction(String url) {
        this.url = url;
    }

    @Override
    public void update(MvpView view, boolean firstFlag, boolean secondFlag) {
        ((EventDetailsActivity) view).showVideoUrl(url);
    }
}
