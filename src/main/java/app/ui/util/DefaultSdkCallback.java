/*
 * Holds one shared instance of a memberless class, which SdkSetup assigns to a configuration
 * field.
 */
package app.ui.util;

public final class DefaultSdkCallback implements e.h.a.x.b.e_2 {

    public static final DefaultSdkCallback INSTANCE = new DefaultSdkCallback();

}
