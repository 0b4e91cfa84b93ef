package com.weldalor.seven.browsehouses

import account.preference.MenuInjectors
import app.di.component.AppComponentImpl
import app.membership.AccountPreferences
import app.storage.VenueProvider

/** The parts of the object graph BrowseAllHouseActivity builds its presenter from, under the names it reads. */
internal val AppComponentImpl.accountProvider: javax.inject.Provider<AccountPreferences>
    get() = userManagerProvider

internal val AppComponentImpl.featureToggleProvider: javax.inject.Provider<VenueProvider>
    get() = MenuInjectors.venueProvider
