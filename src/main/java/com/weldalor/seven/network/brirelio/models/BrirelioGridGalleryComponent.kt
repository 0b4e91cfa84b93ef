package com.weldalor.seven.network.brirelio.models

/**
 * The "GridGallery" component of a CMS page.
 */
class BrirelioGridGalleryComponent : BrirelioComponent()
