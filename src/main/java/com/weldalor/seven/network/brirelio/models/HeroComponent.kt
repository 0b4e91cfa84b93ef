package com.weldalor.seven.network.brirelio.models

/**
 * The "Hero" component of a CMS page.
 */
class HeroComponent : BrirelioComponent()
