package app.home.sections.delegates

/** The favourite houses prompt of the home feed: its primary and secondary buttons' actions. */
class HousePreferencesDelegate(
    @JvmField val primaryListener: () -> Unit,
    @JvmField val secondaryListener: () -> Unit
)
