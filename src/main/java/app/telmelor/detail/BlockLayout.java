package app.telmelor.detail;

/**
 * The layouts of a house note's blocks; TelmeLorDetailAdapter uses the ordinal as the view type,
 * so the order is the adapter's.
 */
public enum BlockLayout {
    HEADER,
    HEADER_IMAGE,
    BODY_TEXT_BLOCK,
    BODY_TITLE_BLOCK,
    BODY_IMAGE_BLOCK,
    IMAGE_CAPTION_BLOCK,
    QUOTE_BLOCK,
    FULL_BLEED_YT_VIDEO,
    CROPPED_YT_VIDEO,
    IMAGE_CAROUSEL_BLOCK,
    GRID_IMAGE_BLOCK,
    INFORMATION,
    CREDIT,
    HEADER_YT_VIDEO,
    HEADER_TEXT_BLOCK,
    CROPPED_VIMEO_VIDEO,
    FULL_BLEED_VIMEO_VIDEO
}
