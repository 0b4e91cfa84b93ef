package app.geofence.banner;

/**
 * Stand-in for the unserved Salesforce Marketing Cloud SDK: an in-app message being shown, with
 * where its image comes from.
 */
public final class BannerState {
    public final BannerModel banner;
    public final ImageSource imageSource;

    public BannerState(BannerModel banner, ImageSource imageSource) {
        this.banner = banner;
        this.imageSource = imageSource;
    }
}
