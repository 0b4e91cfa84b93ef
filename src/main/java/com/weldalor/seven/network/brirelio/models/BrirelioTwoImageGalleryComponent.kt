package com.weldalor.seven.network.brirelio.models

/**
 * The "TwoImageGallery" component of a CMS page.
 */
class BrirelioTwoImageGalleryComponent : BrirelioComponent()
