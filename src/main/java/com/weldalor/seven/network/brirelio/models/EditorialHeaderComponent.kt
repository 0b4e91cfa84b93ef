package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialHeader" component of a CMS page.
 */
class EditorialHeaderComponent : BrirelioComponent()
