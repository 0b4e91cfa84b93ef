package com.weldalor.seven.network.forceupdate

/**
 * The force-update server, on its own Retrofit with a shared cache (ForceUpdateClientProvider).
 * The app calls no endpoint of it yet.
 */
interface ForceUpdateApi
