package com.weldalor.seven.base.filter

import androidx.fragment.app.Fragment
import app.filter.sheet.date.DatePickerFragment
import app.filter.sheet.location.LocationsFragment
import app.filter.sheet.select.CategoriesFragment

/** The events filter's sheets: the houses, a date range and the event categories. */
class DefaultFilterPageFactory : FilterPageFactory {
    override fun create(type: FilterType): Fragment = when (type) {
        FilterType.LOCATION -> LocationsFragment()
        FilterType.DATE -> DatePickerFragment()
        FilterType.CATEGORIES -> CategoriesFragment()
    }
}
