package e.a.a.a.b

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener

/**
 * The YouTube player under the shrunk names the house note video block calls, over the served
 * library's [YouTubePlayer].
 */
class f(private val player: YouTubePlayer) : YouTubePlayer by player {
    fun a() = player.pause()
    fun b(seconds: Float) = player.seekTo(seconds)
    fun f() = player.play()
    fun g(videoId: String, startSeconds: Float) = player.loadVideo(videoId, startSeconds)
    fun d(listener: YouTubePlayerListener) = player.removeListener(listener)
    fun e(listener: YouTubePlayerListener) = player.addListener(listener)
}
