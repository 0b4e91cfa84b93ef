/*
 * Base class for tasks that run under a readable thread name: subclasses supply execute, and run
 * wraps it.
 */
package app.task;

import java.util.Locale;

public abstract class NamedRunnable implements Runnable {

    public final String threadName;

    public abstract void execute();

    /**
     * The name is "mcsdk_" plus the format filled with args under Locale.US, so "write %d" with 3
     * gives "mcsdk_write 3". A bad format throws here.
     */
    public NamedRunnable(String format, Object... args) {
        StringBuilder stringBuilder = new StringBuilder();
        String str = "mcsdk_";
        stringBuilder.append(str);
        Locale locale = Locale.US;
        String format2 = String.format(locale, format, args);
        stringBuilder.append(format2);
        this.threadName = stringBuilder.toString();
    }

    // Runs execute() under this task's thread name, then restores the previous name.
    @Override
    public final void run() {
        Thread currentThread = Thread.currentThread();
        String name = currentThread.getName();
        Thread currentThread2 = Thread.currentThread();
        currentThread2.setName(this.threadName);
        try {
            execute();
        } finally {
            Thread currentThread3 = Thread.currentThread();
            currentThread3.setName(name);
        }
    }
}
