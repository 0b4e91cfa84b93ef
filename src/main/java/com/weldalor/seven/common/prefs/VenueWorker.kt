/*
 * Runs the venue fetch as foreground work under a silent low-priority notification, then maps the
 * fetch result to a WorkManager outcome. On Android O and later the notification channel is
 * created first. setForeground is called before the fetch, so the notification stays up for the
 * whole request.
 */
package com.weldalor.seven.common.prefs

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkerParameters

import app.network.error.AuthError
import app.preferences.housepreferences.HousePreferencesRepository

import com.weldalor.seven.R

class VenueWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val venueRepo: HousePreferencesRepository,
    private val notificationManager: NotificationManager
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        val title = applicationContext.getString(R.string.syncing)
        // Channel id "1" must match the channel created below for O and later.
        val builder = NotificationCompat.Builder(applicationContext, "1")
            .setSmallIcon(R.drawable.ic_soho_house)
            .setContentTitle(title)
            .setNotificationSilent()
            .setContentText(applicationContext.getText(R.string.syncing_message))
            .setPriority(NotificationCompat.PRIORITY_LOW)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    "1",
                    applicationContext.getString(R.string.syncing),
                    NotificationManager.IMPORTANCE_LOW
                ).also {
                    builder.setChannelId(it.id)
                }
            )

        }

        val foreground = ForegroundInfo(
            1,
            builder.build()
        )
        setForeground(foreground)

        val response = venueRepo.fetchVenues()

        // A value means success. An invalid OAuth token ends the work as failed, so it is not
        // retried. Any other error, or a loading result, asks WorkManager to retry later.
        return when (response) {
            is app.core.result.Result.Value -> Result.success()
            is app.core.result.Result.Error -> if (response.error == AuthError.INVALID_OAUTH_TOKEN) {
                Result.failure()
            } else {
                Result.retry()
            }
            is app.core.result.Result.Loading -> Result.retry()
        }
    }
}
