package k0.a;

/**
 * javax.inject.Provider under its shrunk name: the factories implement it and take it.
 */
public interface a<T> extends javax.inject.Provider<T> {
}
