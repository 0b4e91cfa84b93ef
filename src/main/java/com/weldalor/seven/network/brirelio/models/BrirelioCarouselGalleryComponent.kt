package com.weldalor.seven.network.brirelio.models

/**
 * The "CarouselGallery" component of a CMS page.
 */
class BrirelioCarouselGalleryComponent : BrirelioComponent()
