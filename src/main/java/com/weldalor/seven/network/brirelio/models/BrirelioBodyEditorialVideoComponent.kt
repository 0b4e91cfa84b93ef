package com.weldalor.seven.network.brirelio.models

/**
 * The "BodyEditorialVideo" component of a CMS page.
 */
class BrirelioBodyEditorialVideoComponent : BrirelioComponent()
