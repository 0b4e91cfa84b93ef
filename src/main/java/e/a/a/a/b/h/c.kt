package e.a.a.a.b.h

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener

/** The full screen listener under the shrunk names: [n] on entering, [l] on leaving. */
interface c : YouTubePlayerFullScreenListener {
    fun n()

    fun l()

    override fun onYouTubePlayerEnterFullScreen() = n()

    override fun onYouTubePlayerExitFullScreen() = l()
}
