package e.h.a.w.inbox.jobs;

import app.util.Logger;

import java.util.List;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: the listener the app registers to hear
 * the inbox messages after each refresh.
 */
public final class InboxCallbacks {
    public static final String TAG = Logger.tag("InboxMessageManager");

    private InboxCallbacks() {
    }

    public interface Callback {
        void onMessages(List messages);
    }
}
