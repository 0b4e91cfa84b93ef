/*
 * Each get() returns a new DefaultFileResolver, while SingletonHolder keeps one shared provider.
 */
package app.storage;

public final class FileResolverProvider implements javax.inject.Provider {
    @Override
    public Object get() {
        return new FileResolver.DefaultFileResolver();
    }

    public static final class SingletonHolder {
        public static final FileResolverProvider instance = new FileResolverProvider();
    }
}
