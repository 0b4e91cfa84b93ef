/*
 * Shows an inline YouTube video row that switches between a thumbnail with a tap target and the
 * player view. bind picks the visible views from the item's isSoundlessLoop and isStarted flags,
 * sets the player UI controller and the back button, and calls loadVideo either at once or on the
 * first tap. loadVideo reuses youTubePlayer once it is set; otherwise initPlayer registers a
 * listener whose h callback stores the player and whose g callback writes the position and
 * isStarted back into the item as the state changes. pendingPlay links the tap to the cued state
 * and to onRelease. With showControls on, a fullscreen listener opens VideoActivity at the current
 * position and leaves a SeekListener on the host activity.
 */
package app.telmelor.detail

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import app.extensions.setOnClickAction
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import com.weldalor.seven.R
import com.weldalor.seven.apponboarding.housepreferences.OnboardingHousePreferencesViewController
import com.weldalor.seven.zentevo.detail.brirelio.TelmeLorDetailsActivity
import com.weldalor.seven.video.VideoActivity
import e.f.c.l.e_2

class VideoViewHolder2(itemView: View) :
    RecyclerView.ViewHolder(itemView) {
    //this class is responcible for displaying a video item in the detail telmelor panel

    private var fullScreenListener: e.a.a.a.b.h.c? = null
    /**
     * Starts as a fresh instance and is replaced by the bound item's tracker each time a video is
     * loaded; its e value is what the other-states branch copies into item.videoTime.
     */
    private var tracker = e.a.a.a.b.a.d()
    /**
     * Set by a tap on the clickable layout and cleared by onRelease and by the ended state; while
     * it is set, the cued state calls f() and onRelease reveals the player view.
     */
    private var pendingPlay = false
    /**
     * Assigned only in the listener's h callback, so isInitialized decides whether loadVideo
     * reuses it or calls initPlayer.
     */
    lateinit var youTubePlayer : e.a.a.a.b.f

    //releases the player; if a play was pending, shows the player view
    @JvmField
    val onRelease = {
        if(::youTubePlayer.isInitialized) youTubePlayer.a()
        if(pendingPlay){
            // These four lines hide the thumbnail, tap target and spinner and show the player, the
            // same as the started branch of bind.
            itemView.findViewById<ConstraintLayout>(R.id.thumbnail_constraint).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).visibility = View.GONE
            itemView.findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
            itemView.findViewById<YouTubePlayerView>(R.id.player_view).visibility = View.VISIBLE
        }
        pendingPlay = false
    }

    init {
        //the player is initialized manually in initPlayer
        itemView.findViewById<YouTubePlayerView>(R.id.player_view).enableAutomaticInitialization = false
    }

    fun bind(item: YoutubeVideoBlockItem, onBackClick: (() -> Unit)?) {
        // When the context is not a BaseActivity, the player view is not added as a lifecycle
        // observer.
        val activity = itemView.context as? BaseActivity
        activity?.lifecycle?.addObserver(itemView.findViewById<YouTubePlayerView>(R.id.player_view))

        // Example: a looping item, or one whose isStarted is already true from an earlier bind,
        // goes straight to the player; a non-looping item with isStarted false shows the thumbnail
        // and waits for a tap.
        if (!item.isSoundlessLoop && !item.isStarted) {//load the unclicked container
            // A null or blank thumbnail is built from the template and youtubeVideoId through
            // replaceBraces and written back to the item, so later binds and the fullscreen intent
            // reuse it.
            if(item.thumbnail.isNullOrBlank()) item.thumbnail = OnboardingHousePreferencesViewController.DefaultImpls.replaceBraces("https://img.youtube.com/vi/{videoId}/0.jpg", item.youtubeVideoId)
            OnboardingHousePreferencesViewController.DefaultImpls.loadImage(
                itemView.findViewById<ImageView>(R.id.thumbnail),
                item.thumbnail,
                android.R.color.black
            )
            itemView.findViewById<ConstraintLayout>(R.id.thumbnail_constraint).visibility = View.VISIBLE
            itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).visibility = View.VISIBLE
            itemView.findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
        } else {//load the video to be run
            //dont show any other view
            itemView.findViewById<ConstraintLayout>(R.id.thumbnail_constraint).visibility = View.GONE
            itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).visibility = View.GONE
            itemView.findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
            itemView.findViewById<YouTubePlayerView>(R.id.player_view).visibility = View.VISIBLE

            //load the video content
            loadVideo(item)
        }

        //when first time clicked
        itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).setOnClickAction {
            // The visibility check makes the tap act once: after it the layout is GONE, so further
            // clicks do nothing until the ended state shows it again.
            if(itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).visibility==View.VISIBLE) {
                itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).visibility = View.GONE
                itemView.findViewById<ProgressBar>(R.id.spinner).visibility = View.VISIBLE

                loadVideo(item)

                // Set after loadVideo returns, so player callbacks that arrive later see it as
                // true.
                pendingPlay = true
            }
        }

        //choose what views to show in the players view
        val instance = itemView.findViewById<YouTubePlayerView>(R.id.player_view).playerUiController
        // Each controller call below takes showControls, except o, which follows isStarted, and v,
        // which always gets false.
        instance.m(item.showControls)

        instance.o(item.isStarted)

        instance.v(false)

        instance.r(item.showControls)

        instance.p(item.showControls)

        instance.j(item.showControls)

        instance.t(item.showControls)

        instance.i(item.showControls)

        instance.c(item.showControls)

        // The back button is shown and wired only when a callback is passed; otherwise it is
        // hidden.
        if (onBackClick != null) {
            itemView.findViewById<ImageView>(R.id.back_button).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.back_button).setOnClickAction {
                onBackClick()
            }
        } else {
            itemView.findViewById<ImageView>(R.id.back_button).visibility = View.GONE
        }
    }

    private fun initPlayer(item: YoutubeVideoBlockItem) {//method is only supposed to run once
        val playerView = itemView.findViewById<YouTubePlayerView>(R.id.player_view)
        val listener = object : e.a.a.a.b.h.a() {
            override fun h(youtubePlayer: e.a.a.a.b.f) {
                // Before the item's tracker replaces the field, the field's current tracker is
                // passed to d and the new one to e; loadVideo repeats the same sequence for a
                // player that already exists.
                youtubePlayer.d(tracker)

                tracker = item.tracker
                youtubePlayer.e(tracker)

                //start muted
                youtubePlayer.setVolume(0)

                if(item.showControls)
                    setFullScreenListener(item, youtubePlayer)

                this@VideoViewHolder2.youTubePlayer = youtubePlayer

                // The start offset is item.videoTime as a Float, e.g. 42 becomes 42.0f, so a
                // rebind continues from the last recorded position.
                youtubePlayer.g(item.youtubeVideoId, item.videoTime.toFloat())
            }

            override fun g(youtubePlayer: e.a.a.a.b.f, state: e.a.a.a.b.e_2) {
                when (state.ordinal) {
                    2 -> {//ended
                        // Example: with startTime 30, videoTime becomes 30; a looping item then
                        // calls b(30f) and f(), while any other item shows its thumbnail and tap
                        // target again and sets isStarted false, so the next bind takes the
                        // thumbnail branch.
                        item.videoTime = item.startTime
                        val seek = item.videoTime

                        if (item.isSoundlessLoop) {
                            youtubePlayer.b(seek.toFloat())
                            youtubePlayer.f()
                        } else {
                            itemView.findViewById<ConstraintLayout>(R.id.thumbnail_constraint).visibility = View.VISIBLE
                            itemView.findViewById<ConstraintLayout>(R.id.clickable_layout).visibility = View.VISIBLE

                            item.isStarted = false
                        }

                        pendingPlay = false
                    }
                    3 -> {//playing
                        //set sound
                        youtubePlayer.setVolume(if(item.isSoundlessLoop)0 else 100)

                        //make the thumbnails dissapear
                        itemView.findViewById<ProgressBar>(R.id.spinner).visibility = View.GONE
                        itemView.findViewById<ConstraintLayout>(R.id.thumbnail_constraint).visibility = View.GONE

                        item.isStarted = true
                    }
                    6 -> {//cued
                        // f() runs here when the user has tapped, or for a looping item not yet
                        // started, so loops begin without a tap.
                        if(pendingPlay || (item.isSoundlessLoop && !item.isStarted)) youtubePlayer.f()
                        //make the player visible
                        itemView.findViewById<YouTubePlayerView>(R.id.player_view).visibility = View.VISIBLE
                        itemView.findViewById<YouTubePlayerView>(R.id.player_view).playerUiController.o(true)
                    }
                    //other states: remember the current position
                    else -> {
                        // toInt drops the fraction, e.g. 12.9 becomes 12, so a resume can start up
                        // to a second before the recorded point.
                        item.videoTime = tracker.e.toInt()
                    }
                }
            }
        }
        // init turns automatic initialization off, so this throw is reached only if it is set back
        // to true; loadVideo catches it.
        if (playerView.enableAutomaticInitialization) {
            throw IllegalStateException("YouTubePlayerView: If you want to initialize this view manually, you need to set 'enableAutomaticInitialization' to false")
        }
        playerView.e_5.h(listener, true, null)
    }

    private fun loadVideo(item: YoutubeVideoBlockItem) {
        if (::youTubePlayer.isInitialized) {
            youTubePlayer.d(tracker)
            tracker = item.tracker
            youTubePlayer.e(tracker)
            youTubePlayer.setVolume(0)

            if(item.showControls)
                setFullScreenListener(item, youTubePlayer)

            youTubePlayer.g(item.youtubeVideoId, item.videoTime.toFloat())
        } else {
            try {
                initPlayer(item)
            }catch (e: IllegalStateException){
                // The exception is passed to e_2.a().c and not rethrown, so bind finishes with
                // youTubePlayer still unset.
                e_2.a().c(e)
            }
        }
    }

    interface SeekListener {//called with a position to continue the inline player from
        fun onSeek(seconds: Float)
    }

    private fun setFullScreenListener(item: YoutubeVideoBlockItem, youtubePlayer: e.a.a.a.b.f){
        // Removes the previous listener from f.b before the new one is added through f.a below.
        fullScreenListener?.let { itemView.findViewById<YouTubePlayerView>(R.id.player_view).f.b.remove(it) }

        fullScreenListener = object : e.a.a.a.b.h.c {
            override fun n() {
                //opens the video in VideoActivity
                youtubePlayer.a()

                // Fullscreen requires the holder to be shown inside TelmeLorDetailsActivity; any
                // other host fails this cast.
                val activity = itemView.context as TelmeLorDetailsActivity

                // These values are read before the activity starts; currentTime comes from the
                // item's tracker, not from the tracker field.
                val videoId = item.youtubeVideoId
                val thumbnailId = item.thumbnail
                val currentTime = item.tracker.e

                // When the host later calls onSeek, the inline player gets b(seconds) and then
                // f(), continuing from the position the host passes.
                activity.pendingTimeCallback = object : SeekListener {
                    override fun onSeek(seconds: Float) {
                        youtubePlayer.b(seconds)
                        youtubePlayer.f()
                    }
                }

                val intent = Intent(activity, VideoActivity::class.java).apply {
                    putExtra("video_id_key", videoId)
                    putExtra("start_time_key", currentTime)
                    if (thumbnailId != "") putExtra("thumbnail_id_key", thumbnailId)

                    this.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                }

                activity.startActivityForResult(intent, 99)

                itemView.findViewById<YouTubePlayerView>(R.id.player_view).e_5.n.c()
            }

            override fun l() {}
        }.also { itemView.findViewById<YouTubePlayerView>(R.id.player_view).f.a(it) }
    }
}
