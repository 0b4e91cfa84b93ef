/*
 * A stateless marketing-client listener that declares no members and is shared through the static
 * INSTANCE.
 */
package app.buildconfig;

import app.util.MarketingClient;

public final class DefaultBuildConfigListener implements MarketingClient.Listener {

    public final static DefaultBuildConfigListener INSTANCE = new DefaultBuildConfigListener();
}
