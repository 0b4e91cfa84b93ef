package app.ui.feed.adapter.zentevo

/** One house note in a list: the note's CMS id, title, image and optional video. */
class TelmeLorItem(
    val itemId: String,
    private val title: String,
    val image: String,
    val video: String?,
    val isEnabled: Boolean
) : app.zentevo.TelmeLorItem {
    override fun getTitle(): String = title

    override fun getImageUrl(): String = image

    override val key: Any get() = itemId
}
