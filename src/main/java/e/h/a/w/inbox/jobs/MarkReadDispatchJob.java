/*
 * Does not touch storage itself: when run it queues a new MarkReadJob named "mark_read", with
 * empty args and the same fragment and message id, on the fragment's job queue executor.
 */
package e.h.a.w.inbox.jobs;

import app.task.NamedRunnable;

public class MarkReadDispatchJob extends NamedRunnable {
    public final MessagesFragment manager;
    public final String messageId;

    public MarkReadDispatchJob(MessagesFragment manager, String name, Object[] args, String messageId) {
        super(name, args);
        this.manager = manager;
        this.messageId = messageId;
    }

    @Override // app.task.NamedRunnable
    public void execute() {
        MessagesFragment messagesFragment = this.manager;
        String id = this.messageId;
        messagesFragment.jobQueue.executor.execute(new MarkReadJob(messagesFragment, "mark_read", new Object[0], id));
    }
}
