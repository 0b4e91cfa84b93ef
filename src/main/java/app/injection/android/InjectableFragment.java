package app.injection.android;

/**
 * Marker interface for fragments and activities that get injected when they are created
 */

public interface InjectableFragment {
}
