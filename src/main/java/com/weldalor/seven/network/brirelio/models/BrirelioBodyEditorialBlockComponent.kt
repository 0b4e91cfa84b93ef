package com.weldalor.seven.network.brirelio.models

/**
 * The "BodyEditorialBlock" component of a CMS page.
 */
class BrirelioBodyEditorialBlockComponent : BrirelioComponent()
