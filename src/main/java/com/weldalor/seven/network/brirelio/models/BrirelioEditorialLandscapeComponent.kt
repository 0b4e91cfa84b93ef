package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialLandscapeImage" component of a CMS page.
 */
class BrirelioEditorialLandscapeComponent : BrirelioComponent()
