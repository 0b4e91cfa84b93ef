/*
 * Each get() call returns a new RequestMapper; the holder class keeps one shared factory, created
 * when the holder is first used.
 */
package app.ui.util;

/**
 * Provides new {@link RequestMapper} instances.
 */
public final class RequestMapperFactory implements javax.inject.Provider {

    public static final class RequestMapperFactoryHolder {
        public static final RequestMapperFactory INSTANCE = new RequestMapperFactory();
    }

    @Override
    public Object get() {
        return new RequestMapper();
    }

}
