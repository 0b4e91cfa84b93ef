package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialRichText" component of a CMS page.
 */
class BrirelioEditorialRichTextComponent : BrirelioComponent()
