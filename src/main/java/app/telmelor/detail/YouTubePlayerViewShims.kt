package app.telmelor.detail

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.options.IFramePlayerOptions
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.DefaultPlayerUiController
import com.pierfrancescosoffritti.androidyoutubeplayer.core.ui.PlayerUiController
import java.util.WeakHashMap

/*
 * The YouTube player view's parts that VideoViewHolder2 reaches under the shrunk names of an older
 * player library, over the served library's YouTubePlayerView: its controls (playerUiController),
 * its player (e_5: initialize, full screen) and its full screen listeners (f).
 */

/** The controls of the view: each toggle is kept and applied once the player is ready. */
val YouTubePlayerView.playerUiController: PlayerControls
    get() = PlayerControls.of(this)

/** The player inside the view. */
val YouTubePlayerView.e_5: PlayerHolder
    get() = PlayerHolder(this)

/** The view's full screen listeners. */
val YouTubePlayerView.f: FullScreenListeners
    get() = FullScreenListeners(this)

class PlayerControls private constructor() {
    private val toggles = LinkedHashMap<String, (PlayerUiController) -> Unit>()
    private var controller: PlayerUiController? = null

    fun m(show: Boolean) = set("playPause") { it.showPlayPauseButton(show) }
    fun o(show: Boolean) = set("ui") { it.showUi(show) }
    fun v(show: Boolean) = set("youTube") { it.showYouTubeButton(show) }
    fun r(show: Boolean) = set("fullscreen") { it.showFullscreenButton(show) }
    fun p(show: Boolean) = set("currentTime") { it.showCurrentTime(show) }
    fun j(show: Boolean) = set("duration") { it.showDuration(show) }
    fun t(show: Boolean) = set("seekBar") { it.showSeekBar(show) }
    fun i(show: Boolean) = set("buffering") { it.showBufferingProgress(show) }
    fun c(show: Boolean) = set("title") { it.showVideoTitle(show) }

    private fun set(name: String, toggle: (PlayerUiController) -> Unit) {
        toggles[name] = toggle
        controller?.let(toggle)
    }

    /** The player is ready: its controls take the view's UI, with every toggle set so far. */
    internal fun attach(view: YouTubePlayerView, player: YouTubePlayer) {
        val defaultController = DefaultPlayerUiController(view, player)
        view.setCustomPlayerUi(defaultController.rootView)
        controller = defaultController
        toggles.values.forEach { it(defaultController) }
    }

    companion object {
        private val all = WeakHashMap<YouTubePlayerView, PlayerControls>()

        fun of(view: YouTubePlayerView): PlayerControls = all.getOrPut(view) { PlayerControls() }
    }
}

class PlayerHolder(private val view: YouTubePlayerView) {
    /** Initializes the player (the web player's own controls off: the view's controls stand in). */
    fun h(listener: YouTubePlayerListener, handleNetworkEvents: Boolean, options: IFramePlayerOptions?) {
        view.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                view.removeYouTubePlayerListener(this)
                PlayerControls.of(view).attach(view, youTubePlayer)
            }
        })
        view.initialize(listener, handleNetworkEvents, options ?: IFramePlayerOptions.Builder().controls(0).build())
    }

    /** Leaves full screen. */
    val n: FullScreen get() = FullScreen()

    inner class FullScreen {
        fun c() = view.exitFullScreen()
    }
}

class FullScreenListeners(private val view: YouTubePlayerView) {
    val b: FullScreenListeners get() = this

    fun a(listener: YouTubePlayerFullScreenListener) = view.addFullScreenListener(listener)

    fun remove(listener: YouTubePlayerFullScreenListener) = view.removeFullScreenListener(listener)
}
