package com.weldalor.seven.network.brirelio.models

/**
 * The "TileImage" component of a CMS page.
 */
class TileImageComponent : BrirelioComponent()
