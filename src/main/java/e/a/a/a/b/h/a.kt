package e.a.a.a.b.h

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import e.a.a.a.b.f

/** A player listener under the shrunk names: [h] when the player is ready, [g] on each state. */
abstract class a : AbstractYouTubePlayerListener() {
    open fun h(youtubePlayer: f) {}

    open fun g(youtubePlayer: f, state: PlayerConstants.PlayerState) {}

    override fun onReady(youTubePlayer: YouTubePlayer) = h(f(youTubePlayer))

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerConstants.PlayerState) =
        g(f(youTubePlayer), state)
}
