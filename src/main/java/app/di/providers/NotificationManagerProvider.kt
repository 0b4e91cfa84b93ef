/*
 * Builds a new VenueWorkerFactory on each get() from the provided HousePreferencesRepository and
 * the system NotificationManager taken from the provided Context.
 */
package app.di.providers

import android.app.NotificationManager
import android.content.Context
import app.feed.worker.VenueWorkerFactory
import app.preferences.housepreferences.HousePreferencesRepository
import javax.inject.Provider

class NotificationManagerProvider(
    private val module: AppModule,
    private val venueRepo: Provider<HousePreferencesRepository>,
    private val context: Provider<Context>
) : Provider<VenueWorkerFactory> {

    override fun get(): VenueWorkerFactory {
        // A repository is taken from the provider on each call, so whether it is shared depends on
        // that provider.
        val repo = venueRepo.get()
        val manager = context.get().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return VenueWorkerFactory(repo, manager)
    }
}
