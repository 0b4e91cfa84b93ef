package app.geofence.banner;

import app.sdk.core.ImageLoader;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: what gives an in-app message its image
 * loader.
 */
public final class ImageSource {
    private final ImageLoader loader;

    public ImageSource(ImageLoader loader) {
        this.loader = loader;
    }

    public ImageLoader getLoader() {
        return loader;
    }
}
