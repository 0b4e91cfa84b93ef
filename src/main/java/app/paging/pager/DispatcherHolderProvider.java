/*
 * The shared INSTANCE holds no state, and each get call still builds a new DispatcherHolder.
 */
package app.paging.pager;

public final class DispatcherHolderProvider implements javax.inject.Provider {
    public static final class SingletonHolder {
        public static final DispatcherHolderProvider INSTANCE = new DispatcherHolderProvider();
    }

    @Override
    public Object get() {
        return new DispatcherHolder();
    }
}
