package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialFullImage" component of a CMS page.
 */
class BrirelioEditorialFullImageComponent : BrirelioComponent()
