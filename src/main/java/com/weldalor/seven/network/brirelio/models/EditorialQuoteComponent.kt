package com.weldalor.seven.network.brirelio.models

/**
 * The "EditorialQuote" component of a CMS page.
 */
class EditorialQuoteComponent : BrirelioComponent()
