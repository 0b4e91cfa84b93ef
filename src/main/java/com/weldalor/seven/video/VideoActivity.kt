/*
 * Plays one video in a YouTubePlayerView: the id and start second arrive as intent extras, the
 * video is loaded once the player reports ready, and a tracker listener follows playback so that
 * back can hand the current second to the caller.
 */
package com.weldalor.seven.video

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.weldalor.seven.R

/**
 * A house note's YouTube video full screen, from the second it was at ("video_id_key",
 * "start_time_key"); back returns the second it is at now under "start_time_key".
 */
class VideoActivity : AppCompatActivity() {

    private val tracker = YouTubePlayerTracker()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_video)
        // A missing id becomes an empty string rather than null.
        val videoId = intent.getStringExtra("video_id_key").orEmpty()
        val start = intent.getFloatExtra("start_time_key", 0f)
        val player = findViewById<YouTubePlayerView>(R.id.player_view)
        lifecycle.addObserver(player)
        player.addYouTubePlayerListener(tracker)
        player.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) = youTubePlayer.loadVideo(videoId, start)
        })
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        setResult(Activity.RESULT_OK, Intent().putExtra("start_time_key", tracker.currentSecond))
        super.onBackPressed()
    }
}
