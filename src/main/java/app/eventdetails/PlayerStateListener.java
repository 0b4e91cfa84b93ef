package app.eventdetails;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.weldalor.seven.R;
import com.weldalor.seven.book.eventdetails.EventDetailsActivity;

import app.client.main.common.extensions.ViewExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Only onPlaybackStateChanged reacts; every other callback forwards its arguments unchanged to the
 * listener interface's default method.
 */
public final class PlayerStateListener implements Player.EventListener {
    public final EventDetailsActivity activity;

    public PlayerStateListener(EventDetailsActivity eventDetailsActivity) {
        this.activity = eventDetailsActivity;
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onPlaybackStateChanged(int state) {
        // State 2 shows the progress bar; any other state hides it with setGone, so it takes no
        // layout space.
        if (state == 2) {
            // The bar is looked up on every call; the null check throws if the activity's layout
            // has no progress_bar view.
            ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) this.activity.findViewById(R.id.progress_bar);
            Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar, "progress_bar");
            ViewExtensionsKt.setVisible(contentLoadingProgressBar);
            return;
        }
        ContentLoadingProgressBar contentLoadingProgressBar2 = (ContentLoadingProgressBar) this.activity.findViewById(R.id.progress_bar);
        Intrinsics.checkNotNullExpressionValue(contentLoadingProgressBar2, "progress_bar");
        ViewExtensionsKt.setGone(contentLoadingProgressBar2);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean flag) {
        Player.EventListener.super.onShuffleModeEnabledChanged(flag);
    }

    @Override
    public void onPlayerStateChanged(boolean flag, int value) {
        Player.EventListener.super.onPlayerStateChanged(flag, value);
    }

    @Override
    public void onTimelineChanged(Timeline content, Object payload, int value) {
        Player.EventListener.super.onTimelineChanged(content, payload, value);
    }

    @Override
    public void onRepeatModeChanged(int value) {
        Player.EventListener.super.onRepeatModeChanged(value);
    }

    @Override
    public void onMediaItemTransition(MediaItem item, int value) {
        Player.EventListener.super.onMediaItemTransition(item, value);
    }

    @Override
    public void onPlayWhenReadyChanged(boolean flag, int value) {
        Player.EventListener.super.onPlayWhenReadyChanged(flag, value);
    }

    @Override
    public void onTracksChanged(TrackGroupArray groups, TrackSelectionArray selections) {
        Player.EventListener.super.onTracksChanged(groups, selections);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters parameters) {
        Player.EventListener.super.onPlaybackParametersChanged(parameters);
    }

    @Override
    public void onIsPlayingChanged(boolean flag) {
        Player.EventListener.super.onIsPlayingChanged(flag);
    }

    @Override
    public void onPlaybackSuppressionReasonChanged(int value) {
        Player.EventListener.super.onPlaybackSuppressionReasonChanged(value);
    }

    @Override
    public void onLoadingChanged(boolean flag) {
        Player.EventListener.super.onLoadingChanged(flag);
    }

    @Override
    public void onPositionDiscontinuity(int value) {
        Player.EventListener.super.onPositionDiscontinuity(value);
    }

    @Override
    public void onPlayerError(ExoPlaybackException exoPlaybackException) {
        // The bar's visibility is left as it was; only onPlaybackStateChanged changes it.
        Player.EventListener.super.onPlayerError(exoPlaybackException);
    }

    @Override
    public void onIsLoadingChanged(boolean flag) {
        Player.EventListener.super.onIsLoadingChanged(flag);
    }

    @Override
    public void onTimelineChanged(Timeline content, int value) {
        Player.EventListener.super.onTimelineChanged(content, value);
    }
}
