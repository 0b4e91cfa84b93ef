package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialBodyThree" component of a CMS page.
 */
class BrirelioEditorialBodyThreeComponent : BrirelioComponent()
