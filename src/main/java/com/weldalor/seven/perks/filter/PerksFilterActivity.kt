package com.weldalor.seven.perks.filter

/**
 * The perks filter opened while the benefits city filter flag is off: the same choice of cities,
 * its result (confirm or cancel) handed back the same way.
 */
class PerksFilterActivity : BenefitsFilterCityActivity()
