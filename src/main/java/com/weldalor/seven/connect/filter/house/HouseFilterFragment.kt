/*
 * Supplies the house filter type and house view model class to the shared filter fragment base;
 * all other behavior is inherited unchanged.
 */
package com.weldalor.seven.connect.filter.house

import androidx.annotation.Keep
import app.filter.house.HouseFilterViewModel
import app.filter.model.BaseFilterFragment
import app.filter.model.FilterType

@Keep
class HouseFilterFragment : BaseFilterFragment<HouseFilterViewModel>() {
    override val filterType: FilterType
        get() = FilterType.HOUSE_FILTER
    override val viewModelClass: Class<HouseFilterViewModel>
        get() = HouseFilterViewModel::class.java
}
