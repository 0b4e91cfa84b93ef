/*
 * Click handler that starts an event's video in place on the event details screen. It passes the
 * play icon, join-event text and event image views to the activity's showVideo. It then attaches
 * the player to the activity's player view, turns on that view's playback controls and asks the
 * player to play once ready.
 */
package app.eventdetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;
import com.weldalor.seven.common.views.SquareImageView;

import kotlin.jvm.internal.Intrinsics;

public final class PlayClickListener implements View.OnClickListener {
    public final EventDetailsActivity activity;

    public PlayClickListener(EventDetailsActivity eventDetailsActivity) {
        this.activity = eventDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        EventDetailsActivity eventDetailsActivity = this.activity;
        EventDetailsActivity.Companion companion = EventDetailsActivity.Companion;
        Intrinsics.checkNotNullParameter(eventDetailsActivity, "this$0");
        eventDetailsActivity.showVideo((ImageView) eventDetailsActivity.findViewById(R.id.play_icon), (TextView) eventDetailsActivity.findViewById(R.id.join_event), (SquareImageView) eventDetailsActivity.findViewById(R.id.event_image));
        eventDetailsActivity.attachPlayer(eventDetailsActivity.playerView);
        PlayerView playerView = eventDetailsActivity.playerView;
        // playerView may be null. In that case attachPlayer has already received null and the
        // controller step is skipped, but playback is still requested.
        if (playerView != null) {
            playerView.setUseController(true);
        }
        // Set last, so the request is made only after the player has been attached;
        // setPlayWhenReady starts playback only once the player reaches its ready state.
        eventDetailsActivity.getPlayer().setPlayWhenReady(true);
    }
}
