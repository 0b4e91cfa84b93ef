/*
 * Turns a CMS page, read by slug, into the blocks of a house note's detail screen. fetchArticle
 * clears the old page and subscribes to the repository. addComponent maps one component to a block
 * and keeps it either as the header or in viewState, so components must be added in page order for
 * the header rule to hold. Load errors go to the reload event or to handleError, and
 * reloadDataAfterError fetches articleSlug again.
 */
package app.telmelor.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsManager
import app.base2.BaseViewModel
import app.base2.DefaultStateViewModel
import app.base2.NoticeboardController
import app.base2.SingleLiveEvent
import app.base2.ViewModelContract
import app.discover.repository.EventDetailsRepository
import com.weldalor.seven.network.brirelio.models.BrirelioBodyEditorialVideoComponent
import com.weldalor.seven.network.brirelio.models.BrirelioComponent
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialFullImageComponent
import com.weldalor.seven.network.brirelio.models.BrirelioEditorialRichTextComponent
import com.weldalor.seven.network.brirelio.models.EditorialHeaderComponent
import com.weldalor.seven.network.brirelio.models.EditorialQuoteComponent
import com.weldalor.seven.network.brirelio.models.HeroComponent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * A house note's details: its page's components as blocks ([telmeLorList]) and the note's header
 * image or video ([telmeLorDetails]), read by the note's slug.
 */
class TelmeLorDetailsViewModel(
    private val repository: EventDetailsRepository,
    analyticsManager: AnalyticsManager
) : BaseViewModel(analyticsManager, null, 2),
    NoticeboardController by DefaultStateViewModel(),
    ViewModelContract {

    /**
     * The slug that reloadDataAfterError fetches again.
     */
    var articleSlug: String = ""

    /** The blocks of the page built so far, in page order. */
    @JvmField
    val viewState = ArrayList<VideoItemBase>()
    /**
     * Exposed read-only as telmeLorList; adding to viewState does not post to it.
     */
    @JvmField
    val liveData = MutableLiveData<List<VideoItemBase>>()
    val telmeLorList: LiveData<List<VideoItemBase>> get() = liveData

    private val header = MutableLiveData<VideoItemBase>()
    val telmeLorDetails: LiveData<VideoItemBase> get() = header

    private val reloadEvents = SingleLiveEvent<Any>()

    override fun getEvents(): SingleLiveEvent<Any> = reloadEvents

    fun fetchArticle(slug: String) {
        // Clearing both lets addComponent pick a header afresh for the new page.
        viewState.clear()
        header.value = null
        // A Result.Error still reaches EventDetailsConsumer; doOnSuccess only raises the reload
        // event with its error on the way. A thrown error goes to handleError instead.
        disposables.add(repository.getTelmeLor(slug)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(loadingTransformer(true))
            .doOnSuccess { if (it is app.core.result.Result.Error) reloadEvents.j(it.error) }
            .subscribe(EventDetailsConsumer(this), { handleError(it) }))
    }

    override fun reloadDataAfterError() = fetchArticle(articleSlug)

    /** Adds a component's block; the page's first image or video is its header instead. */
    fun addComponent(component: BrirelioComponent) {
        // Components with no block, or with their main value missing, are dropped.
        val item = blockOf(component) ?: return
        // Only the first block can become the header, and only if it is an image or video. Hero,
        // text, image makes the Hero the header, while text then Hero puts both in viewState.
        if (viewState.isEmpty() && header.value == null &&
            (item is HeaderImageItem || item is YoutubeVideoBlockItem || item is VimeoVideoBlockItem)) {
            header.value = item
        } else {
            viewState.add(item)
        }
    }

    private fun blockOf(component: BrirelioComponent): VideoItemBase? = when (component) {
        is EditorialHeaderComponent -> HeaderItem(
            "", component.title?.value, component.subtitle?.value, component.author?.value,
            component.date?.value.orEmpty()
        )
        is HeroComponent -> component.image?.value?.let { HeaderImageItem(it) }
        is BrirelioEditorialRichTextComponent -> component.text?.value?.let { BodyTextBlockItem(it) }
        is BrirelioEditorialFullImageComponent -> component.image?.value?.let {
            // A missing caption becomes an empty string; the aspect ratio is passed as given.
            BodyImageBlockItem(it, component.aspectRatio, component.caption?.value.orEmpty())
        }
        is EditorialQuoteComponent -> component.quote?.value?.let { QuoteBlockItem(it) }
        is BrirelioBodyEditorialVideoComponent -> component.video?.value?.let { videoOf(it, component.layout?.value.orEmpty()) }
        else -> null
    }

    /** A Vimeo address plays in its web player; anything else is a YouTube address or id. */
    private fun videoOf(url: String, layout: String): VideoItemBase =
        if (url.contains("vimeo")) {
            // The check is case-sensitive, so an address with VIMEO in capitals goes the YouTube
            // way.
            VimeoVideoBlockItem(url, 0, null, 0, layout, false, false, 0x6c)
        } else {
            // The id is the run of letters, digits, underscores and hyphens after v=, youtu.be/ or
            // embed/. For example, watch?v=ab_1-2&t=5 gives ab_1-2; with no match, the whole
            // string is the id, as for a bare id.
            val id = Regex("(?:v=|youtu\\.be/|embed/)([\\w-]+)").find(url)?.groupValues?.get(1) ?: url
            YoutubeVideoBlockItem(url, id, 0, true, null, 0, layout, null, false, false, 0x3b0)
        }
}
