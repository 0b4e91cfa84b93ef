/*
 * Binds the city filter to the shared filter fragment base by overriding only its filter type and
 * view model class; everything else is inherited.
 */
package com.weldalor.seven.connect.filter.city

import androidx.annotation.Keep
import app.filter.city.CityFilterViewModel
import app.filter.model.BaseFilterFragment
import app.filter.model.FilterType

@Keep
class CityFilterFragment : BaseFilterFragment<CityFilterViewModel>() {
    override val filterType: FilterType
        get() = FilterType.CITY_FILTER
    override val viewModelClass: Class<CityFilterViewModel>
        get() = CityFilterViewModel::class.java
}
