package com.weldalor.seven.network.brirelio.models

/**
 * The "GalleryStack" component of a CMS page.
 */
class GalleryStackComponent : BrirelioComponent()
