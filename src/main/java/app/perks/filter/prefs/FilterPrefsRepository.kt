package app.perks.filter.prefs

import app.storage.AppPreferences

/** The perks city filter: the ids of the cities the member picked, kept in the preferences. */
class FilterPrefsRepository(val preferencesManager: AppPreferences) {

    val selectedCities: List<String>
        get() = preferencesManager.prefs.getStringList(KEY) ?: emptyList()

    fun setSelectedCities(ids: List<String>) {
        preferencesManager.prefs.setStringList(KEY, ids)
    }

    companion object {
        const val KEY = "PERKS_FILTER_CITIES"
    }
}
