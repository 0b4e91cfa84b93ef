package e.a.a.a.b.a

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.utils.YouTubePlayerTracker

/** The served library's player tracker; [e] is the second the video is at. */
class d(private val tracker: YouTubePlayerTracker = YouTubePlayerTracker()) : YouTubePlayerListener by tracker {
    val e: Float get() = tracker.currentSecond
}
