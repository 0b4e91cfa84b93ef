/*
 * WorkManager factory that builds VenueWorker instances with the venue preferences repository and
 * notification manager it was given. VenueWorker's constructor takes these two extra arguments
 * beyond the context and worker parameters.
 */
package app.feed.worker;

import android.app.NotificationManager;
import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.weldalor.seven.common.prefs.VenueWorker;

import app.preferences.housepreferences.HousePreferencesRepository;

import kotlin.jvm.internal.Intrinsics;

public final class VenueWorkerFactory extends WorkerFactory {
    public final NotificationManager notificationManager;
    public final HousePreferencesRepository venueRepo;

    public VenueWorkerFactory(HousePreferencesRepository housePreferencesRepository, NotificationManager notificationManager2) {
        Intrinsics.checkNotNullParameter(housePreferencesRepository, "venueRepo");
        Intrinsics.checkNotNullParameter(notificationManager2, "notificationManager");
        this.venueRepo = housePreferencesRepository;
        this.notificationManager = notificationManager2;
    }

    @Override
    public ListenableWorker createWorker(Context context, String str, WorkerParameters workerParameters) {
        Intrinsics.checkNotNullParameter(context, "appContext");
        Intrinsics.checkNotNullParameter(str, "workerClassName");
        Intrinsics.checkNotNullParameter(workerParameters, "workerParameters");
        // Matches on the worker's fully qualified class name. Any other name returns null, which
        // lets WorkManager fall back to its default worker creation.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Object) str, (Object) VenueWorker.class.getName())) {
            return new VenueWorker(context, workerParameters, this.venueRepo, this.notificationManager);
        }
        return null;
    }
}
