package com.weldalor.seven.network.brirelio.models

/**
 * The "ThreeImageGallery" component of a CMS page.
 */
class BrirelioThreeImageGalleryComponent : BrirelioComponent()
