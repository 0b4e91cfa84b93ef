package app.discover.perks

/** A discover page with a filter screen, opened by the filter button above the pager. */
interface PerksFilterHost {
    fun openFilter()
}
