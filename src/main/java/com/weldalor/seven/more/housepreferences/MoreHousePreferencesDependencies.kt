package com.weldalor.seven.more.housepreferences

import app.onboarding.housepreferences.HousePreferencesPresenter
import javax.inject.Provider

/**
 * Where MoreHousePreferencesActivity gets its presenter; the menu area's registrar sets the
 * provider when the app's component is built.
 */
object MoreHousePreferencesDependencies {
    lateinit var presenterProvider: Provider<HousePreferencesPresenter>

    fun presenter(): HousePreferencesPresenter = presenterProvider.get()
}
