package app.channel;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Stand-in for the unserved SendBird SDK: the executor its tasks run on, over the executor it is
 * given; setAllowCoreTimeout lets idle core threads end when that executor is a thread pool.
 */
public final class Dispatcher extends AbstractExecutorService {
    private final ExecutorService delegate;

    public Dispatcher(ExecutorService delegate) {
        this.delegate = delegate;
    }

    public void setAllowCoreTimeout(boolean value) {
        if (delegate instanceof ThreadPoolExecutor) {
            ((ThreadPoolExecutor) delegate).allowCoreThreadTimeOut(value);
        }
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }
}
