package com.weldalor.seven.network.brirelio.models

/**
 * The "LandscapeImage" component of a CMS page.
 */
class LandscapeImageComponent : BrirelioComponent()
