package com.weldalor.seven.network.brirelio.models

/**
 * The "Empty" component of a CMS page.
 */
class EmptyComponent : BrirelioComponent()
