package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialPortraitImage" component of a CMS page.
 */
class BrirelioEditorialPortraitComponent : BrirelioComponent()
