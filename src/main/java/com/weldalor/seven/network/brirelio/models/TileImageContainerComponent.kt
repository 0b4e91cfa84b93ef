package com.weldalor.seven.network.brirelio.models

/**
 * The "TileImageContainer" component of a CMS page.
 */
class TileImageContainerComponent : BrirelioComponent()
