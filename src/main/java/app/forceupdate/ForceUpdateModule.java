/*
 * Empty class; ForceUpdateClientProvider requires an instance of it to be non-null.
 */
package app.forceupdate;

public final class ForceUpdateModule {}
