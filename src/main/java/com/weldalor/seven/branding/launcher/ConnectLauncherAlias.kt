/*
 * Empty class whose name AppIconService turns into the Connect alias ComponentName; @Keep retains
 * it.
 */
package com.weldalor.seven.branding.launcher

import androidx.annotation.Keep

@Keep
class ConnectLauncherAlias
