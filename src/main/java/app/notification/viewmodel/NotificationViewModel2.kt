/*
 * Holds the notification list and an unseen flag as LiveData and keeps them in step with the
 * repository. Fetched notifications come in through onNotificationsFetched, which filters them,
 * publishes them and remembers the group of the last item as currentGroup. Clicks and group
 * patches send updates to the repository in coroutines on the holder's scope and merge the answers
 * back into the published values. dismissNotification starts a delayed polling loop whose job is
 * kept in jobs until onCleared or clearNotifications cancels it.
 */
package app.notification.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base2.CoroutineScopeHolder
import app.core.result.Result
import com.example.app.feature.navigation.EventAccessState as NavigationTrigger
import app.notification.menu.model.NotificationItem
import app.notification.repository.NotificationRepository
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.weldalor.seven.network.core.models.notification.Notification
import com.weldalor.seven.network.core.models.notification.NotificationGroup
import java.io.IOException
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

class NotificationViewModel2(
    @JvmField val repo: NotificationRepository
    ) : NotificationViewModel, CoroutineScopeHolder() {

    /**
     * Every write goes through postValue, so the value read back through .value can lag behind the
     * latest post.
     */
    private val notifications = MutableLiveData<List<NotificationItem>>()
    private val unseen = MutableLiveData<Boolean>()
    /**
     * Each job started by dismissNotification is added here; because the list is copy-on-write,
     * onCleared iterates a snapshot of it.
     */
    @JvmField val jobs = CopyOnWriteArrayList<Job>()

    /**
     * Taken from the last fetched item and replaced by the server's answer after each group patch;
     * refresh and onSeeAllClick do nothing while it is null.
     */
    private var currentGroup: NotificationGroup? = null

    fun onNotificationsFetched(result: List<Notification>) {
        // Only items whose navigationTrigger is non-null and not NONE are kept; a null trigger
        // falls through to false and is dropped.
        val items = result.map { NotificationItem(it) }.filter {
            it.navigationTrigger?.let { nav ->
                nav != NavigationTrigger.NONE
            } ?: false
        }
        notifications.postValue(items)
        // On an empty result the new empty list is still posted, but the unseen flag and
        // currentGroup keep their previous values.
        if (items.isNotEmpty()) {
            setUnseen(hasUnseen(items))
            currentGroup = items.last().notificationGroup
        }
    }

    override fun getNotifications(): LiveData<List<NotificationItem>> {
        return notifications
    }

    override fun clearNotifications() {
        // Cancels the tracked polling jobs before cancelling the holder's supervisorJob.
        onCleared()
        supervisorJob.cancel()
    }

    private fun hasUnseen(notifications: List<NotificationItem>): Boolean {
        return notifications.any { !it.seen }
    }

    override fun onItemClick(notificationItem: NotificationItem, seen: Boolean, dismissed: Boolean, isNudge: Boolean) {
        // A dismissed item is removed from the local list at once, before the repository call is
        // made.
        if (dismissed) {
            val list = notifications.value?.toMutableList() ?: mutableListOf()
            list.remove(notificationItem)
            notifications.postValue(list)
        }
        notificationItem.id?.let {
            scope.launch {
                when (val result = repo.updateNotification(Notification(it, seen = seen, dismissed = dismissed, isNudge = isNudge))) {
                    is Result.Value -> {
                        val responseItem = NotificationItem(result.value)
                        // An item the server reports as dismissed is not merged back into the
                        // list.
                        if (!responseItem.dismissed) {
                            notifications.value?.toMutableList()?.let { list ->
                                val index = list.indexOfFirst {
                                    it.id == responseItem.id
                                }
                                if (index >= 0) {
                                    val oldItem = list[index]
                                    // Keeps the local content, navigation data, dismissed state
                                    // and group, and takes seen, persistent, complete and new from
                                    // the server's answer. If no item with that id is left in the
                                    // list, nothing is posted.
                                    list[index] = NotificationItem(
                                            oldItem.id,
                                            oldItem.title,
                                            oldItem.body,
                                            oldItem.imageUrl,
                                            oldItem.navigationTrigger,
                                            oldItem.navigationScreen,
                                            oldItem.navigationResourceId,
                                            oldItem.createdAt,
                                            responseItem.seen,
                                            responseItem.persistent,
                                            oldItem.dismissed,
                                            responseItem.complete,
                                            responseItem.new,
                                            oldItem.notificationGroup
                                    )
                                    notifications.postValue(list)
                                    setUnseen(hasUnseen(list))
                                }
                            }
                        }
                    }
                    is Result.Error -> FirebaseCrashlytics.getInstance().recordException(Throwable(result.error.toString()))
                    is Result.Loading -> {
                    }
                }
            }
        }
    }

    override fun refresh() {
        currentGroup?.let {
            // The group is patched as seen only when it is not already seen, which avoids a repeat
            // request.
            if (!it.seen) {
                patchNotificationGroup(it, true, false, false)
            }
        }
    }

    override fun dismissNotification(delayTimer: Long) {
        val job = scope.launch {
            try {
                delay(delayTimer)
                // With min and max both 30000, an IOException can't raise the delay, so each round
                // waits 30 seconds. Each round starts the load in its own coroutine, and the poll
                // loop doesn't wait for that load to finish.
                poll(min = 30000, max = 30000, factor = 2.0) {
                    scope.launch {
                        NotificationsLoadCoroutine(this@NotificationViewModel2, null).invokeSuspend(Unit)
                    }
                }
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
        jobs.add(job)
        // JobCancelHandler is registered with this view model and the job, and runs when the job
        // completes.
        job.invokeOnCompletion(JobCancelHandler(this, job))
    }

    fun patchNotificationGroup(notificationGroup: NotificationGroup, seen: Boolean, dismissed: Boolean, isNudge: Boolean) {
        notificationGroup.id?.let {
            scope.launch {
                when (val result = repo.updateNotificationGroup(NotificationGroup(it, seen = seen, dismissed = dismissed, isNudge = isNudge))) {
                    is Result.Value -> {
                        val group = result.value
                        currentGroup = group
                        // A null group counts as not unseen, because null == false is false.
                        setUnseen(group?.seen == false)
                        scope.launch {
                            NotificationsLoadCoroutine(this@NotificationViewModel2, null).invokeSuspend(Unit)
                        }
                    }
                    is Result.Error -> {

                    }
                    is Result.Loading -> {

                    }
                }
            }
        }
    }

    /**
     * Returns the unseen flag, not a loading state.
     */
    override fun isLoading(): LiveData<Boolean> {
        return unseen
    }

    override fun onSeeAllClick() {
        // The list is emptied right away, and the current group is then patched as dismissed.
        notifications.postValue(emptyList())
        currentGroup?.let {
            patchNotificationGroup(it, false, true, false)
        }
    }

    override fun onResume() {
        // Marks the last item in the list as seen through the normal click path.
        notifications.value?.let {
            it.lastOrNull()?.let {
                onItemClick(it, true, false, false)
            }
        }
    }

    // Runs onSuccess repeatedly; after an IOException the delay grows by factor up to max,
    // after a success it goes back to min. Cancellation ends the polling.
    suspend fun poll(
        min: Long,
        max: Long,
        factor: Double,
        onSuccess: suspend () -> Unit) {
        var delayTimer = min
        try {
            while (true) {
                try {
                    onSuccess()
                    delayTimer = min
                } catch (e: IOException) {
                    // For example, with min 1000, factor 2.0 and max 8000, repeated IOExceptions
                    // give delays of 2000, 4000, 8000 and then 8000.
                    delayTimer = (delayTimer * factor).toLong().coerceAtMost(max)
                }
                delay(delayTimer)
                yield()
            }
        } catch (e: CancellationException) {
            // polling stops quietly when cancelled
        }
    }

    fun setUnseen(unseen: Boolean) {
        // postValue lets callers on background coroutines set the flag without switching to the
        // main thread.
        this.unseen.postValue(unseen)
    }

    override fun onCleared() {
        // Each tracked job is cancelled, then the list is emptied so that completed jobs aren't
        // kept.
        jobs.forEach { it.cancel() }
        jobs.clear()
    }
}
