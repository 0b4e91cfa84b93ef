package com.weldalor.seven.network.brirelio.models

/**
 * A component whose name the app does not know; it is skipped when shown.
 */
data class UnknownComponent(val componentName: String = "") : BrirelioComponent()
