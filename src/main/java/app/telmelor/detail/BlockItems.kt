package app.telmelor.detail

/*
 * The house note blocks that carry one text or a list of images, each drawn by its holder in
 * TelmeLorDetailAdapter.
 */

/** A paragraph of the body, in HTML. */
data class BodyTextBlockItem(@JvmField val text: String) : VideoItemBase(BlockLayout.BODY_TEXT_BLOCK)

/** A title inside the body. */
data class BodyTitleBlockItem(@JvmField val title: String) : VideoItemBase(BlockLayout.BODY_TITLE_BLOCK)

/** A caption under an image. */
data class ImageCaptionBlockItem(@JvmField val caption: String) : VideoItemBase(BlockLayout.IMAGE_CAPTION_BLOCK)

/** A pull quote. */
data class QuoteBlockItem(@JvmField val quote: String) : VideoItemBase(BlockLayout.QUOTE_BLOCK)

/** A gallery of images, by URL. */
data class ImageCarouselBlockItem(@JvmField val images: List<String>) : VideoItemBase(BlockLayout.IMAGE_CAROUSEL_BLOCK)

/** The note at the foot of the page. */
data class InformationItem(@JvmField val note: String) : VideoItemBase(BlockLayout.INFORMATION)

/** The credits at the foot of the page, in HTML. */
data class CreditItem(@JvmField val credit: String) : VideoItemBase(BlockLayout.CREDIT)
