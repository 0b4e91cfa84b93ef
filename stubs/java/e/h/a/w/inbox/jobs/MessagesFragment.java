package e.h.a.w.inbox.jobs;

import app.storage.StorageProvider;
import app.task.TaskExecutor;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: its inbox message manager (named
 * MessagesFragment in the recovered jobs). It holds the job queue, the store, the messages not seen
 * before the last refresh (unread) and the listeners.
 */
public final class MessagesFragment {
    public final TaskExecutor jobQueue = new TaskExecutor();
    public final StorageProvider storageHolder;
    public final List<InboxMessage> unread = new ArrayList<>();
    public final Set<InboxCallbacks.Callback> listeners = new LinkedHashSet<>();
    public long lastRefresh;

    public MessagesFragment(StorageProvider storageHolder) {
        this.storageHolder = storageHolder;
    }

    /** Ends a refresh; a successful one is remembered as the last refresh. */
    public void refresh(boolean succeeded) {
        if (succeeded) {
            lastRefresh = System.currentTimeMillis();
        }
    }
}
