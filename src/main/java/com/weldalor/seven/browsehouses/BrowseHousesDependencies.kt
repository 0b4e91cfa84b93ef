package com.weldalor.seven.browsehouses

import account.preference.MenuInjectors
import app.di.component.AppComponentImpl
import app.membership.AccountPreferences
import app.storage.VenueProvider

/** The parts of the object graph BrowseAllHouseActivity builds its presenter from, under the names it reads. */
internal val AppComponentImpl.accountProvider: k0.a.a<AccountPreferences>
    get() = userManagerProvider

internal val AppComponentImpl.featureToggleProvider: k0.a.a<VenueProvider>
    get() = MenuInjectors.venueProvider
