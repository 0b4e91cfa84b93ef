/*
 * Adds a suspend extension that passes an FCM device registration body unchanged to
 * api.postFCMDeviceRegistration.
 */
package app.di.network

import app.di.network.SohoApiService
import com.weldalor.seven.network.core.models.notification.DeviceRegistration

suspend fun SohoApiService.registerDeviceForFCM(body: DeviceRegistration) =
    api.postFCMDeviceRegistration(body)
